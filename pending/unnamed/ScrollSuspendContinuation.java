/*
 * Continuation frame for animateToZero: resuming stores the result, sets the sign bit of
 * resultFlags and calls animateToZero again with null arguments and this frame. Its other fields
 * are not read in this class.
 */
package unnamed;

public final class ScrollSuspendContinuation extends BaseContinuation {
    public ScrollHandle scope;
    public Action dispatcher;
    public float progress;
    public Object result;
    public int resultFlags;
    public final AnimateToZeroHelper function;

    public ScrollSuspendContinuation(AnimateToZeroHelper helper, BaseContinuation completion) {
        super(completion);
        this.function = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.function.animateToZero(null, null, this);
    }
}
