// Stand-in for material3's ExposedDropdownMenuBox: a "Dropdown" node whose click opens or closes
// its menu, holding the content (the anchor field and the menu).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExposedDropdownMenuKt {
    public static void ExposedDropdownMenuBox(boolean expanded, Function1<? super Boolean, ?> onExpandedChange, Modifier modifier,
            Function3<? super ExposedDropdownMenuBoxScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed,
            int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1120452409, node -> {
            node.role = "Dropdown";
            node.selected = expanded;
            // A click anywhere on the box flips expanded here; in material3 only the menuAnchor
            // field toggles it.
            node.onClick = () -> onExpandedChange.invoke(!expanded);
            node.modifier = applied;
        }, () -> content.invoke(ExposedDropdownMenuBoxScope.INSTANCE, composer, 0));
    }
}
