/*
 * Keeps a mutable map on top of an i95 node tree, starting from an x73's root and size and
 * replacing root after each change. Node operations receive this map, and removeNode, put and
 * remove read oldValue or size back after them; setSize also bumps modToken. snapshot wraps the
 * current tree in a w73 and caches it until root changes. putAll merges trees directly when given
 * an x73 or a PersistentMap. The overridden lookups accept only ze3 keys and ce5 values.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentMap extends AbstractMap implements Map,
        c22 {
    public i95 root;
    public int modToken;
    public Object oldValue;
    public w73 snapshot;
    public ol nodePool = new ol((byte) 20);
    public int size;

    public PersistentMap(x73 x) {
        root = x.f;
        size = x.g;
    }

    public final Object removeNode(Object o) {
        // A null key hashes to 0, and oldValue is cleared first so that a key the node call does
        // not fill in returns null.
        int hash = o != null ? o.hashCode() : 0;
        oldValue = null;
        i95 node = root.n(hash, o, 0, this);
        // A null from n is replaced by i95.e, the same node clear() installs, so root is never
        // left null.
        root = node != null ? node : i95.e;
        return oldValue;
    }

    public final void setSize(int size) {
        this.size = size;
        // Every call bumps modToken, even when the new size equals the old one.
        this.modToken = modToken + 1;
    }

    public final boolean containsEntry(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.d(hash, 0, key);
    }

    public final Object findNode(Object o) {
        int hash = o != null ? o.hashCode() : 0;
        return root.g(hash, 0, o);
    }

    // Reuses the cached snapshot unless the root changed since it was taken.
    public final w73 snapshot() {
        w73 x = snapshot;
        if (x == null || root != x.f) {
            // Building a new snapshot also replaces nodePool with a fresh ol.
            nodePool = new ol((byte) 20);
            x = new w73(root, size);
        }
        snapshot = x;
        return x;
    }

    @Override
    public final Object put(Object o, Object o2) {
        int hash = o != null ? o.hashCode() : 0;
        oldValue = null;
        // Unlike removeNode, the result of l is stored without a null fallback.
        i95 node = root.l(hash, o, o2, 0, this);
        root = node;
        return oldValue;
    }

    @Override
    public final void putAll(Map map) {
        boolean ok = map instanceof x73;
        x73 x = ok ? (x73) map : null;
        if (x == null) {
            PersistentMap persistentMap = map instanceof PersistentMap ? (PersistentMap) map : null;
            x = persistentMap != null ? persistentMap.snapshot() : null;
        }
        if (x != null) {
            su0 counter = new su0();
            counter.a = 0;
            int size = this.size;
            i95 root = this.root;
            i95 other = x.f;
            other.getClass();
            i95 merged = root.m(other, 0, counter, this);
            this.root = merged;
            int otherSize = x.g;
            // counter.a holds the number of keys present in both maps
            int newSize = (size + otherSize) - counter.a;
            // For example, 5 own keys plus 3 others with 2 shared give 6. When nothing new arrives
            // the size stays the same, and setSize with its modToken bump is skipped.
            if (size != newSize) {
                setSize(newSize);
                return;
            }
            return;
        }
        // Any other map goes through AbstractMap.putAll, which calls put for each entry.
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object obj, Object value) {
        int size2 = size;
        int hash = obj != null ? obj.hashCode() : 0;
        i95 node = root.o(hash, obj, value, 0, this);
        root = node != null ? node : i95.e;
        // Reports true only when size differs after the node call.
        return size2 != size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        return new r30(this, (byte) 2);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Non-ze3 keys are rejected without touching the tree; the same type guard decides the
        // results of get, getOrDefault and remove.
        if (!(obj instanceof ze3)) {
            return false;
        }
        return containsEntry((ze3) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof ze3)) {
            return null;
        }
        return (ce5) findNode((ze3) obj);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof ze3)) {
            return defaultValue;
        }
        return (ce5) super.getOrDefault((ze3) key, (ce5) defaultValue);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Values that are not ce5 return false before AbstractMap scans the entries.
        if (!(value instanceof ce5)) {
            return false;
        }
        return super.containsValue((ce5) value);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof ze3)) {
            return null;
        }
        return (ce5) removeNode((ze3) key);
    }

    @Override
    public final Set keySet() {
        return new a83(this, (byte) 1);
    }

    @Override
    public final Set entrySet() {
        // keySet and entrySet share the a83 view class, told apart by byte 1 or 0; values uses r30
        // with byte 2.
        return new a83(this, (byte) 0);
    }

    @Override
    public final void clear() {
        i95 node = i95.e;
        root = node;
        // setSize runs even on an already empty map, so clear always bumps modToken.
        setSize(0);
    }
}
