// Stand-in for material3's CircularProgressIndicator: a "Progress" node.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/**
 * Nothing is drawn or animated; a null modifier means the default.
 */
public final class ProgressIndicatorKt {
    public static void CircularProgressIndicator(Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1769440296, node -> {
            node.role = "Progress";
            node.modifier = applied;
        }, null);
    }
}
