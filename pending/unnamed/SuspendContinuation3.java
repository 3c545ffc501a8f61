/*
 * A resumption frame for host.call. invokeSuspend stores the result, sets the sign bit of state
 * while keeping its lower bits, and then calls host.call again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public ContinuationRef caller;

    public final SuspendingCall host;

    public Object result;

    public int state;

    public SuspendContinuation3(SuspendingCall host, Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.host.call(this);
    }
}
