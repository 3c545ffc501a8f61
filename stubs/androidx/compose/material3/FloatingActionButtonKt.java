// Stand-in for material3's ExtendedFloatingActionButton: a "Button" node with its click callback,
// its icon and its text.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonKt {
    public static void ExtendedFloatingActionButton(Function2<? super Composer, ? super Integer, ?> text,
            Function2<? super Composer, ? super Integer, ?> icon, Function0<?> onClick, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1387401842, node -> {
            node.role = "Button";
            node.onClick = onClick;
            node.modifier = applied;
        }, () -> {
            OutlinedTextFieldKt.slot(composer, 1, icon);
            OutlinedTextFieldKt.slot(composer, 2, text);
        });
    }
}
