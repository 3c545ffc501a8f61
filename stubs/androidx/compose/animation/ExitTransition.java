// Stand-in for compose-animation's ExitTransition: keeps its animation spec. Nothing is animated.
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class ExitTransition {
    public final FiniteAnimationSpec<Float> animationSpec;

    ExitTransition(FiniteAnimationSpec<Float> animationSpec) {
        this.animationSpec = animationSpec;
    }
}
