/*
 * Forwards DrawTarget calls to the android.graphics.Canvas held in the canvas field, which callers
 * may reassign between calls. Points and sizes arrive packed in one long, with the high 32 bits
 * first and the low 32 bits second. Draw calls read those halves as float bit patterns, while
 * drawImageRect reads them as plain ints. Transform and clip calls change canvas state, which
 * save, saveLayer and restore bracket.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasAdapter implements DrawTarget {

    /**
     * Starts as CanvasDefaults.EMPTY; each call draws into whatever canvas is assigned here at
     * that moment.
     */
    public Canvas canvas;

    /**
     * Reused by drawImageRect, which overwrites both rectangles on every call, so their contents
     * change after each image draw.
     */
    public Rect srcRect;
    public Rect dstRect;


    public CanvasAdapter() {
        this.canvas = CanvasDefaults.EMPTY;
    }

    @Override
    public final void drawImage(final BitmapImage image, final PaintHolder paint) {
        // Both shifts act on the constant 0, so the bitmap's top-left corner lands at the canvas
        // origin.
        canvas.drawBitmap(OidMatcher.toBitmap(image), Float.intBitsToFloat((int) (0 >> 32)), Float.intBitsToFloat((int) (0 & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void scale(final float sx, final float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(final float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public final void drawCircle(final float radius, final long center, final PaintHolder paint) {
        // x comes from the high half and y from the low half, each as float bits; radius passes
        // through unchanged.
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImageRect(final BitmapImage image, final long srcOffset, final long srcSize, final long dstSize, final PaintHolder paint) {
        // Testing srcRect alone is enough because both rectangles are created together here and
        // nowhere else.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }

        Canvas canvas = this.canvas;
        Bitmap bitmap = OidMatcher.toBitmap(image);
        Rect rect = this.srcRect;
        // Example: srcOffset (10, 20) and srcSize (30, 40) give left 10, top 20, right 40, bottom
        // 60.
        rect.left = ((int) (srcOffset >> 32));
        rect.top = ((int) (srcOffset & 4294967295L));
        rect.right = ((int) (srcOffset >> 32)) + ((int) (srcSize >> 32));
        rect.bottom = ((int) (srcOffset & 4294967295L)) + ((int) (srcSize & 4294967295L));
        rect = this.dstRect;
        // The destination always starts at the origin, so placing it elsewhere takes an earlier
        // translate; dstSize supplies only width and height.
        rect.left = 0;
        rect.top = 0;
        rect.right = (int) (dstSize >> 32);
        rect.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, (Paint) paint.nativePaint);
    }

    @Override
    public final void clipRect(final float left, final float top, final float right, final float bottom, final int clipOp) {
        Canvas canvas = this.canvas;
        // Only 0 maps to DIFFERENCE; any other value intersects.
        Region.Op op = clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
        canvas.clipRect(left, top, right, bottom, op);
    }

    @Override
    public final void translate(final float dx, final float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public final void drawPath(final PathHolder path, final PaintHolder paint) {
        Canvas canvas = this.canvas;
        // This holds for every non-null path, so only a null path reaches the exception.
        if (path instanceof PathHolder) {
            Path p = path.nativePath;
            canvas.drawPath(p, CloseIcons.frameworkPaint(paint));
            return;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void drawRoundRect(final float left, final float top, final float right, final float bottom, final float radiusX, final float radiusY, final PaintHolder paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.nativePaint);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void drawLine(final long p1, final long p2, final PaintHolder paint) {
        canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 4294967295L)), Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (p2 & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void disableZ() {
        CloseIcons.setZEnabled(canvas, false);
    }

    @Override
    public final void saveLayer(final ResultEntry bounds, final PaintHolder paint) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void drawRect(final float left, final float top, final float right, final float bottom, final PaintHolder paint) {
        canvas.drawRect(left, top, right, bottom, CloseIcons.frameworkPaint(paint));
    }

    @Override
    public final void concat(final float[] matrix) {
        // An identity matrix leaves the canvas unchanged, so it is skipped without allocating; any
        // other matrix builds a new Matrix on each call.
        if (!MatrixChecks.isIdentity(matrix)) {
            final Matrix androidMatrix = new android.graphics.Matrix();
            Conversions.setMatrixValues(androidMatrix, matrix);
            canvas.concat(androidMatrix);
        }
    }

    @Override
    public final void enableZ() {
        CloseIcons.setZEnabled(canvas, true);
    }

    @Override
    public final void clipPath(final PathHolder path) {
        Canvas canvas = this.canvas;
        if (path instanceof PathHolder) {
            Path p = path.nativePath;
            // Intersecting can only shrink the drawable area until the matching restore.
            canvas.clipPath(p, Region.Op.INTERSECT);
            return;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawArc(final float left, final float top, final float right, final float bottom, final float startAngle, final float sweepAngle, final PaintHolder paint) {
        // useCenter is false, so no lines are drawn to the oval's center.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
    }
}
