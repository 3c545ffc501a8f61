/*
 * Holds a list queue, a shutdown flag that starts false and a lock object; the constructor
 * null-checks the executor but keeps neither it nor the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutorQueue {
    public final ArrayList queue;
    public boolean isShutdown;
    public final Object lock;

    public SerialExecutorQueue(Executor executor, ReportCallback callback) {
        executor.getClass();
        this.lock = new Object();
        this.queue = new ArrayList();
    }
}
