/*
 * Suspension state for PlayIcons.runCollect: resume keeps the result, sets the sign bit of label
 * and calls runCollect again with this as the last argument.
 */
package unnamed;

public final class RestartContinuation extends BaseContinuation {
    public int label;
    public Object result;

    public RestartContinuation(uc0 completion) {
        super(completion);
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PlayIcons.runCollect(null, null, null, this);
    }
}
