/*
 * Holds the saved state, result and label for a suspending call on owner. Each resume stores the
 * result, sets the top bit of label and re-enters owner.process with this object.
 */
package unnamed;

public final class ContinuationWithState extends ContinuationBase {
    public Object savedState;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ContinuationWithState(SuspendOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.process(null, this);
    }
}
