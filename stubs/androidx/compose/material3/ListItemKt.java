// Stand-in for material3's ListItem: a node holding its leading, headline, supporting and trailing
// content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

/**
 * Unlike material3's ListItem, this takes no overline, colours or elevation, and nothing is laid
 * out.
 */
public final class ListItemKt {
    public static void ListItem(Function2<? super Composer, ? super Integer, ?> headlineContent, Modifier modifier,
            Function2<? super Composer, ? super Integer, ?> supportingContent, Function2<? super Composer, ? super Integer, ?> leadingContent,
            Function2<? super Composer, ? super Integer, ?> trailingContent, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1647707763, node -> node.modifier = applied, () -> {
            ScaffoldKt.slot(composer, 1, leadingContent);
            ScaffoldKt.slot(composer, 2, headlineContent);
            ScaffoldKt.slot(composer, 3, supportingContent);
            ScaffoldKt.slot(composer, 4, trailingContent);
        });
    }
}
