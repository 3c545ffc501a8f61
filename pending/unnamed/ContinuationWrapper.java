/*
 * Continuation that stores the value it is resumed with in result, sets the sign bit of label,
 * then hands itself back to the owning FlowSource's resume method.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public int label;
    public Object result;
    public final FlowSource owner;

    public ContinuationWrapper(FlowSource owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
