/*
 * Continuation for OffsetSource.resolve. invokeSuspend stores the incoming result in outer, sets
 * the top bit of label while keeping its lower bits, and calls resolve again with 0L and itself.
 */
package unnamed;

public final class LongContinuation extends BaseContinuation {
    public final OffsetSource owner;
    public Object outer;
    public int label;
    public long offset;

    public LongContinuation(final OffsetSource owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object outer) {
        this.outer = outer;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(0L, this);
    }
}
