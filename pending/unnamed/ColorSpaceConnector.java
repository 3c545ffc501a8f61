/*
 * Converts packed colors from a source e30 to a destination e30. The constructor swaps in
 * OidMatcher.adaptColorSpace results for spaces whose b equals 12884901888L. For intent 3, when
 * exactly one side matches, it also precomputes a per-component white-point scale. convert unpacks
 * a color, maps it to three x, y, z components, applies that scale if present, and hands the
 * result to the destination.
 */
package unnamed;

public class ColorSpaceConnector {

    public final e30 destination;

    public final e30 transformSource;

    public final e30 transformDestination;

    public final float[] transform;

    public ColorSpaceConnector(e30 source, e30 destination, int intent) {
        // Only spaces with this exact b are replaced by their adapted form; all others are used
        // unchanged.
        e30 adaptedSource = UiHelpers.isEqualLong(source.b, 12884901888L) ? OidMatcher.adaptColorSpace(source) : source;
        e30 adaptedDestination = UiHelpers.isEqualLong(destination.b, 12884901888L) ? OidMatcher.adaptColorSpace(destination) : destination;
        float[] referenceWhite = ii0.E;
        float[] whitePointScale = null;
        if (intent == 3) {
            boolean sourceMatches = UiHelpers.isEqualLong(source.b, 12884901888L);
            boolean destinationMatches = UiHelpers.isEqualLong(destination.b, 12884901888L);
            // A scale is built only when exactly one side matches; it stays null when both or
            // neither match.
            if ((!sourceMatches || !destinationMatches) && (sourceMatches || destinationMatches)) {
                // Reads the white point from whichever side matches, cast to n23.
                qh4 whitePoint = ((n23) (!sourceMatches ? destination : source)).d;
                float[] sourceWhite;
                if (sourceMatches) {
                    sourceWhite = whitePoint.a();
                } else {
                    sourceWhite = referenceWhite;
                }
                if (destinationMatches) {
                    referenceWhite = whitePoint.a();
                }
                // per-component ratio between the two white points
                whitePointScale = new float[]{sourceWhite[0] / referenceWhite[0], sourceWhite[1] / referenceWhite[1], sourceWhite[2] / referenceWhite[2]};
            }
        }
        this.destination = destination;
        this.transformSource = adaptedSource;
        this.transformDestination = adaptedDestination;
        this.transform = whitePointScale;
    }

    public long convert(long color) {
        float red = Color.g(color);
        float green = Color.f(color);
        float blue = Color.d(color);
        float alpha = Color.c(color);
        e30 source = this.transformSource;
        long packed = source.d(red, green, blue);
        // source.d packs x in the high 32 bits and y in the low 32 bits as float bits.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        float z = source.e(red, green, blue);
        float[] scale = this.transform;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // Alpha skips the scaling and goes straight to the destination.
        return this.transformDestination.f(x, y, z, alpha, this.destination);
    }

    public ColorSpaceConnector(e30 destination, e30 transformSource, e30 transformDestination, float[] transform) {
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }
}
