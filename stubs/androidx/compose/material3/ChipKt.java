// Stand-in for material3's FilterChip: a selectable "Chip" node with its click callback, holding
// its label and icons.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Takes none of the library's shape, colour, elevation, border or interaction arguments, so
 * nothing here styles the selected state.
 */
public final class ChipKt {
    public static void FilterChip(boolean selected, Function0<?> onClick, Function2<? super Composer, ? super Integer, ?> label,
            Modifier modifier, boolean enabled, Function2<? super Composer, ? super Integer, ?> leadingIcon,
            Function2<? super Composer, ? super Integer, ?> trailingIcon, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -1711985619, node -> {
            node.role = "Chip";
            node.selected = selected;
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, () -> {
            ScaffoldKt.slot(composer, 1, leadingIcon);
            label.invoke(composer, 0);
            ScaffoldKt.slot(composer, 2, trailingIcon);
        });
    }
}
