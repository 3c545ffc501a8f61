// Stand-in for material-icons' Filled.DoneAll: an ImageVector under that name; its path data is not in the
// first commit, and nothing is drawn.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Unlike the library's getter, it takes no Icons.Filled argument.
 */
public final class DoneAllKt {
    private static ImageVector icon;

    public static ImageVector getDoneAll() {
        if (icon == null) {
            icon = new ImageVector.Builder("Filled.DoneAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false).build();
        }
        return icon;
    }
}
