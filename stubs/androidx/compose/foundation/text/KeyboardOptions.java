// Stand-in for foundation's KeyboardOptions: the keyboard type a text field asks for.
package androidx.compose.foundation.text;

public final class KeyboardOptions {
    public final int keyboardType;

    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
    }
}
