/*
 * Continuation that, when resumed, saves the result, sets the top bit of label and calls owner.a
 * again with itself.
 */
package unnamed;

public final class OwnerResumeContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final j91 owner;

    public OwnerResumeContinuation(j91 j91, uc0 c) {
        super(c);
        this.owner = j91;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
