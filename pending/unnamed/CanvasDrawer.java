/*
 * Abstract drawer that applies a Matrix to a Canvas; each instance owns a reusable matrix, and one
 * identity matrix is shared statically.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class CanvasDrawer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void drawMatrix(Matrix matrix, DrawTarget drawTarget, int i, Canvas canvas);
}
