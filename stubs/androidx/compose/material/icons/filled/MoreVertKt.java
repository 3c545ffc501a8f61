// Stand-in for material-icons' Filled.MoreVert: an ImageVector under that name; its path data is not in the
// first commit, and nothing is drawn.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MoreVertKt {
    private static ImageVector icon;

    public static ImageVector getMoreVert() {
        if (icon == null) {
            icon = new ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false).build();
        }
        return icon;
    }
}
