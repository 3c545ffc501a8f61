/*
 * Growable byte buffer that counts its used bytes and returns a copy trimmed to that count as its
 * value.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends IndexedSlot {
    public byte[] buffer;
    public int position;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final int getCount() {
        return this.position;
    }

    @Override
    public final void setValue(int newSize) {
        byte[] current = this.buffer;
        // Growth is at least double the old length. At length 8, a request for 10 grows to 16 and
        // a request for 20 grows to 20. The used count is not changed here.
        if (current.length < newSize) {
            int doubled = current.length * 2;
            this.buffer = Arrays.copyOf(current, newSize < doubled ? doubled : newSize);
        }

    }
}
