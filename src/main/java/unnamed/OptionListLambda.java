package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A choice dialog's text: one item an option (a value and the string resource of its label), the
 * one equal to selected marked; a tap hands that option's value to onSelect.
 */
public final class OptionListLambda implements Function2<Composer, Integer, Unit> {
    public final List options;
    public final Object selected;
    public final Function1 onSelect;

    public OptionListLambda(List options, Object selected, Function1 onSelect) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ColumnKt.Column(null, null, null, (scope, c, ch) -> {
            int index = 0;
            for (Object item : options) {
                Pair option = (Pair) item;
                c.startReplaceGroup(index++);
                SurfaceKt.Surface(() -> onSelect.invoke(option.getFirst()), null, true, Intrinsics.areEqual(option.getFirst(), selected), (c2, ch2) -> {
                    TextKt.Text(StringResources_androidKt.stringResource(((Number) option.getSecond()).intValue(), c2, 0), null, c2, 0);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
