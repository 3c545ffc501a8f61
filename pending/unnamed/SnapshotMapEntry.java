/*
 * Mutable map entry that keeps its own copy of the value and also writes setValue through to the
 * owner's SnapshotStateMap. After a write to the map, it stores the map's new modCount in the
 * owner's state. When that state is partway along a path, it rebuilds the path from the map's
 * root.
 */
package unnamed;

public final class SnapshotMapEntry extends MutableEntryBase implements MutableEntry {
    public final SnapshotMap owner;
    public Object value;

    public SnapshotMapEntry(SnapshotMap parentMap, Object key, Object value) {
        super(key, value, (byte)0);
        this.owner = parentMap;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        SnapshotMap map = this.owner;
        SnapshotState state = (SnapshotState) map.state;
        SnapshotStateMap stateMap = state.stateMap;
        Object key = this.key;
        // A key that is no longer in the map changes only this entry's copy, and the map is left
        // as it was.
        if (!stateMap.containsKey(key)) return oldValue;
        if (state.hasNext) {
            if (!state.hasNext) {
                CoroutineError.illegalState();
                return null;
            }
            // The element at the current path position is read before put; resetPath then gets it,
            // its hash (0 for null) and the map's root.
            StateMapImpl stateStorage = state.path[state.pathIndex];
            Object oldLocalValue = stateStorage.buffer[stateStorage.index];
            stateMap.put(key, newValue);
            int hash = oldLocalValue != null ? oldLocalValue.hashCode() : 0;
            state.resetPath(hash, stateMap.root, oldLocalValue, 0);
        } else {
            stateMap.put(key, newValue);
        }
        // Records the map's count after the write, so the owner's state treats this change as its
        // own.
        state.expectedModCount = stateMap.modCount;
        return oldValue;
    }
}
