// Stand-in for animation-core's FiniteAnimationSpec. Nothing is animated.
package androidx.compose.animation.core;

public interface FiniteAnimationSpec<T> {
}
