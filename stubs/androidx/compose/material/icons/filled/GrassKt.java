// Stand-in for material-icons' Filled.Grass: the cache that the first commit's inlined icon getter
// fills.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Public here, unlike the library's private cache, and no getter.
 */
public final class GrassKt {
    public static ImageVector _grass;
}
