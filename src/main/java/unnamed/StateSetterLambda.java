/*
 * Writes the value it receives into the state unchanged, whatever kind it was built with, so the
 * field holds exactly what was typed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores a field's new text in its state (kind 9: the path, which has no check). */
public final class StateSetterLambda implements Function1<Object, Unit> {
    public final byte kind;
    public final MutableState state;

    public StateSetterLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
