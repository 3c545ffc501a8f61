/*
 * Computes a menu's vertical position as anchorBounds.b plus anchorAlignment.a(0,
 * anchorBounds.b()) minus menuAlignment.a(0, menuHeight), so when both alignments return 0 the
 * result is anchorBounds.b. Equality, hashing and toString all cover both alignments.
 */
package unnamed;

public final class VerticalMenuPosition implements mm2 {

    public final mu menuAlignment;

    public final mu anchorAlignment;

    public VerticalMenuPosition(mu menuAlignment, mu anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public final int a(xw1 anchorBounds, long windowSize, int menuHeight) {
        int i = anchorBounds.b();
        int i2 = this.anchorAlignment.a(0, i);
        int i3 = this.menuAlignment.a(0, menuHeight);
        return anchorBounds.b + i2 + (-i3);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise both alignments must match by equals.
        if (this != other) {
            if (other instanceof VerticalMenuPosition) {
                VerticalMenuPosition that = (VerticalMenuPosition) other;
                if (this.menuAlignment.equals(that.menuAlignment) &&
                    this.anchorAlignment.equals(that.anchorAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // menuAlignment is weighted by 31, so swapping the two alignments generally changes the
        // hash.
        int n = (Float.hashCode(this.menuAlignment.a) * 31);
        return (Float.hashCode(this.anchorAlignment.a) + n);
    }

    @Override
    public final String toString() {
        return ("Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ')');
    }
}
