// Stand-in for material3's ExposedDropdownMenuBoxScope: the anchor modifier, and the menu that is a
// "Menu" node holding its items while expanded.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * menuAnchor returns its modifier unchanged, where the library's tracks the anchor; the menu
 * stores no dismiss callback, so onDismissRequest is never called.
 */
public final class ExposedDropdownMenuBoxScope {
    static final ExposedDropdownMenuBoxScope INSTANCE = new ExposedDropdownMenuBoxScope();

    public Modifier menuAnchor(Modifier modifier) {
        return modifier != null ? modifier : Modifier.Companion;
    }

    public void ExposedDropdownMenu(boolean expanded, Function0<?> onDismissRequest, Modifier modifier,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1293488711);
        if (expanded) {
            Modifier applied = modifier != null ? modifier : Modifier.Companion;
            LayoutNode.emit(composer, 2061547343, node -> {
                node.role = "Menu";
                node.modifier = applied;
            }, () -> content.invoke(ColumnScope.Instance, composer, 0));
        }
        composer.endReplaceGroup();
    }
}
