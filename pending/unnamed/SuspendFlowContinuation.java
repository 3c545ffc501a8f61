/*
 * Keeps the strings, state, lock, failure and other values that SslCheckTask.checkServer needs
 * across suspensions; on resume, invokeSuspend stores the value in input, sets label's top bit and
 * calls checkServer again with this continuation.
 */
package unnamed;

public final class SuspendFlowContinuation extends BaseContinuation {

    public String primaryText;

    public String secondaryText;

    public Object pendingValue;

    public StateHolder state;

    public Object extra;

    public Invokable callback;

    public String message;

    public SyncLock guard;

    public Throwable failure;

    public Object input;

    public int label;


    public final SslCheckTask owner;

    public SuspendFlowContinuation(SslCheckTask executor, ContinuationFrame $completion) {
        super($completion);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= (int) -2147483648;
        return owner.checkServer(null, this);
    }
}
