/*
 * Stores the value passed to s, sets the sign bit of label, and re-enters od5.z with itself.
 */
package unnamed;

public final class ContinuationState extends jl0 {
    public int savedInt;
    public Object result;
    public int label;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return od5.z(null, 0, this);
    }

    public ContinuationState(il0 completion) {
        super(completion);
    }
}
