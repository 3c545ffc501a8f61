// Stand-in for compose-ui's clip modifier: kept, not applied.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The shape is dropped; compose-ui keeps it.
 */
public final class ClipKt {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new Modifier() {
        });
    }
}
