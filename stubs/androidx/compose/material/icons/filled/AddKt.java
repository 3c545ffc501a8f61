// Stand-in for material-icons' Filled.Add: an ImageVector under that name; nothing is drawn.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AddKt {
    private static ImageVector icon;

    public static ImageVector getAdd() {
        if (icon == null) {
            icon = new ImageVector.Builder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false).build();
        }
        return icon;
    }
}
