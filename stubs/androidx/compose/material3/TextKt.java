// Stand-in for material3's Text: a node keeping the text.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class TextKt {
    public static void Text(String text, Modifier modifier, Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -2055108902, node -> {
            node.text = text;
            node.modifier = applied;
        }, null);
    }
}
