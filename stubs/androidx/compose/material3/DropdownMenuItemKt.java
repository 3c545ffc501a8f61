// Stand-in for material3's DropdownMenuItem: a "MenuItem" node with its click callback and its
// text as child.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
}
