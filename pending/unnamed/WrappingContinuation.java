/*
 * Continuation that drives Coroutine.execute: invokeSuspend stores the value it resumes with in
 * result, sets the sign bit of label, then calls execute with itself and returns what execute
 * returns.
 */
package unnamed;

public final class WrappingContinuation extends BaseContinuation {
    public final Coroutine owner;
    public Object result;
    public int label;

    public WrappingContinuation(Coroutine coroutine, BaseContinuation continuation) {
        super(continuation);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
