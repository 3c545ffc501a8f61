/*
 * Holds the step of SessionSource.collect across suspensions and re-enters collect with itself
 * when resumed.
 */
package unnamed;

public final class SessionContinuation extends BaseContinuation {
    public final SessionSource owner;
    public SessionStep step;
    public Object result;
    public int labelBits;

    public SessionContinuation(SessionSource owner, CoroutineContinuation completion) { super(completion); this.owner = owner; }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption before collect is re-entered.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
