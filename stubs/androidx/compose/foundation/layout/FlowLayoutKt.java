// Stand-in for foundation-layout's FlowRow: a node holding its items; nothing is laid out.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function3;

public final class FlowLayoutKt {
    /**
     * maxItemsInEachRow and maxLines are dropped; foundation breaks items into rows and lines by
     * them.
     */
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines,
            Function3<? super FlowRowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1479045405, node -> node.modifier = applied,
                () -> content.invoke(FlowRowScope.Instance, composer, 0));
    }
}
