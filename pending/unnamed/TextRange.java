/*
 * Text range packed into one long, with the first index in the upper 32 bits and the second in the
 * lower 32; the static helpers work on the raw long so callers avoid boxing. The indices may be in
 * either order: start and end are the smaller and larger, and reversed means the first exceeds the
 * second.
 */
package unnamed;

public final class TextRange {
    public static final long Zero;
    public final long packedValue;

    public static final int defaultStart = 0;

    static {
        Zero = TextRangeKt.TextRange(0, 0);
    }

    public static boolean equals_impl(long $this, Object other) {
        // Only another TextRange with the same packed value is equal; a raw Long is not.
        if (!(other instanceof TextRange)) {
            return false;
        }
        return $this == ((TextRange) other).packedValue;
    }

    public static final boolean isCollapsed(long $this) {
        // Collapsed when both halves match, e.g. a cursor at 5 packed as (5, 5).
        return (int) ($this >> 32) == (int) ($this & 0xFFFFFFFFL);
    }

    public static final int lengthOf(long $this) {
        // Length is never negative; e.g. halves (7, 3) give start 3, end 7 and length 4.
        return TextRange.getEnd($this) - TextRange.getStart($this);
    }

    public static final int getEnd(long $this) {
        return Math.max((int) ($this >> 32), (int) ($this & 0xFFFFFFFFL));
    }

    public static final int getStart(long $this) {
        return Math.min((int) ($this >> 32), (int) ($this & 0xFFFFFFFFL));
    }

    public static final boolean isReversed(long $this) {
        // Halves (7, 3) are reversed, while (3, 7) are not.
        return (int) ($this >> 32) > (int) ($this & 0xFFFFFFFFL);
    }

    public static final boolean equals_impl0(long p1, long p2) {
        return p1 == p2;
    }

    public static String toString_impl(long $this) {
        return SharedHelpers.joinParts("TextRange(", (int) ($this >> 32), ", ", (int) ($this & 0xFFFFFFFFL), ")");
    }

    @Override
    public final String toString() {
        return TextRange.toString_impl(this.packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final boolean equals(Object other) {
        return TextRange.equals_impl(this.packedValue, other);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }
}
