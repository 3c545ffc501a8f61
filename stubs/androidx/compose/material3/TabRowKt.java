// Stand-in for material3's TabRow: a node holding its tabs.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

public final class TabRowKt {
    public static void TabRow(int selectedTabIndex, Modifier modifier, Function2<? super Composer, ? super Integer, ?> tabs,
            Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1961746365, node -> node.modifier = applied, () -> tabs.invoke(composer, 0));
    }
}
