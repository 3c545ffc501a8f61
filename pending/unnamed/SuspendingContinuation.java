/*
 * Holds state for a suspended call: s stores the resumed result, sets the label's sign bit, then
 * calls sy3.r again with this object.
 */
package unnamed;

public final class SuspendingContinuation extends jl0 {
    public nm3 capturedState;
    public Object result;
    public int label;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return sy3.r(null, 0.0f, this);
    }

    public SuspendingContinuation(il0 completion) {
        super(completion);
    }
}
