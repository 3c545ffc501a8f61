// Stand-in for material-icons' Filled.EventAvailable: the cache that the first commit's inlined icon getter
// fills.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Public here, unlike the library's private cache, and no getter.
 */
public final class EventAvailableKt {
    public static ImageVector _eventAvailable;
}
