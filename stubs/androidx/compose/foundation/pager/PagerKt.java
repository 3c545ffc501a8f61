// Stand-in for foundation's HorizontalPager: a "Pager" node composing its current page only.
package androidx.compose.foundation.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function4;

/**
 * Unlike foundation's pager, nothing swipes: only the state's current page is composed, in a group
 * keyed by that page's index.
 */
public final class PagerKt {
    public static void HorizontalPager(PagerState state, Modifier modifier,
            Function4<? super PagerScope, ? super Integer, ? super Composer, ? super Integer, ?> pageContent, Composer composer,
            int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        int page = state.getCurrentPage();
        LayoutNode.emit(composer, -1530712425, node -> node.modifier = applied, () -> {
            composer.startReplaceGroup(page);
            pageContent.invoke(PagerScope.Instance, page, composer, 0);
            composer.endReplaceGroup();
        });
    }
}
