// Stand-in for material3's TabRow and PrimaryTabRow: a node holding its tabs; the indicator and
// divider are not drawn.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowKt {
    public static void TabRow(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            Function3<?, ? super Composer, ? super Integer, ?> indicator, Function2<? super Composer, ? super Integer, ?> divider,
            Function2<? super Composer, ? super Integer, ?> tabs, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        // selectedTabIndex and the colours are ignored; material3 places the indicator under the
        // selected tab and paints with the colours.
        LayoutNode.emit(composer, -1199178586, node -> node.modifier = applied, () -> tabs.invoke(composer, 0));
    }

    public static void PrimaryTabRow(int selectedTabIndex, Modifier modifier, Function2<? super Composer, ? super Integer, ?> tabs,
            Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1197360584, node -> node.modifier = applied, () -> tabs.invoke(composer, 0));
    }
}
