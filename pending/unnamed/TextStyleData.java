/*
 * Holds immutable text-style values: color, font size, letter spacing, line height and word
 * spacing as longs, plus an optional feature array and a platform style. equals and hashCode cover
 * all seven fields, but with different comparison rules per field.
 */
package unnamed;

import java.util.Arrays;

public final class TextStyleData {
    public final long colorValue;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final long wordSpacing;
    public final float[] fontFeatures;
    public final StyleKind platformStyle;

    public TextStyleData(long colorValue, long fontSize, long letterSpacing, long lineHeight, long wordSpacing, float[] fontFeatures, StyleKind platformStyle) {
        this.colorValue = colorValue;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.wordSpacing = wordSpacing;
        this.fontFeatures = fontFeatures;
        this.platformStyle = platformStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TextStyleData.class != obj.getClass()) {
            return false;
        }
        TextStyleData textStyle = (TextStyleData) obj;
        // the feature arrays are compared by identity
        if (this.colorValue != textStyle.colorValue || this.fontSize != textStyle.fontSize || this.wordSpacing != textStyle.wordSpacing || !PackedValues.same(this.letterSpacing, textStyle.letterSpacing) || !PackedValues.same(this.lineHeight, textStyle.lineHeight) || this.fontFeatures != textStyle.fontFeatures) {
            return false;
        }

        return this.platformStyle == textStyle.platformStyle;
    }


    @Override
    public final int hashCode() {
        int hash = HashSupport.mixLong(HashSupport.mixLong(HashSupport.mixLong(HashSupport.mixLong(Long.hashCode(this.colorValue) * 31, 31, this.fontSize), 31, this.wordSpacing), 31, this.letterSpacing), 31, this.lineHeight);
        float[] features = this.fontFeatures;
        // The hash uses the array contents while equals compares references, so equal feature
        // references always give equal hashes. A null array contributes 0.
        int withFeatures = (hash + (features != null ? Arrays.hashCode(features) : 0)) * 31;
        // hashCode calls platformStyle.hashCode directly and needs it non-null, whereas equals
        // compares it with == and accepts null.
        return this.platformStyle.hashCode() + withFeatures;
    }

}
