/*
 * Returns the platform Canvas held by a DrawScope that must be an AndroidCanvas; placeholderCanvas
 * is one shared blank Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasAccess {
    public static final Canvas placeholderCanvas = new Canvas();

    public static final Canvas getCanvas(DrawScope scope) {
        scope.getClass();
        return ((AndroidCanvas)scope).canvas;
    }
}
