/*
 * A growable char buffer that hands out its contents as an exact-length copy. setValue only
 * ensures capacity and leaves length unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends IndexedSlot {
    public char[] buffer;
    public int length;

    @Override // unnamed.IndexedSlot
    public final Object getValue() {
        // Copies only the first length chars, so callers get a snapshot that later writes do not
        // touch.
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override // unnamed.IndexedSlot
    public final void setValue(int i) {
        // Grows to at least double the current size: with 8 slots, a request for 10 gives 16 and a
        // request for 20 gives 20. A request within capacity does nothing, and buffer must be
        // non-null first.
        char[] cArr = this.buffer;
        if (cArr.length < i) {
            int i2 = cArr.length * 2;
            if (i < i2) {
                i = i2;
            }
            this.buffer = Arrays.copyOf(cArr, i);
        }
    }

    @Override // unnamed.IndexedSlot
    public final int getCount() {
        return this.length;
    }
}
