/*
 * Suspension state for PlayIcons.load: resume stores the result, sets the label's sign bit and
 * re-enters load with two nulls and this continuation.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayIcons.load(null, null, this);
    }

    public ResultContinuation2(uc0 continuation) {
        super(continuation);
    }
}
