// Stand-in for material3's DropdownMenuItem: a "MenuItem" node with its click callback and its
// text (and icons) as children.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The library's colours, content padding and interaction source are not taken, so items here are
 * never styled or padded.
 */
public final class DropdownMenuItemKt {
    public static void DropdownMenuItem(Function2<? super Composer, ? super Integer, ?> text, Function0<?> onClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1826340448, node -> {
            node.role = "MenuItem";
            node.onClick = onClick;
            node.modifier = applied;
        }, () -> text.invoke(composer, 0));
    }

    /** With the item's icons: the leading one before the text, the trailing one after it. */
    public static void DropdownMenuItem(Function2<? super Composer, ? super Integer, ?> text, Function0<?> onClick, Modifier modifier,
            Function2<? super Composer, ? super Integer, ?> leadingIcon, Function2<? super Composer, ? super Integer, ?> trailingIcon,
            boolean enabled, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1270484706, node -> {
            node.role = "MenuItem";
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> {
            ScaffoldKt.slot(composer, 1, leadingIcon);
            text.invoke(composer, 0);
            ScaffoldKt.slot(composer, 2, trailingIcon);
        });
    }
}
