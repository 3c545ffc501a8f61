// Stand-in for animation-core's Easing. Nothing is animated.
package androidx.compose.animation.core;

public interface Easing {
}
