/*
 * Wraps the inner drawing in a ClippedDrawing, using shape as read at each call.
 */
package unnamed;

public final class ClipWrapperNode extends ModifierNode {
    public Shape shape;

    @Override
    public final DrawingContent modifyDrawing(DrawingContent innerDrawing) {
        return new ClippedDrawing(innerDrawing, new ShapeClipper(shape));
    }
}
