// Stand-in for material3's TextField: a "TextField" node with its text, whose value callback takes
// the new text; it holds its label. The other arguments (style, icons, options) are not used.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
    @SuppressWarnings("unchecked")
    public static void TextField(String value, Function1<? super String, ?> onValueChange, Modifier modifier, boolean isError,
            boolean readOnly, Object textStyle, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Function2<? super Composer, ? super Integer, ?> label, boolean singleLine, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean enabled, int maxLines, int minLines, Object interactionSource,
            Object colors, Composer composer, int changed, int changed1, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1460396986, node -> {
            node.role = "TextField";
            node.text = value;
            // Edits are always accepted, even when enabled is false or readOnly is true; material3
            // takes no input then.
            node.onValueChange = text -> ((Function1<Object, ?>) onValueChange).invoke(text);
            node.modifier = applied;
        }, () -> ScaffoldKt.slot(composer, 1, label));
    }
}
