/*
 * A dropdown's open and close callback that copies the requested state into expanded only while
 * testing holds false. During a test every request is dropped and the menu keeps the state it had;
 * kind does not change the body.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens or closes the scheme menu (kind 0), unless a connection test is running. */
public final class SwitchChangeLambda implements Function1<Boolean, Unit> {
    public final byte kind;
    public final MutableState testing;
    public final MutableState expanded;

    public SwitchChangeLambda(MutableState testing, MutableState expanded, byte kind) {
        this.kind = kind;
        this.testing = testing;
        this.expanded = expanded;
    }

    @Override
    public Unit invoke(Boolean open) {
        if (!(Boolean) testing.getValue()) {
            expanded.setValue(open);
        }
        return Unit.INSTANCE;
    }
}
