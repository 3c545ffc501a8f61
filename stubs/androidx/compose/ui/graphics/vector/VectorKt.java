// Stand-in for compose-ui-graphics' default path fill type (non-zero); nothing is drawn.
package androidx.compose.ui.graphics.vector;

public final class VectorKt {
    public static int getDefaultFillType() {
        return 0;
    }
}
