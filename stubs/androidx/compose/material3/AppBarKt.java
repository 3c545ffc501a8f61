// Stand-in for material3's TopAppBar: a node holding the navigation icon, the title and the
// actions.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Unlike the library's bar, nothing here applies colours, window insets or scroll behaviour, and
 * the node gets no role.
 */
public final class AppBarKt {
    public static void TopAppBar(Function2<? super Composer, ? super Integer, ?> title, Modifier modifier,
            Function2<? super Composer, ? super Integer, ?> navigationIcon,
            Function3<? super RowScope, ? super Composer, ? super Integer, ?> actions, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1359089208, node -> node.modifier = applied, () -> {
            ScaffoldKt.slot(composer, 1, navigationIcon);
            ScaffoldKt.slot(composer, 2, title);
            composer.startReplaceGroup(3);
            if (actions != null) actions.invoke(RowScope.Instance, composer, 0);
            composer.endReplaceGroup();
        });
    }
}
