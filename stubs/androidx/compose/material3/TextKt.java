// Stand-in for material3's Text: a node keeping the text; the style arguments are not used.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    public static void Text(String text, Modifier modifier, Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -2055108902, node -> {
            node.text = text;
            node.modifier = applied;
        }, null);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // maxLines, overflow and softWrap are dropped too; material3 truncates drawn text by them.
        Text(text, modifier, composer, changed);
    }
}
