// Stand-in for material3's Tab: a selectable "Tab" node with its click callback, holding its text.
// The add dialog's call hands (selected, onClick, modifier, a flag, text, selected and unselected
// content colours); R8 dropped the rest. The flag is false at both tabs of the add dialog, which
// are tapped, so it is not enabled there (such a tab is always enabled). The torrent details' call
// hands (selected, onClick, modifier, enabled, text).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabKt {
    public static void Tab(boolean selected, Function0<?> onClick, Modifier modifier, boolean flag,
            Function2<? super Composer, ? super Integer, ?> text, long selectedContentColor, long unselectedContentColor,
            Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1437290624, node -> {
            node.role = "Tab";
            node.selected = selected;
            // The flag and both colours are ignored, so the tab always takes clicks; material3
            // tints the text with selectedContentColor and unselectedContentColor.
            node.onClick = onClick;
            node.modifier = applied;
        }, () -> ScaffoldKt.slot(composer, 1, text));
    }

    public static void Tab(boolean selected, Function0<?> onClick, Modifier modifier, boolean enabled,
            Function2<? super Composer, ? super Integer, ?> text, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1689404932, node -> {
            node.role = "Tab";
            node.selected = selected;
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> ScaffoldKt.slot(composer, 1, text));
    }
}
