// Stand-in for foundation's RoundedCornerShape: the circle shape that modifiers keep.
package androidx.compose.foundation.shape;

import androidx.compose.ui.graphics.Shape;

public final class RoundedCornerShapeKt {
    private static final Shape CIRCLE = new Shape() {
    };

    public static Shape getCircleShape() {
        return CIRCLE;
    }
}
