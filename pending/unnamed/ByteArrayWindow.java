/*
 * Exposes length bytes of the inherited array i starting at offset, so every read is shifted by
 * offset. The constructor passes offset, offset + size and the array length to q10.c before
 * storing both fields.
 */
package unnamed;

// A view of a sub-range of a byte array.
public final class ByteArrayWindow extends m10 {
    public final int length;
    public final int offset;

    public ByteArrayWindow(byte[] byteArray, int offset, int size) {
        super(byteArray);
        q10.c(offset, offset + size, byteArray.length);
        this.offset = offset;
        this.length = size;
    }

    @Override
    public final byte b(int index) {
        int length = this.length;
        // b rejects indexes outside [0, length), with a separate message for each side; h below
        // skips this check.
        if (index < 0 || index >= length) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(dk1.l("Index < 0: ", index));
            }
            throw new ArrayIndexOutOfBoundsException(u13.p(index, length, "Index > length: ", ", "));
        }
        return this.i[this.offset + index];
    }

    @Override
    public final void f(int size, byte[] dest) {
        // Copies size bytes from the window start into dest, beginning at position 0.
        System.arraycopy(this.i, this.offset, dest, 0, size);
    }

    @Override
    public final int g() {
        return this.offset;
    }

    @Override
    public final byte h(int index) {
        return this.i[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
