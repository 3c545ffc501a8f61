// Stand-in for foundation-layout's Column: a node holding its children in order; nothing is laid
// out. Its measure policy, which inlined Columns hand their node, is not run.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function3;

public final class ColumnKt {
    private static final MeasurePolicy COLUMN = new MeasurePolicy() {
    };

    public static void Column(Modifier modifier, Arrangement.Vertical verticalArrangement, Object horizontalAlignment,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -483455358, node -> node.modifier = applied,
                () -> content.invoke(ColumnScope.Instance, composer, 0));
    }

    /**
     * One fixed policy is returned for any arrangement and alignment; foundation builds the policy
     * from them.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return COLUMN;
    }
}
