/*
 * Continuation frame for re0.H: s saves the result, sets label's top bit, and re-enters re0.H.
 */
package unnamed;

public final class ReContinuation extends vc0 {
    public Object result;
    public int label;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return re0.H(null, null, null, this);
    }

    public ReContinuation(uc0 completion) {
        super(completion);
    }
}
