/*
 * Resumes a suspended call to SuspendingOperation.execute. It stores the resumed value and passes
 * itself back to execute with a null first argument.
 */
package unnamed;

public final class CoroutineResultContinuation extends BaseContinuation {
    public int label;
    public final SuspendingOperation owner;
    public Object result;

    public CoroutineResultContinuation(SuspendingOperation operation, ResumableFrame frame) {
        super(frame);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
