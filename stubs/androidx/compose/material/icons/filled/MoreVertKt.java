// Stand-in for material-icons' Filled.MoreVert: the cache that the first commit's inlined icon getter
// fills, and the getter (an ImageVector under that name; its path data is not in the first commit,
// and nothing is drawn).
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache is public and the getter takes no Icons.Filled argument, unlike the library's.
 */
public final class MoreVertKt {
    public static ImageVector _moreVert;

    public static ImageVector getMoreVert() {
        if (_moreVert == null) {
            _moreVert = new ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false).build();
        }
        return _moreVert;
    }
}
