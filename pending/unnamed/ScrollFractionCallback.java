/*
 * Reads the float held in scrollState.o and returns it in a form chosen by mode; a null
 * scrollState gives a fixed fallback.
 */
package unnamed;

public final class ScrollFractionCallback implements DismissCallback {
    public final r85 scrollState;
    public final byte mode;

    public ScrollFractionCallback(r85 scrollState, byte mode) {
        this.mode = mode;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        float fraction = 0.0f;
        byte mode = this.mode;
        r85 state = this.scrollState;
        // Mode 0 and any mode other than 1, 2 or 3 return whether the value is above 0, false when
        // null. Mode 1 returns the float, or 1 when null. Modes 2 and 3 return the float, or 0
        // when null. Example: a value of 0.25 gives true, 0.25, 0.25 and 0.25.
        switch (mode) {
            case 0:
                return Boolean.valueOf((state != null ? ((Number) state.o.getValue()).floatValue() : 0.0f) > 0.0f);
            case 1:
                return Float.valueOf(state != null ? ((Number) state.o.getValue()).floatValue() : 1.0f);
            case 2:
                if (state != null) {
                    fraction = ((Number) state.o.getValue()).floatValue();
                }
                return Float.valueOf(fraction);
            case 3:
                if (state != null) {
                    fraction = ((Number) state.o.getValue()).floatValue();
                }
                return Float.valueOf(fraction);
            default:
                return Boolean.valueOf((state != null ? ((Number) state.o.getValue()).floatValue() : 0.0f) > 0.0f);
        }
    }
}
