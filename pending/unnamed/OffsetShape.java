/*
 * Shape that measures its inner shape and adds a fixed offset, never returning less than zero.
 * Equality and hashing use only the inner shape and the offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements MeasureShape {
    public final MeasureShape inner;
    public final float offset;

    /**
     * Flattening makes OffsetShape(2, OffsetShape(3, s)) hold s with offset 5, so it equals
     * OffsetShape(5, s).
     */
    public OffsetShape(float offset, MeasureShape shape) {
        // nested offsets collapse into one shape with the summed offset
        while (shape instanceof OffsetShape) {
            OffsetShape nested = (OffsetShape) shape;
            offset += nested.offset;
            shape = nested.inner;
        }
        this.inner = shape;
        this.offset = offset;
    }

    @Override
    public final float measure(RectF rectF) {
        // Example: an inner measure of 1 with offset -5 gives max(0, -4) = 0.
        return Math.max(0.0f, this.inner.measure(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetShape)) {
            return false;
        }
        OffsetShape offsetShape = (OffsetShape) other;
        return this.inner.equals(offsetShape.inner) && this.offset == offsetShape.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}
