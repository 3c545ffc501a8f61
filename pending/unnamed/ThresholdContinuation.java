/*
 * Two-argument suspend-style function that yields whether a number is above zero. invoke builds a
 * fresh continuation through create, which carries the float, and then runs that continuation's
 * body directly.
 */
package unnamed;

public final class ThresholdContinuation extends ContinuationImpl implements Invokable2 {
    public float threshold;

    public ThresholdContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float value = ((Number) obj).floatValue();

        // The body runs on the new instance, so each call checks its own threshold and the
        // receiver's field stays untouched.
        return ((ThresholdContinuation) create((Continuation) obj2, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ThresholdContinuation anonymousClass = new ThresholdContinuation(2, continuation);
        anonymousClass.threshold = ((Number) obj).floatValue();
        return anonymousClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CharUtils.throwOnFailure(obj);
        // The comparison is strict, so 0.0, negative values and NaN give false, while 0.5 gives
        // true.
        return this.threshold > 0.0f;
    }
}
