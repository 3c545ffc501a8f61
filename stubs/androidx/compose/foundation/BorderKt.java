// Stand-in for foundation's border modifier: kept, not drawn.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class BorderKt {
    public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return modifier.then(new Modifier() {
        });
    }
}
