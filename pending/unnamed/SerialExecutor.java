/*
 * Queued runnables are passed one at a time to another executor. execute wraps each runnable,
 * queues it and starts dispatch only when no task is active. scheduleNext polls the next wrapper,
 * records it in active and hands it to the delegate. Because active stays non-null until
 * scheduleNext polls again, later execute calls only enqueue. A kind byte set by the constructor
 * selects the delegate type and the wrapper variant.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Ensures that queued operations run strictly one after the other.
 */
public final class SerialExecutor implements Executor {
    /**
     * This is the wrapper last handed to the delegate, or null when the last poll found the queue
     * empty; execute starts dispatch only while it is null.
     */
    public Runnable active;
    public final Executor delegate;
    /**
     * Guards the queue and active across the enqueue step and the dispatch step.
     */
    public final Object lock;
    public final ArrayDeque tasks;
    /**
     * Set to 0, 1 or 2 by the chosen constructor; it selects the branch in both scheduleNext and
     * execute.
     */
    public final byte kind;

    public SerialExecutor(Executor executor) {
        this.kind = 2;
        // Fails at construction on a null executor rather than at first dispatch.
        executor.getClass();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(ExecutorService delegate) {
        this.kind = 1;
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(TaskExecutor delegate) {
        this.kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = delegate;
    }

    /**
     * An empty queue sets active to null, so the next execute call restarts dispatch instead of
     * only enqueuing.
     */
    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    Runnable next = (Runnable) this.tasks.poll();
                    this.active = next;
                    if (next != null) {
                        ((TaskExecutor) this.delegate).execute(next);
                    }
                }
                return;
            case 1: {
                // This branch does not lock by itself; when execute calls it, execute already
                // holds the lock, and Java monitors can be re-entered.
                Runnable next = (Runnable) this.tasks.poll();
                this.active = next;
                if (next != null) {
                    ((ExecutorService) this.delegate).execute(next);
                    return;
                }
                return;
            }
            default:
                synchronized (this.lock) {
                    Runnable next = (Runnable) this.tasks.poll();
                    this.active = next;
                    if (next != null) {
                        this.delegate.execute(next);
                    }
                }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    // For example, calls for A and then B queue both wrappers, A is dispatched at
                    // once, and B stays queued until scheduleNext runs again.
                    this.tasks.add(new WrappedTask(this, runnable, (byte) 1));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new QueuedTask((byte) 6, this, runnable, false));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // Rejects a null runnable before anything is queued.
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new WrappedTask(runnable, this, (byte) 10));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
        }
    }
}
