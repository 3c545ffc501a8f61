// Stand-in for material3's Tab: a selectable "Tab" node with its click callback and its text.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabKt {
    public static void Tab(boolean selected, Function0<?> onClick, Modifier modifier, boolean enabled,
            Function2<? super Composer, ? super Integer, ?> text, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1289471137, node -> {
            node.role = "Tab";
            node.selected = selected;
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> text.invoke(composer, 0));
    }
}
