// Stand-in for compose-animation's EnterTransition: keeps its animation spec. Nothing is animated.
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class EnterTransition {
    public final FiniteAnimationSpec<Float> animationSpec;

    EnterTransition(FiniteAnimationSpec<Float> animationSpec) {
        this.animationSpec = animationSpec;
    }
}
