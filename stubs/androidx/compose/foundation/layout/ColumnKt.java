// Stand-in for foundation-layout's Column measure policy, which inlined Columns hand their node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnKt {
    private static final MeasurePolicy COLUMN = new MeasurePolicy() {
    };

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return COLUMN;
    }
}
