/*
 * Suspension state for Groups.collect: resume saves the result, sets the sign bit of label and
 * calls collect again with this object first.
 */
package unnamed;

public final class GroupContinuation extends BaseContinuation {
    public int label;
    public GroupOwner owner;
    public Object result;

    public GroupContinuation(uc0 completion) {
        super(completion);
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Groups.collect(this, null, null, null);
    }
}
