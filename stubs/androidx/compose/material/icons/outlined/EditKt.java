// Stand-in for material-icons' Outlined.Edit: the cache that the first commit's inlined icon
// getter fills.
package androidx.compose.material.icons.outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Public here, unlike the library's private cache, and no getter.
 */
public final class EditKt {
    public static ImageVector _edit;
}
