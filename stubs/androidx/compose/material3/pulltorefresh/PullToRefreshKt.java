// Stand-in for material3's PullToRefreshBox: a "PullToRefresh" node holding the content; a run
// pulls by handing the node a value (its value callback calls onRefresh), and the node is selected
// while refreshing.
package androidx.compose.material3.pulltorefresh;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PullToRefreshKt {
    public static void PullToRefreshBox(boolean isRefreshing, Function0<?> onRefresh, Modifier modifier,
            Function3<? super BoxScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1284313539, node -> {
            node.role = "PullToRefresh";
            // No indicator is drawn; material3 shows one above the content while pulling or
            // refreshing.
            node.selected = isRefreshing;
            node.onValueChange = value -> onRefresh.invoke();
            node.modifier = applied;
        }, () -> content.invoke(BoxScope.Instance, composer, 0));
    }
}
