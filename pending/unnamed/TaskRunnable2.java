/*
 * Runs one of several short, unrelated tasks chosen by kind. Each case reads first and second as
 * the types it expects, so a constructor call must pair its objects with the matching kind or the
 * casts fail. The cases apply translation responses, run a runnable and then release, and tag work
 * items. Others notify constraint and completion listeners, deliver a loaded font, dispatch a
 * state update or bind a lifecycle target.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.LongSparseArray;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TranslationHelper.applyResponses((TranslationHost) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                {
                    Releasable releasable = (Releasable) this.first;
                    Runnable runnable = (Runnable) this.second;
                    // release sits in finally, so it happens whether or not the runnable throws.
                    // Case 10 does the same with the two objects in swapped slots.
                    try {
                        runnable.run();
                    } finally {
                        releasable.release();
                    }
                    return;
                }
            case 2:
                {
                    WorkItem workItem = (WorkItem) this.first;
                    String id = ((UUID) this.second).toString();
                    WorkTagger.addTag(workItem, id);
                    return;
                }
            case 3:
                {
                    WorkDatabase database = (WorkDatabase) this.first;
                    WorkItem workItem = (WorkItem) this.second;
                    WorkSpecQueries queries = database.w();
                    // Runs a blocking query on the queries' database and tags the work item with
                    // every id in the returned list; an empty list adds no tags.
                    for (String id : (List<String>) DatabaseCalls.runBlocking(queries.database, true, false,
                            new QueryBlock((byte) 29))) {
                        WorkTagger.addTag(workItem, id);
                    }
                    return;
                }
            case 4:
                {
                    CallbackHost host = (CallbackHostImpl) this.first;
                    ResultListener listener = (ResultListener) this.second;
                    // The callback is not run here. It is posted to the host's executor as a
                    // CallbackTask wrapping the listener and the host.
                    host.executor.execute(new CallbackTask(listener, host, (byte) 0));
                    return;
                }
            case 5:
                {
                    Iterable listeners = (List) this.first;
                    TrackedState trackedState = (TrackedState) this.second;
                    for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                        // Each listener reads currentValue afresh. It gets ConstraintsUnmet with
                        // its check's reason when the check reports the value as constrained, and
                        // the shared ConstraintsSatisfied instance otherwise.
                        Object value = trackedState.currentValue;
                        ConstraintCheck check = listener.check;
                        ConstraintState state = check.isConstrained(value) ? new ConstraintsUnmet(check.getReason())
                                : ConstraintsSatisfied.INSTANCE;
                        StateSink sink = listener.sink;
                        sink.send(state);
                    }
                    return;
                }
            case 6:
                ((ItemHandler) this.first).handle((ItemEvent) this.second);
                return;
            case 7:
                {
                    ExecutionProcessor processor = (ExecutionProcessor) this.first;
                    GenerationalWorkId workId = (GenerationalWorkId) this.second;
                    ArrayList listeners;
                    // The listener list is copied while holding the processor lock and walked
                    // outside it, so the callbacks run without the lock held. Each listener is
                    // told the work id completed, with false as the second argument.
                    synchronized (processor.lock) {
                        listeners = new ArrayList<>(processor.listeners);
                    }
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((CompletionListener) listener).onCompleted(workId, false);
                    }
                    return;
                }
            case 8:
                ((FontCallbackHost) this.first).onFontLoaded((Typeface) this.second);
                return;
            case 9:
                {
                    PanelHolder holder = (PanelHolder) this.first;
                    StateUpdate update = (StateUpdate) this.second;
                    ((StateDispatcher) holder.target).dispatch(update, 3);
                    return;
                }
            case 10:
                {
                    Runnable runnable = (Runnable) this.first;
                    Releasable releasable = (Releasable) this.second;
                    try {
                        runnable.run();
                    } finally {
                        releasable.release();
                    }
                    return;
                }
            default:
                {
                    LifecycleBinding binding = (LifecycleBinding) this.first;
                    BindingTarget target = (BindingTarget) this.second;
                    // A disposed binding is left alone. Otherwise the target is stored on the
                    // binding before attach is called with it.
                    if (!binding.disposed) {
                        binding.target = target;
                        target.attach(binding);
                    }
                    return;
                }
        }
    }
}
