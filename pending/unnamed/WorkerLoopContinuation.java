/*
 * One suspend lambda class for eight worker tasks chosen by stateId; each task runs either
 * runPrimary or runSecondary on the shared worker. invoke makes a fresh copy with the same stateId
 * through create and runs it at once. create keeps the worker and the stateId while taking the new
 * continuation.
 */
package unnamed;

public final class WorkerLoopContinuation extends SuspendLambda implements SuspendFunction2 {
    public final byte stateId;
    /**
     * Shared by every copy that create produces, so all tasks in a chain act on one worker.
     */
    public final TimeoutValue worker;

    public WorkerLoopContinuation(TimeoutValue worker, Continuation continuation, byte b) {
        // Arity 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuation);
        this.stateId = b;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: the scope is passed to create, which ignores it, and
        // invoke returns Unit whatever invokeSuspend returns.
        switch (this.stateId) {
            case 0:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((WorkerLoopContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Ids 0 to 6 are copied as they are; any other value, including negative bytes, becomes 7.
        switch (this.stateId) {
            case 0:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 0);
            case 1:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 1);
            case 2:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 2);
            case 3:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 3);
            case 4:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 4);
            case 5:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 5);
            case 6:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 6);
            default:
                return new WorkerLoopContinuation(this.worker, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Ids 0, 3 and 6 run runPrimary; ids 1, 2, 4 and 5 and any other value run runSecondary.
        switch (this.stateId) {
            case 0:
                // throwOnFailure first rethrows a failed resume result, so the worker call is
                // skipped when the lambda resumed with an error.
                RuntimeHelpers.throwOnFailure(obj);
                // No branch has a suspension point, so each one runs to completion and returns
                // Unit directly.
                this.worker.runPrimary();
                return unit;
            case 1:
                RuntimeHelpers.throwOnFailure(obj);
                this.worker.runSecondary();
                return unit;
            case 2:
                RuntimeHelpers.throwOnFailure(obj);
                this.worker.runSecondary();
                return unit;
            case 3:
                RuntimeHelpers.throwOnFailure(obj);
                this.worker.runPrimary();
                return unit;
            case 4:
                RuntimeHelpers.throwOnFailure(obj);
                this.worker.runSecondary();
                return unit;
            case 5:
                RuntimeHelpers.throwOnFailure(obj);
                this.worker.runSecondary();
                return unit;
            case 6:
                RuntimeHelpers.throwOnFailure(obj);
                this.worker.runPrimary();
                return unit;
            default:
                RuntimeHelpers.throwOnFailure(obj);
                this.worker.runSecondary();
                return unit;
        }
    }
}
