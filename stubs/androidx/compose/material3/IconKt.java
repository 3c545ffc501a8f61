// Stand-in for material3's Icon: a node keeping the icon's content description.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;

public final class IconKt {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -126890956, node -> {
            // The image and tint are dropped; material3 draws the vector tinted.
            node.contentDescription = contentDescription;
            node.modifier = applied;
        }, null);
    }
}
