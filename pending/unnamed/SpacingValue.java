/*
 * Holds a single float and decides equality between instances by comparing their floats through
 * FloatEquality.equal.
 */
package unnamed;

/**
 * Wraps one float, set once in the constructor.
 */
public final class SpacingValue {

    public final float value;

    public SpacingValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or one of another type falls through to false.
        if (obj != null && (obj instanceof SpacingValue)) {
            if (FloatEquality.equal(this.value, ((SpacingValue) obj).value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built only from constant inputs, so every instance returns the same hash whatever its
        // value.
        return Float.hashCode(0.0f) + HashCombiner.mix(0.0f, HashCombiner.mix(0.0f, HashCombiner.mix(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
