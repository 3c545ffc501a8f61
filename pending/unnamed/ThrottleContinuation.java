/*
 * Holds the emitter and flag of FlowOperator.collect across suspensions and re-enters collect with
 * itself when resumed.
 */
package unnamed;

public final class ThrottleContinuation extends BaseContinuation {
    public final FlowOperator owner;
    public PendingEmitter emitter;
    public Object result;
    public int labelBits;
    public boolean flag;

    public ThrottleContinuation(FlowOperator owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption before collect is re-entered.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
