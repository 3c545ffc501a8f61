/*
 * Continuation frame for a suspending call on owner: on resume it stores the result, sets the sign
 * bit of resultFlags and re-enters owner.execute with itself.
 */
package unnamed;

public final class ResultSuspendContinuation extends BaseContinuation {
    public Object result;
    public int resultFlags;
    public final SuspendOwner owner;

    public ResultSuspendContinuation(SuspendOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
