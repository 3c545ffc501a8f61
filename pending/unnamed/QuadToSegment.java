/*
 * Immutable path segment holding two float points, with value-based equality and hashing and a
 * QuadTo(...) text form.
 */
package unnamed;

public final class QuadToSegment extends mm2 {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    /**
     * Parameters arrive as x1, y1, x2, y2, an order that differs from the field declaration order.
     */
    public QuadToSegment(final float x1, final float y1, final float x2, final float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment c = (QuadToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x1, c.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, c.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, c.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, c.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1, x2 and y2 in that order, with multiplier 31, through HashCombiner.a; these
        // are the same four fields that equals compares.
        return Float.hashCode(this.y2) + HashCombiner.a(this.x2, HashCombiner.a(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuadTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        // HashCombiner.k finishes the text with y2 and the closing parenthesis.
        return HashCombiner.k(sb, this.y2, ')');
    }
}
