// Stand-in for material3's NavigationBar and NavigationBarItem: the bar is a node holding its
// items; an item is a selectable "Tab" node with its click callback, its icon and its label.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarKt {
    public static void NavigationBar(Modifier modifier, long containerColor, long contentColor, WindowInsets windowInsets,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        // Colours and window insets are ignored; material3 paints the bar with them and pads it by
        // the insets.
        LayoutNode.emit(composer, 1446396590, node -> node.modifier = applied,
                () -> content.invoke(RowScope.Instance, composer, 0));
    }

    public static void NavigationBarItem(RowScope scope, boolean selected, Function0<?> onClick,
            Function2<? super Composer, ? super Integer, ?> icon, Modifier modifier, boolean enabled,
            Function2<? super Composer, ? super Integer, ?> label, Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1364946130, node -> {
            node.role = "Tab";
            node.selected = selected;
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> {
            icon.invoke(composer, 0);
            composer.startReplaceGroup(1);
            if (label != null) label.invoke(composer, 0);
            composer.endReplaceGroup();
        });
    }
}
