// Stand-in for compose-ui's colorResource: reads the color from LocalContext's resources, packed
// as compose-ui-graphics packs an sRGB color (its ARGB in the upper 32 bits).
package androidx.compose.ui.res;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ColorResources_androidKt {
    public static long colorResource(int id, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return ((long) context.getResources().getColor(id, context.getTheme())) << 32;
    }
}
