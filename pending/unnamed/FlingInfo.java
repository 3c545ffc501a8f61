/*
 * Holds a fling's initial velocity, distance and duration, with equality, hash and string form
 * built from all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo flingInfo = (FlingInfo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==. This
        // keeps equals consistent with a hash built from the float bits.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, flingInfo.distance) != 0) return false;
        if (this.duration != flingInfo.duration) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31: velocity first, then
        // distance via mixFloat, and the duration hash is added last.
        int hash = Float.hashCode(this.initialVelocity) * 31;
        int mixed = CommonHelpers.mixFloat(this.distance, hash, 31);
        return Long.hashCode(this.duration) + mixed;
    }

    @Override
    public final String toString() {
        String str = "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
        return str;
    }
}
