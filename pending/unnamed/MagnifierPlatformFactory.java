/*
 * Builds Android platform Magnifier instances wrapped in MagnifierImpl and reports support
 * unconditionally. A magnifier is either the platform default or configured from
 * density-independent size, corner radius and elevation converted to pixels. Any value left NaN or
 * unspecified keeps the builder's default.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierPlatformFactory implements MagnifierFactory {
    public static final MagnifierPlatformFactory INSTANCE = new MagnifierPlatformFactory();

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final MagnifierHandle create(View view, boolean useDefaultMagnifier, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, ScreenDensity density, float initialZoom) {
        // With useDefaultMagnifier set, every other argument is skipped and the plain
        // Magnifier(view) constructor is used.
        if (useDefaultMagnifier) {
            return new MagnifierImpl(new Magnifier(view), (byte) 17);
        }
        long sizePx = density.toSize(size);
        float cornerRadiusPx = density.toPx(cornerRadius);
        float elevationPx = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // packed pair of NaN floats: unspecified size
        if (sizePx != 9205357640488583168L) {
            // The packed long holds the width in its high 32 bits and the height in its low 32
            // bits, each a float rounded to whole pixels.
            builder.setSize(RoundingMath.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32))),
                    RoundingMath.roundToInt(Float.intBitsToFloat((int) (sizePx & 0xffffffffL))));
        }
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new MagnifierImpl(magnifier, (byte) 17);
    }
}
