/*
 * Continuation with a boolean flag, the last resumed value and a label. Resuming stores the value,
 * sets the sign bit of label and re-enters TorrentApi.execute with null, null, false and itself.
 */
package unnamed;

public final class InvokeSuspendState extends BaseContinuation {
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TorrentApi.execute(null, null, false, this);
    }

    public InvokeSuspendState(ContinuationHandle completion) {
        super(completion);
    }
}
