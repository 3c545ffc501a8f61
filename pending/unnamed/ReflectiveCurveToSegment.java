/*
 * Immutable path segment holding two coordinate pairs, (x1, y1) and (x2, y2), with value equality,
 * a hash built from all four floats and a readable string form.
 */
package unnamed;

public final class ReflectiveCurveToSegment
    extends PathSegment {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        ReflectiveCurveToSegment reflectiveCurveToSegment = (ReflectiveCurveToSegment)obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so two
        // segments with NaN coordinates can still compare equal.
        return Float.compare(this.x1, reflectiveCurveToSegment.x1) == 0 && Float.compare(
            this.y1,
            reflectiveCurveToSegment.y1
        ) == 0 && Float.compare(this.x2, reflectiveCurveToSegment.x2) == 0 && Float.compare(
            this.y2,
            reflectiveCurveToSegment.y2
        ) == 0;
    }

    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and x2 through combineFloat with factor 31,
        // and adds y2's hash last; it uses the same four fields that equals compares.
        return Float.hashCode(this.y2) + HashCombiner.combineFloat(
            this.x2,
            HashCombiner.combineFloat(this.y1, Float.hashCode(this.x1) * 31, 31),
            31
        );
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ReflectiveCurveTo(x1=");
        stringBuilder.append(this.x1);
        stringBuilder.append(", y1=");
        stringBuilder.append(this.y1);
        stringBuilder.append(", x2=");
        stringBuilder.append(this.x2);
        stringBuilder.append(", y2=");
        // The last coordinate and the closing parenthesis go through appendFloatAndChar, whose
        // result is the returned string.
        return HashCombiner.appendFloatAndChar(stringBuilder, this.y2, ')');
    }
}
