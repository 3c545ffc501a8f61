/*
 * Continuation frame for wi3.C: s records the result, sets label's top bit, and calls wi3.C again
 * with this frame.
 */
package unnamed;

public final class SuspendRetryContinuation extends vc0 {
    public Object result;
    public int label;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return wi3.C(null, null, this);
    }

    public SuspendRetryContinuation(uc0 completion) {
        super(completion);
    }
}
