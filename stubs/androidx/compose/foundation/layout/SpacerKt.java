// Stand-in for foundation-layout's Spacer: an empty node with its modifier.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class SpacerKt {
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        LayoutNode.emit(composer, -72882467, node -> node.modifier = modifier, null);
    }
}
