// Stand-in for foundation-layout's Box without content: an empty node with its modifier.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class BoxKt {
    public static void Box(Modifier modifier, Composer composer, int changed) {
        LayoutNode.emit(composer, -211209833, node -> node.modifier = modifier, null);
    }
}
