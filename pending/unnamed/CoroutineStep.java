/*
 * Runs a two-argument suspend function once, with label tracking progress: 0 means not started, 1
 * means the function suspended and is now resuming, 2 means finished.
 */
package unnamed;

public final class CoroutineStep extends Continuation2 {
    public byte label;
    public final SuspendFunction2 function;
    public final Continuation argument;

    public CoroutineStep(Continuation c, CoroutineContext parent, SuspendFunction2 block, Continuation argument) {
        super(c, parent);
        this.function = block;
        this.argument = argument;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.label;
        // A resume after label has reached 2 is reported as an illegal state and yields null.
        if (label != 0) {
            if (label == 1) {
                this.label = 2;
                // On the resume after suspension a failed result throws; otherwise the function's
                // result is returned unchanged.
                ResultKt.throwOnFailure(result);
                return result;
            }
            ErrorReporter.reportIllegalState("This coroutine had already completed");
            return null;
        }
        this.label = 1;
        ResultKt.throwOnFailure(result);
        SuspendFunction2 function = this.function;
        // The function must accept two arguments before it is called with the stored argument and
        // this step as its continuation.
        RuntimeHelpers.checkFunctionArity(2, function);
        return function.invoke(argument, this);
    }
}
