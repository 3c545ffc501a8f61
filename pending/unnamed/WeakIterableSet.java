/*
 * Hands out a new TrackedIterator on every iterator call and records it as a weak key, so an entry
 * drops once its iterator becomes unreachable. equals, hashCode and toString each record one more
 * iterator, yet their results are fixed: any two instances compare equal, the hash is 0 and the
 * text is "[]".
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class WeakIterableSet implements Iterable {

    // Iterators handed out so far, held weakly.
    public final WeakHashMap iterators = new WeakHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeakIterableSet)) {
            return false;
        }
        iterator();
        ((WeakIterableSet) obj).iterator();
        return true;
    }

    @Override
    public final int hashCode() {
        iterator();
        return 0;
    }

    @Override
    public final Iterator iterator() {
        TrackedIterator iterator = new TrackedIterator();
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        iterator();
        return "[]";
    }
}
