// Stand-in for compose-ui-graphics' SolidColor: keeps the packed color value.
package androidx.compose.ui.graphics;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
