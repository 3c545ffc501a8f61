// Stand-in for material-icons' Filled.Timer: the cache that the first commit's inlined icon getter
// fills.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Public here, unlike the library's private cache, and no getter.
 */
public final class TimerKt {
    public static ImageVector _timer;
}
