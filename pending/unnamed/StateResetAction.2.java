/*
 * Keeps the byte kind and the StateHolder given to its constructor; when invoked with kind 5 it
 * puts EmptyState.INSTANCE into that holder and returns the shared UnitValue.INSTANCE.
 */
package unnamed;

// More of StateResetAction (src/main/java/unnamed/StateResetAction.java): kind 5, which stores an
// EmptyState that no file of the first commit or the build holds; nothing creates the class.

public final class StateResetAction implements ContentSupplier {
    public final byte kind;
    public final StateHolder state;

    public StateResetAction(StateHolder stateHolder, byte b) {
        this.kind = b;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 5:
                this.state.setValue(EmptyState.INSTANCE);
                return unit;
        }
    }
}
