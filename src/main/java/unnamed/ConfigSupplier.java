/*
 * Wraps ConfigSelectionState.cancel as a no-argument callback, so an aborted drag clears the
 * selection and offset and never reaches reorder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Cancels the server list's drag (kind 2) without saving the order. */
public final class ConfigSupplier implements Function0<Unit> {
    public final byte kind;
    public final ConfigSelectionState selectionState;

    public ConfigSupplier(ConfigSelectionState selectionState, byte kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public Unit invoke() {
        selectionState.cancel();
        return Unit.INSTANCE;
    }
}
