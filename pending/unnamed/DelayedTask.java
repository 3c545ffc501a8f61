/*
 * A task ordered by time that can sit in one DelayedHeap and be cancelled once. tryAdd inserts it
 * while holding both its own lock and the heap's lock, setHeap records the owning heap, and cancel
 * removes the task and closes it. Once _heap holds the CLOSED sentinel, tryAdd refuses the task
 * and setHeap fails. Times are compared through signed differences, so ordering still holds when
 * the clock value wraps.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Cancellable {
    /**
     * Holds null, the owning heap or HeapSentinel.CLOSED. It is volatile because setHeap reads it
     * without taking the task lock.
     */
    private volatile Object _heap = null;
    public long nanoTime;
    /**
     * Starts at -1. cancel passes it to removeAt.
     */
    public int heapIndex = -1;

    public DelayedTask(long j) {
        this.nanoTime = j;
    }

    /**
     * A second cancel returns at once on the CLOSED check. The task is locked before the heap, the
     * same order tryAdd uses, so these two methods cannot deadlock each other.
     */
    @Override // unnamed.Cancellable
    public final void cancel() {
        synchronized (this) {
            Object obj = this._heap;
            SentinelToken closed = HeapSentinel.CLOSED;
            if (obj == closed) {
                return;
            }
            DelayedHeap delayedHeap = obj instanceof DelayedHeap ? (DelayedHeap) obj : null;
            if (delayedHeap != null) {
                synchronized (delayedHeap) {
                    Object current = this._heap;
                    if ((current instanceof HeapNode ? (HeapNode) current : null) != null) {
                        delayedHeap.removeAt(this.heapIndex);
                    }
                }
            }
            this._heap = closed;
        }
    }

    /**
     * Returns 0 when the task was added, and 1 when the flags word in conditionFlags reads 1, in
     * which case nothing is added. Returns 2 when the task was already cancelled.
     */
    public final int tryAdd(long j, DelayedHeap delayedHeap, ConditionFlags conditionFlags) {
        synchronized (this) {
            if (this._heap != HeapSentinel.CLOSED) {
                synchronized (delayedHeap) {
                    DelayedTask[] items = delayedHeap.items;
                    DelayedTask first = items != null ? items[0] : null;
                    int completedState = ConditionFlags.COMPLETED_STATE;
                    if (UnsafeAccess.UNSAFE.getIntVolatile(conditionFlags, ConditionFlags.FLAGS) != 1) {
                        // Sets the heap's nextTime to max(min(first.nanoTime, j), nextTime) and
                        // raises this task's time to at least that value. Example: first at 100, j
                        // at 150 and nextTime at 80 give j = 100, nextTime becomes 100, and a task
                        // due at 90 is moved to 100.
                        if (first == null) {
                            delayedHeap.nextTime = j;
                        } else {
                            long j2 = first.nanoTime;
                            // Tests the sign of a difference rather than comparing directly, so
                            // the order stays right when values pass Long.MAX_VALUE.
                            if (j2 - j < 0) {
                                j = j2;
                            }
                            long nextTime = delayedHeap.nextTime;
                            if (j - nextTime > 0) {
                                delayedHeap.nextTime = j;
                            } else {
                                j = nextTime;
                            }
                        }
                        if (this.nanoTime - j < 0) {
                            this.nanoTime = j;
                        }
                        delayedHeap.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    /**
     * Returns the sign of the nanoTime difference. Two tasks less than half the long range apart
     * therefore order correctly even across overflow.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        DelayedTask delayedTask = (DelayedTask) obj;
        long j = this.nanoTime - delayedTask.nanoTime;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    /**
     * Runs without the task lock and fails through CoroutineError.failRequirement once the task is
     * closed.
     */
    public final void setHeap(DelayedHeap delayedHeap) {
        if (this._heap != HeapSentinel.CLOSED) {
            this._heap = delayedHeap;
            return;
        }
        CoroutineError.failRequirement("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
