// Stand-in for material3's DropdownMenu: while expanded, a "Menu" node holding its items, whose
// value callback is the dismiss request (a tap outside or back).
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The node goes as soon as expanded is false, with none of the library's exit animation; offset
 * and popup properties are not taken.
 */
public final class AndroidMenu_androidKt {
    public static void DropdownMenu(boolean expanded, Function0<?> onDismissRequest, Modifier modifier,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1151298380);
        if (expanded) {
            Modifier applied = modifier != null ? modifier : Modifier.Companion;
            LayoutNode.emit(composer, 1640474532, node -> {
                node.role = "Menu";
                node.modifier = applied;
                node.onValueChange = value -> onDismissRequest.invoke();
            }, () -> content.invoke(ColumnScope.Instance, composer, 0));
        }
        composer.endReplaceGroup();
    }
}
