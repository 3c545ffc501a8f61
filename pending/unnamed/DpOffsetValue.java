/*
 * Wraps a long that packs two floats, x in the high 32 bits and y in the low 32. One reserved bit
 * pattern is printed as unspecified instead of as coordinates.
 */
package unnamed;

public final class DpOffsetValue {
    public final long packedValue;

    public DpOffsetValue(long j) {
        this.packedValue = j;
    }

    public static String toDisplayString(long j) {
        // The sentinel compared here prints as DpOffset.Unspecified; any other value is split into
        // its two halves and each is read back as float bits.
        if (j != 9205357640488583168L) {
            return "(" + FloatEquality.format(Float.intBitsToFloat((int) (j >> 32))) + ", "
                    + FloatEquality.format(Float.intBitsToFloat((int) (j & 0xFFFFFFFFL))) + ")";
        }
        return "DpOffset.Unspecified";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DpOffsetValue) {
            return this.packedValue == ((DpOffsetValue) obj).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
