// Stand-in for compose-ui-text's VisualTransformation: how a text field shows its text. The tree
// keeps the text as typed; PasswordVisualTransformation marks a field whose text is hidden.
package androidx.compose.ui.text.input;

public interface VisualTransformation {
    Companion Companion = new Companion();

    final class Companion {
        private static final VisualTransformation NONE = new VisualTransformation() {
        };

        public VisualTransformation getNone() {
            return NONE;
        }
    }
}
