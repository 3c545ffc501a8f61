/*
 * Keeps resumption state for SuspendOperation.run: invokeSuspend stores the resumed value, sets
 * label's top bit and re-enters run with this continuation.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final SuspendOperation owner;


    public OwnerContinuation(final SuspendOperation fsm, final ContinuationFrame $completion) {
        super($completion);
        this.owner = fsm;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= (int) -2147483648;
        return this.owner.run(null, this);
    }

}
