// Stand-in for material3's OutlinedTextField: a "TextField" node keeping its text (shown as dots
// when the field hides it), enabled state and value callback, with its label, placeholder (while
// empty), prefix, trailing icon and supporting text as children.
package androidx.compose.material3;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    @SuppressWarnings("unchecked")
    public static void OutlinedTextField(String value, Function1<? super String, ?> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2<? super Composer, ? super Integer, ?> label,
            Function2<? super Composer, ? super Integer, ?> placeholder, Function2<? super Composer, ? super Integer, ?> leadingIcon,
            Function2<? super Composer, ? super Integer, ?> trailingIcon, Function2<? super Composer, ? super Integer, ?> prefix,
            Function2<? super Composer, ? super Integer, ?> supportingText, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        Modifier applied = modifier != null ? modifier : Modifier.Companion;
        // Only a PasswordVisualTransformation changes the shown text; any other transformation is
        // ignored, while material3 applies it.
        boolean hidden = visualTransformation instanceof PasswordVisualTransformation;
        LayoutNode.emit(composer, 1287279467, node -> {
            node.role = "TextField";
            node.text = hidden ? "•".repeat(value.length()) : value;
            // isError, singleLine, maxLines, minLines and the keyboard options are ignored;
            // material3 styles errors and limits lines with them.
            node.enabled = enabled;
            node.onValueChange = enabled && !readOnly ? (Function1<Object, ?>) onValueChange : null;
            node.modifier = applied;
        }, () -> {
            ScaffoldKt.slot(composer, 1, label);
            // Shown whenever the value is empty; material3 shows the placeholder only while the
            // field is focused and empty.
            ScaffoldKt.slot(composer, 2, value.isEmpty() ? placeholder : null);
            ScaffoldKt.slot(composer, 3, leadingIcon);
            ScaffoldKt.slot(composer, 4, prefix);
            ScaffoldKt.slot(composer, 5, trailingIcon);
            ScaffoldKt.slot(composer, 6, supportingText);
        });
    }

    public static void OutlinedTextField(String value, Function1<? super String, ?> onValueChange, Modifier modifier, boolean enabled,
            Function2<? super Composer, ? super Integer, ?> label, Function2<? super Composer, ? super Integer, ?> placeholder,
            Function2<? super Composer, ? super Integer, ?> leadingIcon, Function2<? super Composer, ? super Integer, ?> trailingIcon,
            boolean singleLine, Composer composer, int changed, int defaults) {
        OutlinedTextField(value, onValueChange, modifier, enabled, false, null, label, placeholder, leadingIcon, trailingIcon, null, null,
                false, null, null, null, singleLine, 0, 0, null, null, composer, changed, 0, defaults);
    }
}
