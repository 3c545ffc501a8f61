// Stand-in for material3's buttons: a "Button" node keeping its enabled state and click callback,
// with its content as children; the style arguments are not used. As in the compiled functions,
// an enabled argument that the defaults mask marks as defaulted (bit 4) is the default, true.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Shape, colours, elevation, border, padding and interaction source never reach the node, so
 * unlike the library's buttons nothing here sets a minimum size, a ripple, or the content colour
 * and text style the content would read.
 */
public final class ButtonKt {
    public static void Button(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled || (defaults & 4) != 0, content, composer);
    }

    public static void Button(Function0<?> onClick, Modifier modifier, boolean enabled,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        button(onClick, modifier, enabled, content, composer);
    }

    public static void OutlinedButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled || (defaults & 4) != 0, content, composer);
    }

    public static void TextButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled || (defaults & 4) != 0, content, composer);
    }

    public static void TextButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled || (defaults & 4) != 0, content, composer);
    }

    static void button(Function0<?> onClick, Modifier modifier, boolean enabled,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1699041410, node -> {
            node.role = "Button";
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> content.invoke(RowScope.Instance, composer, 0));
    }
}
