/*
 * Path segment that moves horizontally to an x value, passing 3 to its parent. equals and hashCode
 * use only that float, with Float.compare semantics.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float offsetX;

    public HorizontalTo(float x) {
        super(3);
        this.offsetX = x;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        return Float.compare(this.offsetX, ((HorizontalTo) obj).offsetX) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.offsetX);
    }

    public final String toString() {
        return HashCombiner.appendFloat(new StringBuilder("HorizontalTo(x="), this.offsetX, ')');
    }
}
