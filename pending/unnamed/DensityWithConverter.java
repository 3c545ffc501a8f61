/*
 * Holds a density and a font scale with a converter for sp and dp conversion, and gives value
 * equality, hashing and a readable string over all three fields.
 */
package unnamed;

public final class DensityWithConverter implements DensityProvider {
    public final ScaleConverter converter;
    public final float density;
    public final float fontScale;

    public DensityWithConverter(float f, float f2, ScaleConverter scaleConverter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = scaleConverter;
    }

    @Override
    public final float spToPx(long j) {
        // The packed long carries a unit type; a value whose type does not match this constant is
        // logged as an error and returns 0 instead of throwing.
        if (!TextUnitTypes.isSameType(TextUnits.unitType(j), 4294967296L)) {
            Logger.error("Only Sp can convert to Px");
            return 0.0f;
        }
        // The result comes straight from the converter; density and fontScale are not applied
        // here.
        return this.converter.convertSpToDp(TextUnits.value(j));
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter);
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + Helpers.combineFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return Helpers.buildFloatRecordStart("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=").append(this.converter).append(")").toString();
    }

    @Override
    public final long dpToSp(float f) {
        // Packs with the same unit-type constant that spToPx checks for, so a value built here
        // passes that check.
        return TextUnitPacking.pack(this.converter.convertDpToSp(f), 4294967296L);
    }
}
