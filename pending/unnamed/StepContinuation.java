/*
 * Resumption frame for TorrentActions.awaitStep. Resuming stores the value, marks label with its
 * top bit and enters awaitStep again with this frame.
 */
package unnamed;

public final class StepContinuation extends BaseContinuation {
    public FlowTarget owner;
    public StepSource source;
    public Object result;
    public int label;

    public StepContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TorrentActions.awaitStep(null, this);
    }
}
