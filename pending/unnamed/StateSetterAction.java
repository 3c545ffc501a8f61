/*
 * Supplier that looks up its owner's current state value through UiSingletons.stateOf and writes
 * it into the state holder. Kind 0 wraps it in a ValueSnapshot, kind 1 wraps it in a ValueChange
 * and any other kind stores it bare, then the unit value is returned.
 */
package unnamed;

public final class StateSetterAction implements ContentSupplier {
    public final byte kind;
    public final StateOwner owner;
    public final StateHolder state;

    public StateSetterAction(StateOwner owner, StateHolder state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null owner fails here, before the lookup.
                this.owner.getClass();
                StateValue value = UiSingletons.stateOf(this.owner).current;
                this.state.setValue(new ValueSnapshot(value));
                break;
            }
            case 1: {
                this.owner.getClass();
                StateValue value = UiSingletons.stateOf(this.owner).current;
                this.state.setValue(new ValueChange(value));
                break;
            }
            default: {
                this.owner.getClass();
                this.state.setValue(UiSingletons.stateOf(this.owner).current);
            }
        }
        return UnitValue.INSTANCE;
    }
}
