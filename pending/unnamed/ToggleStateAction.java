package unnamed;

/**
 * Writes a three-way choice into the TextFieldState held by state by setting a modified copy. Both
 * type values run the same code.
 */
public final class ToggleStateAction implements Action {
    public final byte type;
    public final ToggleMode newValue;
    public final Callback state;

    public ToggleStateAction(ToggleMode newValue, Callback state, byte type) {
        this.type = type;
        this.newValue = newValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        Callback state = this.state;
        ToggleMode newValue = this.newValue;
        Boolean value2 = null;
        switch (type) {
            case 0:
                TextFieldState value = (TextFieldState)state.getValue();
                // Ordinal 0 stores null, 1 stores true and 2 stores false. Any other ordinal
                // returns null without setting state.
                switch (newValue.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        value2 = Boolean.TRUE;
                        break;
                    case 2:
                        value2 = false;
                        break;
                    default:
                        CoroutineError.noWhenBranchMatched();
                        return null;
                }
                // A new copy is set, so the previous state object is left unchanged.
                state.setValue(TextFieldState.copy(value, false, null, null, false, null, false, 0, value2, null, null, null, null, 3967));
                return unit;
            default:
                value = (TextFieldState)state.getValue();
                switch (newValue.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        value2 = true;
                        break;
                    case 2:
                        value2 = false;
                        break;
                    default:
                        CoroutineError.noWhenBranchMatched();
                        return null;
                }
                state.setValue(TextFieldState.copy(value, false, null, null, false, null, false, 0, value2, null, null, null, null, 3967));
                return unit;
        }
    }
}
