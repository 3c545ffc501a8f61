/*
 * Keeps the resumed result and label for SuspendFunctions.runSuspending, which each resume
 * re-enters with this continuation and null arguments.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {

    public Object result;

    public int label;


    public SuspendCallContinuation(final ContinuationFrame $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= (int) -2147483648;
        return SuspendFunctions.runSuspending(this, null, null, null);
    }
}
