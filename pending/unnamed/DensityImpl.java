/*
 * Immutable Density value that pairs a display density with a font scale. equals and hashCode both
 * use the two floats, and toString prints them in a DensityImpl(density=..., fontScale=...) form.
 */
package unnamed;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==. That
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.density, densityImpl.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    public final int hashCode() {
        // hash = 31 * hash(density) + hash(fontScale), so swapping the two values usually gives a
        // different hash.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return HashCombiner.appendFloat(sb, this.fontScale, ')');
    }
}
