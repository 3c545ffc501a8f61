// Stand-in for compose-ui's Density: one pixel a dp, since nothing is laid out.
package androidx.compose.ui.unit;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
