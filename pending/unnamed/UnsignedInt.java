/*
 * Wraps an int read as an unsigned 32-bit value; equality and hash use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        int other = ((UnsignedInt) obj).value;
        // XOR with MIN_VALUE flips the top bit, mapping 0 to MIN_VALUE and -1 (0xFFFFFFFF) to
        // MAX_VALUE, so the signed order of the flipped values is the unsigned order.
        return OidMatcher.compare(this.value ^ Integer.MIN_VALUE, other ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking into a long drops sign extension, so a value of -1 prints as 4294967295.
        return String.valueOf(this.value & 4294967295L);
    }
}
