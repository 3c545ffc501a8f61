/*
 * Stores AutoCloseable values under string keys in map b of an rg5, and uses its field a as the
 * lock around every access to b. A value displaced by addCloseable, and every value in b and item
 * in c during clearCloseables, is passed to rg5.a. Once flag d is set, addCloseable hands new
 * values straight to rg5.a and no longer stores them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableViewModel {
    public final rg5 closeables = new rg5();

    public final void addCloseable(String key, AutoCloseable autoCloseable) {
        rg5 impl = this.closeables;
        if (impl.d) {
            rg5.a(autoCloseable);
            return;
        }
        AutoCloseable previous;
        synchronized (impl.a) {
            // put returns the key's earlier value, or null for a new key, and that value goes to
            // rg5.a after the lock is released.
            previous = (AutoCloseable) impl.b.put(key, autoCloseable);
        }
        rg5.a(previous);
    }

    public final void clearCloseables() {
        rg5 impl = this.closeables;
        // The pass over b and c runs only on the first call, but onCleared runs on every call.
        if (!impl.d) {
            impl.d = true;
            synchronized (impl.a) {
                for (AutoCloseable autoCloseable : (Collection<AutoCloseable>) impl.b.values()) {
                    rg5.a(autoCloseable);
                }
                Iterator it = impl.c.iterator();
                while (it.hasNext()) {
                    rg5.a((AutoCloseable) it.next());
                }
                impl.c.clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        Object obj;
        rg5 impl = this.closeables;
        synchronized (impl.a) {
            obj = impl.b.get(key);
        }
        return (AutoCloseable) obj;
    }

    public void onCleared() {
    }
}
