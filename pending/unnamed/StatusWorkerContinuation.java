/*
 * Resumes StatusWorker.doWork: it stores the value it is resumed with, sets the sign bit of label,
 * and passes itself back to doWork.
 */
package unnamed;

import dev.welteria.qbit.worker.StatusWorker;

public final class StatusWorkerContinuation extends BaseContinuation {
    public int label;
    public Object input;
    public final StatusWorker statusWorker;

    @Override public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.statusWorker.doWork(this);
    }

    public StatusWorkerContinuation(StatusWorker statusWorker, BaseContinuation continuation) {
        super(continuation);
        this.statusWorker = statusWorker;
    }
}
