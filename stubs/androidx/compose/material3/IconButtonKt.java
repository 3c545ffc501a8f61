// Stand-in for material3's IconButton: a "Button" node keeping its click callback, with its icon
// as child.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    public static void IconButton(Function0<?> onClick, Modifier modifier, boolean enabled,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1488012862, node -> {
            node.role = "Button";
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> content.invoke(composer, 0));
    }

    public static void IconButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        // Colors and interactionSource are dropped here; material3 tints the button with the
        // colors and reports presses to the interactionSource.
        IconButton(onClick, modifier, enabled, content, composer, changed, defaults);
    }
}
