/*
 * Continuation holding a SuspendState, the last resumed value and a label. Each resume stores the
 * value, sets the sign bit of label and re-enters PlayIcons.run with two null arguments and
 * itself.
 */
package unnamed;

public final class InvokeSuspendHolder extends BaseContinuation {
    public SuspendState stateHolder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayIcons.run(null, null, this);
    }

    public InvokeSuspendHolder(ContinuationHandle completion) {
        super(completion);
    }
}
