/*
 * Continuation for ScopeRunner.run. invokeSuspend stores the incoming result, sets the top bit of
 * label while keeping its lower bits, and passes itself back to run.
 */
package unnamed;

public final class ScopeContinuation extends BaseContinuation {
    public Object result;
    public final ScopeRunner outer;
    public int label;

    public ScopeContinuation(final ScopeRunner outer, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(this);
    }
}
