/*
 * Holds a two-component mutable vector that animation code reads and writes by index, with index 0
 * mapped to v1 and index 1 to v2. Any other index reads as 0 and is ignored on write, so a loop
 * that runs up to getSize never throws. Equality compares both floats with ==, so a NaN component
 * makes a vector unequal even to itself.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i != 1) {
            return 0.0f;
        }
        return this.v2;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVector newVector() {
        // Returns a zeroed vector of the same dimension, so callers can allocate scratch vectors
        // without knowing the concrete type.
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void set(int i, float f) {
        if (i == 0) {
            this.v1 = f;
        } else if (i != 1) {
        } else {
            this.v2 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof AnimationVector2D) && ((AnimationVector2D) obj).v1 == this.v1 && ((AnimationVector2D) obj).v2 == this.v2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: v1 is scaled by 31 and then v2 is added.
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
