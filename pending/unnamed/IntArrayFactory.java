/*
 * Pools int arrays of 768 slots with -1 in every slot. createArray builds a fresh array, and reset
 * refills a returned one with -1 before it is reused.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayFactory extends ObjectPool {
    @Override
    public final Object reset(final Object o) {
        final int[] array = (int[])o;
        Arrays.fill(array, 0, array.length, -1);
        return array;
    }

    @Override
    public final Object createArray() {
        final int[] array = new int[768];
        for (int i = 0; i < 768; ++i) {
            array[i] = -1;
        }
        return array;
    }

    public IntArrayFactory(int capacity) {
        super(capacity);
    }
}
