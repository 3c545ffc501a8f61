// Stand-in for animation-core's TweenSpec: keeps its duration, delay and easing (null: the
// default easing). Nothing is animated.
package androidx.compose.animation.core;

public final class TweenSpec<T> implements FiniteAnimationSpec<T> {
    public final int durationMillis;
    public final int delay;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delay, Easing easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
