// Stand-in for material-icons' AutoMirrored.Filled.List: the cache that the first commit's
// inlined icon getter fills.
package androidx.compose.material.icons.automirrored.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ListKt {
    public static ImageVector _list;
}
