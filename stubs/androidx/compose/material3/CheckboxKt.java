// Stand-in for material3's Checkbox: a "Checkbox" node with its state, whose value callback takes
// the new state.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

/**
 * Colours and interactionSource are ignored, unlike the library, which tints the box and reports
 * presses to the source.
 */
public final class CheckboxKt {
    @SuppressWarnings("unchecked")
    public static void Checkbox(boolean checked, Function1<? super Boolean, ?> onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, -2118660998, node -> {
            node.role = "Checkbox";
            node.checked = checked;
            node.enabled = enabled;
            node.onValueChange = onCheckedChange != null && enabled ? value -> ((Function1<Object, ?>) onCheckedChange).invoke(value) : null;
            node.onClick = onCheckedChange != null && enabled ? () -> ((Function1<Object, ?>) onCheckedChange).invoke(!checked) : null;
            node.modifier = applied;
        }, null);
    }
}
