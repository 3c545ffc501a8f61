// Stand-in for material-icons' Filled.Menu: an ImageVector under that name; nothing is drawn.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Unlike the library's getter, it takes no Icons.Filled argument.
 */
public final class MenuKt {
    private static ImageVector icon;

    public static ImageVector getMenu() {
        if (icon == null) {
            icon = new ImageVector.Builder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false).build();
        }
        return icon;
    }
}
