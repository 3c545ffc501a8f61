// Stand-in for material3's floating action buttons: a "Button" node with its click callback,
// holding its content (the extended one: its icon and its text).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The defaults mask is ignored here, so a null modifier stands for the default one. Nothing is
 * drawn; the node records only a Button role and onClick.
 */
public final class FloatingActionButtonKt {
    public static void FloatingActionButton(Function0<?> onClick, Modifier modifier, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -731723913, node -> {
            node.role = "Button";
            node.onClick = onClick;
            node.modifier = applied;
        }, () -> content.invoke(composer, 0));
    }

    public static void ExtendedFloatingActionButton(Function2<? super Composer, ? super Integer, ?> text,
            Function2<? super Composer, ? super Integer, ?> icon, Function0<?> onClick, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1387401842, node -> {
            node.role = "Button";
            node.onClick = onClick;
            node.modifier = applied;
        }, () -> {
            ScaffoldKt.slot(composer, 1, icon);
            ScaffoldKt.slot(composer, 2, text);
        });
    }
}
