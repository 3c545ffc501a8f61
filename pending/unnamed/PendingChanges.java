/*
 * Cancels pending entries that report themselves cancelable. It collects them from the wrapper's
 * state list, then calls each entry's stored callback with false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class PendingChanges {
    public final ValueKind mutex = new ValueKind((byte) 1);
    public final MagnifierController wrapper;
    public final ListState source;

    public PendingChanges(ListState source) {
        this.wrapper = new MagnifierController(source, (byte) 25);
        this.source = source;
    }

    public final void cancelDetached() {
        ListState stateList = (ListState) this.wrapper.state;
        // Candidates go into a separate list, so callbacks run only after the iteration over
        // stateList has finished.
        ArrayList toCancel = new ArrayList();
        ListIterator it = stateList.listIterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (((CancelableEntry) item).isCancelable()) {
                toCancel.add(item);
            }
        }
        for (Object obj : toCancel) {
            if (obj instanceof StreamEntry) {
                Invokable callback = (Invokable) ((StreamEntry) obj).holder.state.getValue();
                callback.apply(false);
            } else if (obj instanceof ResponseEntry) {
                Invokable callback2 = (Invokable) ((ResponseEntry) obj).holder.state.getValue();
                callback2.apply(false);
            } else {
                // Any cancelable entry that is neither a StreamEntry nor a ResponseEntry goes to
                // CoroutineError.fail().
                CoroutineError.fail();
            }
        }
    }
}
