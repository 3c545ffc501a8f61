// Stand-in for material3's clickable Surface: an "Item" node with its click callback, its selected
// state and its content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This takes no shape, colour, elevation or border, and a disabled surface records no click
 * callback.
 */
public final class SurfaceKt {
    public static void Surface(Function0<?> onClick, Modifier modifier, boolean enabled, boolean selected,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -789752804, node -> {
            node.role = "Item";
            node.onClick = enabled ? onClick : null;
            node.selected = selected;
            node.enabled = enabled;
            node.modifier = applied;
        }, () -> content.invoke(composer, 0));
    }
}
