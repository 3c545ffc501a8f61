// Stand-in for compose-ui's sp: the size as a number; nothing is drawn.
package androidx.compose.ui.unit;

public final class TextUnitKt {
    public static long getSp(int value) {
        return value;
    }
}
