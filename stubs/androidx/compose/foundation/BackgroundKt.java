// Stand-in for foundation's background modifier: the element keeps its colour, so that a run reads
// a node's background from its modifier; nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {
    /** The element that background adds to a chain. */
    public static final class Background implements Modifier {
        public final long color;

        Background(long color) {
            this.color = color;
        }
    }

    /**
     * The shape is dropped; foundation clips the background to it.
     */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new Background(color));
    }
}
