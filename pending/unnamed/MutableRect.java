/*
 * Mutable float rectangle that is clipped in place, tested for emptiness and shifted by a packed
 * offset; every edge starts at 0, so a fresh instance is empty.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    public final void intersect(float newLeft, float newTop, float newRight, float newBottom) {
        // Keeps the overlap: larger left and top, smaller right and bottom, e.g. (0,0,10,10)
        // clipped by (5,5,20,20) becomes (5,5,10,10).
        this.left = Math.max(newLeft, this.left);
        this.top = Math.max(newTop, this.top);
        this.right = Math.min(newRight, this.right);
        this.bottom = Math.min(newBottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty, as does an inverted result from intersect on
        // disjoint rectangles.
        return this.left >= this.right | this.top >= this.bottom;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final void offset(long j) {
        // The int bits are reinterpreted as floats, not converted numerically.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += fIntBitsToFloat;
        this.top += fIntBitsToFloat2;
        this.right += fIntBitsToFloat;
        this.bottom += fIntBitsToFloat2;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + id0.M(this.left) + ", " + id0.M(this.top) + ", " + id0.M(this.right) + ", " + id0.M(this.bottom) + ")";
    }
}
