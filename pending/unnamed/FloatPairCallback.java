/*
 * Forwards a pair of float values to a range update. Each call casts both arguments to Float and
 * passes them to the held ValueAnimator2's updateRange. It then stores the first value in the
 * shared FloatState and returns the unit result. The mode-0 branch and the default branch do the
 * same work.
 */
package unnamed;

public final class FloatPairCallback implements ContentLambda {
    public final byte mode;
    public final ValueAnimator2 callback;
    public final FloatState state;

    public FloatPairCallback(ValueAnimator2 onValueChange, FloatState value, byte mode) {
        this.mode = mode;
        this.callback = onValueChange;
        this.state = value;
    }

    @Override
    public final Object invoke(Object currentValue, Object maxValue) {
        float high;
        float low;
        byte mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        FloatState input = this.state;
        ValueAnimator2 output = this.callback;
        switch (mode) {
            case 0: {
                // Casting a non-Float argument throws ClassCastException, and unboxing a null
                // argument throws NullPointerException. Either failure happens before the update,
                // so neither the callback nor the state changes.
                high = (Float) currentValue;
                low = (Float) maxValue;

                output.updateRange(high, low);
                input.value = high;
                return unit;
            }
            default: {
                high = (Float) currentValue;
                low = (Float) maxValue;

                output.updateRange(high, low);
                input.value = high;
                return unit;
            }
        }
    }
}
