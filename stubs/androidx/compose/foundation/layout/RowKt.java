// Stand-in for foundation-layout's Row: a node holding its children in order; nothing is laid
// out. Its measure policy, which inlined Rows hand their node, is not run.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function3;

public final class RowKt {
    private static final MeasurePolicy ROW = new MeasurePolicy() {
    };

    public static void Row(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Object verticalAlignment,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 693286680, node -> node.modifier = applied,
                () -> content.invoke(RowScope.Instance, composer, 0));
    }

    /**
     * One fixed policy is returned for any arrangement and alignment; foundation builds the policy
     * from them.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return ROW;
    }
}
