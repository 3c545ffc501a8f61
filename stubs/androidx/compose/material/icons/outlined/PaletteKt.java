// Stand-in for material-icons' Outlined.Palette: an ImageVector under that name; its path data is
// not in the first commit, and nothing is drawn.
package androidx.compose.material.icons.outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Unlike the library's getter, it takes no Icons.Outlined argument.
 */
public final class PaletteKt {
    private static ImageVector icon;

    public static ImageVector getPalette() {
        if (icon == null) {
            icon = new ImageVector.Builder("Outlined.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false).build();
        }
        return icon;
    }
}
