/*
 * Maps each group key to an ItemSlot holding the group's position, first item offset and item
 * count, with the offsets laid end to end in list order. updateItemSize resizes one slot and moves
 * the offsets at or after it by the difference, which keeps the layout contiguous. The index
 * lookup is built lazily from a provider that is given this tracker.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemIndexTracker {
    public int totalSize;
    public final ArrayList groups;
    public final int startIndex;
    public final ArrayList pendingUpdates;
    public final MutableIntKeyMap offsetMap;
    public final LazyValue indexLookup;

    public ItemIndexTracker(int startIndex, ArrayList groups) {
        this.groups = groups;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            Checks.requirementFailed("Invalid start index");
        }
        this.pendingUpdates = new ArrayList<>();
        MutableIntKeyMap map = new MutableIntKeyMap();
        int size = groups.size();
        int offset = 0;
        // Offsets are running sums: counts 2, 3 and 1 give offsets 0, 2 and 5.
        for (int i = 0; i < size; i++) {
            GroupInfo group = (GroupInfo) this.groups.get(i);
            int key = group.key;
            int count = group.count;
            map.set(key, new ItemSlot(i, offset, count));
            offset += count;
        }
        this.offsetMap = map;
        IndexKeyProvider keyProvider = new IndexKeyProvider(this, (byte) 1);
        this.indexLookup = new LazyValue(keyProvider);
    }

    /**
     * Returns false for an unknown key and true otherwise, even when the size is unchanged. With
     * offsets 0, 2, 5 and counts 2, 3, 1, resizing the second group to 5 gives a delta of 2: the
     * third offset becomes 7 and the first stays 0.
     */
    public final boolean updateItemSize(int key, int newSize) {
        IntKeyMap map = this.offsetMap;
        ItemSlot slot = (ItemSlot) map.get(key);
        if (slot != null) {
            int offset = slot.offset;
            int delta = newSize - slot.size;
            slot.size = newSize;
            if (delta != 0) {
                Object[] values = map.values;
                long[] metadata = map.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // groups whose slots are all empty or deleted are skipped
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 for groups before lastGroup and 7 for lastGroup, after
                            // which the scan returns.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int j = 0; j < slotCount; j++) {
                                if ((0xffL & word) < 128L) {
                                    ItemSlot other = (ItemSlot) values[(group << 3) + j];
                                    int otherOffset = other.offset;
                                    // Only the resized slot itself is excluded, so another slot at
                                    // the same offset shifts too; a shift that would go below zero
                                    // is skipped and that offset stays as it was.
                                    if (otherOffset >= offset && other != slot) {
                                        int shifted = otherOffset + delta;
                                        if (shifted >= 0) {
                                            other.offset = shifted;
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                return true;
                            }
                        }
                        if (group == lastGroup) {
                            return true;
                        }
                        group++;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
