// Stand-in for material3's LocalTypography, with the default typography.
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    private static final ProvidableCompositionLocal<Typography> LocalTypography = CompositionLocalKt.staticCompositionLocalOf(Typography::new);

    public static ProvidableCompositionLocal<Typography> getLocalTypography() {
        return LocalTypography;
    }
}
