/*
 * Array-backed list of objects whose live elements occupy array[0, size), with any slots past size
 * being spare capacity. The inherited ensureMutable check runs first in every mutator, and each
 * successful change increments modCount. Insertion and removal shift the tail with
 * System.arraycopy, and a full array grows to size*3/2+1. mutableCopyWithCapacity returns a
 * separate mutable list backed by its own copied array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    /**
     * Shared zero-length instance built with the mutable flag false, so mutators on it go through
     * the same ensureMutable check as any read-only list.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        Object[] copy;
        // A capacity below size would cut off live elements. For example, capacity 8 with size 3
        // gives a new array of length 8 whose last five slots are null.
        if (capacity < this.size) {
            ErrorUtils.illegalArgument();
            return null;
        }
        copy = Arrays.copyOf(this.array, capacity);
        return new ObjectArrayList(copy, this.size, true);
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size-1, so any index into spare capacity is rejected even
        // though the array could hold it.
        if (index >= 0 && index < this.size) {
            return;
        }
        StringBuilder message = StringBuilderUtils.labeled(index, "Index:", ", Size:");
        ErrorUtils.indexOutOfBounds(this.size, message);
    }

    @Override
    public final void add(int index, Object element) {
        Object[] grown;
        ensureMutable();
        if (index >= 0) {
            int currentSize = this.size;
            // Unlike get, set and remove, insertion accepts index == size, which appends at the
            // end.
            if (index <= currentSize) {
                if (currentSize < this.array.length) {
                    Object[] elements = this.array;
                    // Shifts the elements at index..size-1 one slot right inside the same array,
                    // opening a gap at index.
                    System.arraycopy(elements, index, elements, index + 1, currentSize - index);
                } else {
                    // Grow by half plus one when the backing array is full
                    grown = new Object[((currentSize * 3) / 2) + 1];
                    // The two copies leave the gap at index directly in the new array. For
                    // example, size 4 gives a new length of 7.
                    System.arraycopy(this.array, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                    this.array = grown;
                }
                this.array[index] = element;
                this.size++;
                this.modCount++;
                return;
            }
        }
        StringBuilder message = StringBuilderUtils.labeled(index, "Index:", ", Size:");
        ErrorUtils.indexOutOfBounds(this.size, message);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] elements = this.array;
        Object removed = elements[index];
        int currentSize = this.size;
        // Removing the last element needs no shift. Otherwise, with size 5 and index 1, the three
        // elements at 2..4 move down to 1..3.
        if (index < currentSize - 1) {
            System.arraycopy(elements, index + 1, elements, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] elements = this.array;
        Object previous = elements[index];
        elements[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        int position;
        Object[] elements;
        ensureMutable();
        int currentSize = this.size;
        Object[] current = this.array;
        if (currentSize == current.length) {
            // The same growth rule as positional insertion applies, so an empty zero-length array
            // grows to 1 and size 10 grows to 16.
            elements = Arrays.copyOf(current, ((currentSize * 3) / 2) + 1);
            this.array = elements;
        } else {
            elements = current;
        }
        // The position is read after any growth, so it is always the first free slot of the
        // current array.
        position = this.size;
        this.size = position + 1;
        elements[position] = element;
        this.modCount++;
        return true;
    }
}
