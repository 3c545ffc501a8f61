/*
 * Static easing constants created once at class initialization: cubic Bézier curves, each given by
 * two control points, plus LINEAR.
 */
package unnamed;

public abstract class Easings {
    public static final BezierEasing FAST_OUT_SLOW_IN = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final BezierEasing FAST_OUT_LINEAR_IN;
    public static final CoroutineError LINEAR;

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        FAST_OUT_LINEAR_IN = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        LINEAR = new CoroutineError((byte) 23);
    }
}
