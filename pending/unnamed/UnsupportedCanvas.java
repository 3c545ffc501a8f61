/*
 * A Canvas whose operations all refuse to work: every transform, clip, layer and draw method
 * throws UnsupportedOperationException without reading its arguments. Passing it where a Canvas is
 * required makes any attempted draw fail at once instead of doing nothing.
 */
package unnamed;

public final class UnsupportedCanvas implements Canvas {

    /**
     * Stateless, so the single shared instance can be handed to any number of callers.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    /**
     * save throws, so a save/restore bracket fails on its first call and restore is never reached.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restoreLayer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * translate, scale and rotate throw rather than being ignored, so no transform is ever
     * accumulated.
     */
    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clip requests throw even for an empty rectangle; arguments are never checked.
     */
    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(Path path) {
        throw new UnsupportedOperationException();
    }

    /**
     * Draw calls throw even with a null paint, since no argument is read first.
     */
    @Override
    public final void drawLine(long p1, long p2, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(Image image, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(Image image, long srcOffset, long srcSize, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawText(TextLayout textLayout, Paint paint) {
        throw new UnsupportedOperationException();
    }
}
