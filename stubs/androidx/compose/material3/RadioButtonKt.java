// Stand-in for material3's RadioButton: a "Radio" node, selected or not, with its click callback.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class RadioButtonKt {
    public static void RadioButton(boolean selected, Function0<?> onClick, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        // The colors argument is ignored; material3 paints the button with it.
        LayoutNode.emit(composer, 408580840, node -> {
            node.role = "Radio";
            node.selected = selected;
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            node.modifier = applied;
        }, null);
    }
}
