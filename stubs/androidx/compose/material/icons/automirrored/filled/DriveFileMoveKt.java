// Stand-in for material-icons' AutoMirrored.Filled.DriveFileMove: an ImageVector under that name; nothing is
// drawn.
package androidx.compose.material.icons.automirrored.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class DriveFileMoveKt {
    private static ImageVector icon;

    public static ImageVector getDriveFileMove() {
        if (icon == null) {
            icon = new ImageVector.Builder("AutoMirrored.Filled.DriveFileMove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true).build();
        }
        return icon;
    }
}
