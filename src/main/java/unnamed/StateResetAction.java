/*
 * Writes one fixed value into the held MutableState each time it is invoked, with the value chosen
 * by the kind byte. Negative kinds take the default branch and store false, just as kinds 11 and
 * up do.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets a state holder. Kind 10 stores true, kinds 11 and above store false, and all the others
 * store null. Kind 5 (the empty state, a class in no file) waits in
 * pending/unnamed/StateResetAction.2.java.
 */
public final class StateResetAction implements Function0<Object> {
    public final byte kind;
    /**
     * The single state that every kind writes to. Its type is raw, so null, true and false can all
     * be stored.
     */
    public final MutableState state;

    public StateResetAction(MutableState stateHolder, byte b) {
        this.kind = b;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return unit;
            case 1:
                this.state.setValue(null);
                return unit;
            case 2:
                this.state.setValue(null);
                return unit;
            case 3:
                this.state.setValue(null);
                return unit;
            case 4:
                this.state.setValue(null);
                return unit;
            case 5:
                // Kind 5 writes nothing and throws, with the message "kind 5".
                throw new UnsupportedOperationException("kind " + this.kind);
            case 6:
                this.state.setValue(null);
                return unit;
            case 7:
                this.state.setValue(null);
                return unit;
            case 8:
                this.state.setValue(null);
                return unit;
            case 9:
                this.state.setValue(null);
                return unit;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return unit;
            // Covers every kind not listed, including 11 to 127 and all negative byte values.
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
