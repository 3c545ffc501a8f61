/*
 * Packs a density and a font scale into one long as raw float bits: density in the high 32 bits,
 * font scale in the low 32.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int Default = 0;

    /**
     * Both halves set to NaN mark a value that has not been set.
     */
    public static final long Unspecified = pack(Float.NaN, Float.NaN);

    public static final long pack(float density, float fontScale) {
        // Masking with 2^32 − 1 stops sign extension of the low int from overwriting the density
        // bits when the font scale's top bit is set.
        return (((long) Float.floatToRawIntBits(density)) << 32) | (((long) Float.floatToRawIntBits(fontScale)) & 4294967295L);
    }

    public static final String toDebugString(long packed) {
        // The cast to int drops the low half, so the sign-extending shift does no harm here.
        float density = Float.intBitsToFloat((int) (packed >> 32));
        float fontScale = Float.intBitsToFloat((int) (packed & 4294967295L));
        return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
