// Stand-in for material-icons' AutoMirrored.Filled.ArrowBack: an ImageVector under that name; its path data is not in the
// first commit, and nothing is drawn.
package androidx.compose.material.icons.automirrored.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowBackKt {
    private static ImageVector icon;

    public static ImageVector getArrowBack() {
        if (icon == null) {
            icon = new ImageVector.Builder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true).build();
        }
        return icon;
    }
}
