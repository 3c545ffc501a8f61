// Stand-in for material3's buttons: a "Button" node with its click callback, holding its content;
// the style arguments are not used.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    public static void TextButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 288797557, node -> {
            node.role = "Button";
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> content.invoke(RowScope.Instance, composer, 0));
    }

    public static void Button(Function0<?> onClick, Modifier modifier, boolean unused, Object shape, Object colors, Object elevation,
            Object border, Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed,
            int defaults) {
        TextButton(onClick, modifier, true, shape, colors, elevation, border, null, null, content, composer, changed, defaults);
    }
}
