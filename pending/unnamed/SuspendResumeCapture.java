/*
 * Holds the suspended state of a SuspendResumer.resume call. invokeSuspend stores the resumed
 * result, sets the label's sign bit and re-enters resume with a null argument and this
 * continuation.
 */
package unnamed;

public final class SuspendResumeCapture extends BaseContinuation {
    public Object result;
    public final SuspendResumer owner;
    public int label;
    public RetainedState retained;
    public boolean flag;

    public SuspendResumeCapture(SuspendResumer suspendResumer, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendResumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
