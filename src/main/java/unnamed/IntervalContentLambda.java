/*
 * Composes the dialog body as a column: the description text, then one clickable Surface per entry
 * of INTERVAL_OPTIONS. Each entry is a pair of an interval in milliseconds and the string resource
 * id of its label.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The interval dialog's text (SettingsUiKt.IntervalSettingItem): its description, then one item
 * an interval of INTERVAL_OPTIONS, the current one selected; a tap hands that interval to
 * onSelected and closes the dialog.
 */
public final class IntervalContentLambda implements Function2<Composer, Integer, Unit> {
    public final String description;
    public final Function1 onSelected;
    public final Function0 onDismiss;
    public final long currentIntervalMs;

    public IntervalContentLambda(String description, Function1 onSelected, Function0 onDismiss, long currentIntervalMs) {
        this.description = description;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.currentIntervalMs = currentIntervalMs;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ColumnKt.Column(null, null, null, (scope, c, ch) -> {
            TextKt.Text(description, null, c, 0);
            for (Object item : SettingsUiKt.INTERVAL_OPTIONS) {
                Pair option = (Pair) item;
                // The interval is read through Number so any boxed numeric type works, and the
                // label id is read the same way.
                long intervalMs = ((Number) option.getFirst()).longValue();
                // Each option sits in its own group keyed by the low 32 bits of its interval, so
                // the options keep their identity across recompositions.
                c.startReplaceGroup((int) intervalMs);
                // An option is marked selected only on an exact millisecond match, so a current
                // interval that is not in the list selects none. The click task carries this
                // option's interval, so each Surface reports its own value.
                SurfaceKt.Surface(new DeferredActionTask(onSelected, intervalMs, onDismiss, (byte) 0), null, true, intervalMs == currentIntervalMs, (c2, ch2) -> {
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
