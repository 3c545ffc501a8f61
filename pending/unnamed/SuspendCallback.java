/*
 * Continuation frame for SuspendingHost.execute. On resumption it stores the incoming result, sets
 * the top bit of label and calls execute again with itself, wrapping a completed value in a
 * Result.
 */
package unnamed;

public final class SuspendCallback extends Continuation2 {
    public PendingRequest L$0;
    public Object L$1;
    public Object result;
    public final SuspendingHost owner;
    public int label;

    public SuspendCallback(SuspendingHost suspendingHost, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendingHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of the state
        // number.
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.execute(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
