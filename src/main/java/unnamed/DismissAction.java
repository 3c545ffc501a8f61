package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog of the server form by its state; kind picks the state: 2 the confirm dialog's
 * flag (set false), 9 the certificate waiting for a decision (set null).
 */
public final class DismissAction implements Function0<Unit> {
    public final byte kind;
    public final MutableState state;

    public DismissAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind == 2 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
