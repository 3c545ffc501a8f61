// Stand-in for compose-ui-text's PasswordVisualTransformation: marks a text field whose text is
// hidden (see VisualTransformation).
package androidx.compose.ui.text.input;

public final class PasswordVisualTransformation implements VisualTransformation {
}
