// Stand-in for material3's OutlinedTextField: a "TextField" node with its text, whose value
// callback takes the new text; it holds its label and icons.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    @SuppressWarnings("unchecked")
    public static void OutlinedTextField(String value, Function1<? super String, ?> onValueChange, Modifier modifier, boolean enabled,
            Function2<? super Composer, ? super Integer, ?> label, Function2<? super Composer, ? super Integer, ?> placeholder,
            Function2<? super Composer, ? super Integer, ?> leadingIcon, Function2<? super Composer, ? super Integer, ?> trailingIcon,
            boolean singleLine, Composer composer, int changed, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        LayoutNode.emit(composer, 1859145987, node -> {
            node.role = "TextField";
            node.text = value;
            node.enabled = enabled;
            node.onValueChange = enabled ? text -> ((Function1<Object, ?>) onValueChange).invoke(text) : null;
            node.modifier = applied;
        }, () -> {
            AndroidAlertDialog_androidKt.slot(composer, 1, leadingIcon);
            AndroidAlertDialog_androidKt.slot(composer, 2, label);
            AndroidAlertDialog_androidKt.slot(composer, 3, value.isEmpty() ? placeholder : null);
            AndroidAlertDialog_androidKt.slot(composer, 4, trailingIcon);
        });
    }
}
