/*
 * A click handler that inverts the Boolean held in state, turning false into true and true into
 * false. Every kind runs the same body, so kind only labels which flag the instance belongs to.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips a flag of the server form; kind names the flag: 5 the basic auth password shown, 6 the
 * confirm dialog (clear the pinned certificate) open, 7 the password shown.
 */
public final class ToggleStateLambda implements Function0<Unit> {
    public final byte kind;
    public final MutableState state;

    public ToggleStateLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
