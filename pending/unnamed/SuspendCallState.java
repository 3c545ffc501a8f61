/*
 * Continuation state for a suspended channel copy. It keeps the resume label, the last result and
 * the values that must survive across suspension points.
 */
package unnamed;

public final class SuspendCallState extends BaseContinuation {
    public Object result;
    public int label;
    public TransferChannel owner;
    public TransferJob job;
    public long endTime;
    public Throwable error;
    public long startTime;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set before re-entering copyChannel with this state, so the
        // routine knows it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return TorrentActions.copyChannel(null, null, 0L, this);
    }

    public SuspendCallState(CallContinuation completion) {
        super(completion);
    }
}
