/*
 * Adapts a server row's drag callbacks, each taking a Float and returning Unit, to
 * ConfigSelectionState; the kind byte fixed at construction picks the body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dragged server row's moves; kind picks the body: 0 moves it by a drag delta, 1 lets it settle
 * into its slot when the drag stops.
 */
public final class ConfigInvokable implements Function1<Float, Unit> {
    public final byte kind;
    public final ConfigSelectionState selectionState;

    public ConfigInvokable(ConfigSelectionState selectionState, byte kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public Unit invoke(Float value) {
        if (kind == 0) {
            selectionState.drag(value);
        } else {
            // Any kind other than 0 ignores the value and drops the leftover offset, so the row
            // draws in the slot that drag already gave it.
            selectionState.alpha.setFloatValue(0f);
        }
        return Unit.INSTANCE;
    }
}
