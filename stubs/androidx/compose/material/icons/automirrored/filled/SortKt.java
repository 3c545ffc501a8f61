// Stand-in for material-icons' AutoMirrored.Filled.Sort: an ImageVector under that name; nothing is
// drawn.
package androidx.compose.material.icons.automirrored.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Unlike the library's getter, it takes no Icons.AutoMirrored.Filled argument.
 */
public final class SortKt {
    private static ImageVector icon;

    public static ImageVector getSort() {
        if (icon == null) {
            icon = new ImageVector.Builder("AutoMirrored.Filled.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true).build();
        }
        return icon;
    }
}
