/*
 * Holds the saved state, including index, of RetryingCall.attempt across suspensions and re-enters
 * attempt with itself when resumed.
 */
package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public final RetryingCall owner;
    public Object result;
    public int labelBits;
    public int index;


    public RetryContinuation(RetryingCall owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption. The 0 passed to attempt is a fixed
        // argument on this path.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.attempt(0, this);
    }
}
