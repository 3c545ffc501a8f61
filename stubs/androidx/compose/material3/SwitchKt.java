// Stand-in for material3's Switch: a "Switch" node keeping its checked state, enabled state and
// value callback.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    @SuppressWarnings("unchecked")
    public static void Switch(boolean checked, Function1<? super Boolean, ?> onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1580463220, node -> {
            // The colors argument is ignored; material3 paints the track and thumb with it.
            node.role = "Switch";
            node.checked = checked;
            node.enabled = enabled;
            node.onValueChange = enabled ? (Function1<Object, ?>) onCheckedChange : null;
            node.modifier = applied;
        }, null);
    }
}
