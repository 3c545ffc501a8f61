/*
 * Continuation that stores the resumed value and label in public fields, then re-enters the
 * delegate's call method with a null first argument and itself.
 */
package unnamed;

public final class DelegatingContinuation extends BaseContinuation {
    public final SuspendDelegate delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(SuspendDelegate delegate, ContinuationHandle completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 1 becomes 0x80000001 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
