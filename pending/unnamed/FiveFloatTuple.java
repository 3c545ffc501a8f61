/*
 * Immutable value of five floats whose equality and hash cover all five fields; the constructor's
 * sixth argument becomes the fifth field.
 */
package unnamed;

public final class FiveFloatTuple {
    public final float first;
    public final float fifth;
    public final float fourth;
    public final float second;
    public final float third;

    // The fifth argument is not stored.
    public FiveFloatTuple(float f, float f2, float f3, float f4, float f5, float f6) {
        this.first = f;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
        this.fifth = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Fields are compared with FloatEquality.equal, from first to fifth; anything that is
            // not a FiveFloatTuple, including null, gives false.
            return (obj instanceof FiveFloatTuple) && FloatEquality.equal(this.first, ((FiveFloatTuple) obj).first) && FloatEquality.equal(this.second, ((FiveFloatTuple) obj).second) && FloatEquality.equal(this.third, ((FiveFloatTuple) obj).third) && FloatEquality.equal(this.fourth, ((FiveFloatTuple) obj).fourth) && FloatEquality.equal(this.fifth, ((FiveFloatTuple) obj).fifth);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of first times 31, then feeds second, third and fourth one by one
        // into HashCombiner.combine with the running hash and 31, and finally adds the hash of
        // fifth.
        return Float.hashCode(this.fifth) + HashCombiner.combine(this.fourth, HashCombiner.combine(this.third, HashCombiner.combine(this.second, Float.hashCode(this.first) * 31, 31), 31), 31);
    }
}
