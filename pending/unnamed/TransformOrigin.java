/*
 * Wraps one packed long as an origin value. Equality, hashing and the text form all depend on that
 * long alone, and the static helpers work on raw packed values without needing an instance.
 */
package unnamed;

public final class TransformOrigin {
    public static final int c;
    public static final long CENTER;
    public final long packedValue;

    static {
        c = 0;
        // Stores 0.5 in both halves, which is the pair that kind 19 of ByteOpFunction splits back
        // into two floats.
        CENTER = ShareIconCache.packFloats(0.5F, 0.5F);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean a(long j, long j1) {
        return j == j1;
    }

    public static String toString(long j) {
        return "TransformOrigin(packedValue=" + j + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            long other = ((TransformOrigin) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
