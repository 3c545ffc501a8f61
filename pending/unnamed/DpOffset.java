/*
 * Wraps a long that packs two float bit patterns, x in the high 32 bits and y in the low 32, so an
 * offset is passed and compared as one primitive. Equality and hashing use only the packed long,
 * and printing decodes both halves.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Reads the high 32 bits as float bits, and adding 0.0F turns -0.0 into 0.0. For
     * 0x3F80000040000000L, getX gives 1.0 and getY gives 2.0.
     */
    public static final float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32)) + 0.0F;
    }

    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) + 0.0F;
    }

    public static String toStringImpl(long packedValue) {
        // A packed pair of NaN values marks the unspecified offset.
        if (packedValue != 9205357640488583168L) {
            return dk1.q("(", oy0.c(getX(packedValue)), ", ", oy0.c(getY(packedValue)), ")");
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof DpOffset) && this.packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
