/*
 * Immutable holder of six h33 values for left, start, top, right, end and bottom; equality,
 * hashing and the string form each take all six into account.
 */
package unnamed;

public final class PaddingModifier implements hj1 {
    public final h33 bottom;
    public final h33 end;
    public final h33 left;
    public final h33 right;
    public final h33 start;
    public final h33 top;

    /**
     * Left and right get new h33(3, 0.0f), so only start, top, end and bottom come from the
     * caller.
     */
    public PaddingModifier(h33 start, h33 top, h33 end, h33 bottom) {
        this(new h33(3, 0.0f), start, top, new h33(3, 0.0f), end, bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingModifier)) {
            return false;
        }
        PaddingModifier paddingModifier = (PaddingModifier) other;
        // Compares the six fields with iy1.l one by one and returns false at the first mismatch.
        if (!iy1.l(this.left, paddingModifier.left)) {
            return false;
        }
        if (!iy1.l(this.start, paddingModifier.start)) {
            return false;
        }
        if (!iy1.l(this.top, paddingModifier.top)) {
            return false;
        }
        if (!iy1.l(this.right, paddingModifier.right)) {
            return false;
        }
        if (!iy1.l(this.end, paddingModifier.end)) {
            return false;
        }
        return iy1.l(this.bottom, paddingModifier.bottom);
    }

    @Override
    public final int hashCode() {
        // A base-31 polynomial with left weighted most and bottom least; if all six hash to 1 the
        // result is 1+31+961+29791+923521+28629151 = 29583456, and larger values wrap on int
        // overflow.
        return this.bottom.hashCode() + ((this.end.hashCode() + ((this.right.hashCode() + ((this.top.hashCode() + ((this.start.hashCode() + (this.left.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PaddingModifier(left=" + this.left + ", start=" + this.start + ", top=" + this.top + ", right=" + this.right + ", end=" + this.end + ", bottom=" + this.bottom + ")";
    }

    public PaddingModifier(h33 left, h33 start, h33 top, h33 right, h33 end, h33 bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }
}
