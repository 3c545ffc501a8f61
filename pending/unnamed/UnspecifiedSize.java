/*
 * Singleton rx4 with no size: a returns NaN, b builds a yk2.c value from four zeros and bb0.u, and
 * c returns null.
 */
package unnamed;

public final class UnspecifiedSize implements rx4 {
    public static final UnspecifiedSize INSTANCE = new UnspecifiedSize();

    @Override
    public final float a() {
        return Float.NaN;
    }

    @Override
    public final long b() {
        float[] ignored = bb0.a;
        return yk2.c(0.0F, 0.0F, 0.0F, 0.0F, bb0.u);
    }

    @Override
    public final ry c() {
        return null;
    }
}
