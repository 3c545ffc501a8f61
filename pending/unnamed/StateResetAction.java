package unnamed;

/**
 * Resets a state holder. Kind 5 stores the empty state, kind 10 stores true, kinds 11 and above
 * store false, and all the others store null.
 */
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
                this.state.setValue(EmptyState.INSTANCE);
                return unit;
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
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
