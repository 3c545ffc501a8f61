/*
 * Pairs a key with its own ValueStore, made fresh in the constructor, and a mutable disposable
 * flag. Equality needs equal keys, the same store instance and equal flags. Since every
 * constructor call makes its own store, an entry equals only itself. hashCode mixes the same three
 * parts. Because isDisposable is part of both, it must not change while the entry is in use as a
 * hash key.
 */
package unnamed;

public final class StoreEntry {
    public final Object key;

    public final ValueStore store;

    public boolean isDisposable;

    public StoreEntry(Object key) {
        ValueStore store = new ValueStore();
        this.key = key;
        this.store = store;
        this.isDisposable = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreEntry)) {
            return false;
        }
        StoreEntry entry = (StoreEntry) obj;
        if (!this.key.equals(entry.key)) {
            return false;
        }
        if (this.store != entry.store) {
            return false;
        }
        if (this.isDisposable != entry.isDisposable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.key.hashCode() * 31;
        // The key term is scaled by 31, the store's hash is added, and the sum is scaled by 31
        // again before hashStep; the flag's hash is then added.
        int combined = MathHelpers.hashStep(0, (this.store.hashCode() + i) * 31, 31);
        return Boolean.hashCode(this.isDisposable) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(this.key);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", refCount=");
        sb.append(0);
        sb.append(", isDisposable=");
        sb.append(this.isDisposable);
        sb.append(')');
        return sb.toString();
    }
}
