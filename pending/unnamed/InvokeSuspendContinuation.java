/*
 * Resumes a suspended SuspendStep. It records the resumed value, sets label's sign bit and
 * re-enters owner.resume with null arguments and itself, returning that call's value unchanged.
 */
package unnamed;

public final class InvokeSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendStep owner;

    public InvokeSuspendContinuation(SuspendStep owner, Continuation2 thefunction) {
        super(thefunction);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SuspendFailure {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.resume(null, null, null, this);
    }
}
