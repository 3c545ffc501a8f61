/*
 * Stores long values in an open-addressed hash table with one control byte per slot, packed eight
 * to a word in control, and the values in slots at the same index. A byte below 0x80 marks an
 * occupied slot and holds seven hash bits; 0x80 marks an empty slot; a 0xFF byte follows the last
 * slot. Lookups test eight control bytes at once with word-wide bit operations and step farther
 * while no group holds an empty byte. equals, hashCode and toString walk the words group by group.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    public long[] control;
    public long[] slots;

    /** Number of slots currently in use. */
    public int size;

    /** The mask to wrap the results of any hash code to a valid index. */
    public int mask;

    /** The number of times we can insert before needing to expand again. */
    public int growthLeft;

    /**
     * A negative capacity goes to ErrorLog.raise instead of allocating; otherwise
     * HashTables.capacityFor turns the element count into a table capacity.
     */
    public LongHashSet(int capacity) {
        this.control = HashTables.EMPTY_GROUP;
        this.slots = LongArrays.EMPTY;
        if (capacity >= 0) {
            allocate(HashTables.capacityFor(capacity));
            return;
        }
        ErrorLog.raise("Capacity must be a positive value.");
        throw null;
    }

    public final boolean contains(long value) {
        // Bits 0 to 6 of the mixed hash become the suffix kept in control bytes; the bits above
        // pick the first probe position.
        int hash = Long.hashCode(value) * -862048943;
        hash = hash ^ hash << 16;
        int hashSuffix = hash & 0x7f;
        int capacity = this.mask;
        int position = hash >>> 7 & capacity;
        int offset = 0;
        while (true) {
            long[] localControl = this.control;
            int index = position >> 3;
            int shift = (position & 7) << 3;
            // Read the eight control bytes starting at position, spanning two words when unaligned.
            long low = localControl[index] >>> shift;
            // The mask from shift is all ones when shift is nonzero and zero when it is 0; without
            // it, a shift of 64, which Java treats as 0, would OR the whole next word into an
            // aligned read.
            long group = localControl[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying copies the suffix into every byte, so the XOR leaves a zero byte
            // wherever a control byte matches.
            long match = hashSuffix * 72340172838076673L ^ group;
            // High bit set in every byte whose control byte equals the hash suffix.
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // Each candidate byte maps back to a slot wrapped by the mask; a suffix match
                    // with a different stored value drops that candidate and tries the next.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + position & capacity;
                    if (slots[slot] != value) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // Without an empty slot in this group the probe goes on to the next one.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Offsets grow by 8 per step, so probes visit position, +8, +24, +48 and
                        // so on, all wrapped by the mask.
                        offset += 8;
                        position = position + offset & capacity;
                        break;
                    }
                    // Reached only when some byte has its high bit set and bit 1 clear, which 0x80
                    // meets and the 0xFF sentinel does not, so the value is absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Takes an already-mixed hash and follows the same probe order as contains to the first byte
     * with its high bit set and bit 0 clear; the loop has no other exit, so at least one such byte
     * must exist.
     */
    public final int findSlot(int hash) {
        int capacity = this.mask;
        int position = hash & capacity;
        int offset = 0;
        while (true) {
            long[] localControl = this.control;
            int index = position >> 3;
            int shift = (position & 7) << 3;
            long low = localControl[index] >>> shift;
            long group = localControl[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            // High bit set in every byte that marks an empty or deleted slot.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return position + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            offset += 8;
            position = position + offset & capacity;
        }
    }

    public final void allocate(int capacity) {
        int newMask;
        if (capacity > 0) {
            // Requests below 7 are raised to 7, so the table holds at least one group.
            newMask = Math.max(7, HashTables.normalizeCapacity(capacity));
        } else {
            newMask = 0;
        }

        this.mask = newMask;
        long[] localControl;
        if (newMask == 0) {
            localControl = HashTables.EMPTY_GROUP;
        } else {
            // Allows one byte per slot, the sentinel and an unaligned eight-byte read past the
            // end, rounded to whole words. Example: mask 7 gives (7 + 15) & ~7 = 16 bytes, which
            // is 2 words.
            int wordCount = (newMask + 15 & ~7) >> 3;
            localControl = new long[wordCount];
            Arrays.fill(localControl, 0, wordCount, 0x8080808080808080L);
        }

        this.control = localControl;
        // Mark the byte after the last slot as the sentinel.
        int sentinelIndex = newMask >> 3;
        long word = localControl[sentinelIndex];
        // The sentinel sits at byte index mask; for mask 7 that is the top byte of word 0.
        long sentinel = 255L << ((newMask & 7) << 3);
        localControl[sentinelIndex] = word & ~sentinel | sentinel;
        this.growthLeft = HashTables.maxLoad(this.mask) - this.size;
        this.slots = new long[newMask];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongHashSet)) {
            return false;
        }
        LongHashSet otherSet = (LongHashSet) other;
        if (otherSet.size != size) {
            return false;
        }
        long[] localSlots = slots;
        long[] localControl = control;
        int lastGroup = localControl.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = localControl[group];
                // Skip groups in which every slot is empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup, so
                    // the sentinel byte is never read as a slot. Example: mask 15 reads 8 bytes of
                    // word 0 and 7 of word 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A control byte below 0x80 marks an occupied slot.
                        if ((0xffL & word) < 128L && !otherSet.contains(localSlots[(group << 3) + j])) {
                            return false;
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
        return true;
    }

    @Override
    public final int hashCode() {
        long[] localSlots = slots;
        long[] localControl = control;
        int lastGroup = localControl.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = localControl[group];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & word) < 128L) {
                            // A plain sum does not depend on slot order, so equal sets filled in
                            // different orders hash alike.
                            hash = Long.hashCode(localSlots[(group << 3) + j]) + hash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Elements appear in slot order, which follows their hashes rather than insertion order.
        StringBuilder builder = new StringBuilder("[");
        long[] localSlots = slots;
        long[] localControl = control;
        int lastGroup = localControl.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = localControl[group];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & word) < 128L) {
                            long element = localSlots[(group << 3) + j];
                            if (count == -1) {
                                builder.append("...");
                                return builder.toString();
                            }
                            if (count != 0) {
                                builder.append(", ");
                            }
                            builder.append(element);
                            count++;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
