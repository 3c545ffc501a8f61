// Stand-in for compose-animation's fadeIn and fadeOut.
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class EnterExitTransitionKt {
    /**
     * initialAlpha is dropped; compose-animation keeps it as the alpha the fade starts from.
     */
    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> animationSpec, float initialAlpha) {
        return new EnterTransition(animationSpec);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec<Float> animationSpec, float targetAlpha) {
        return new ExitTransition(animationSpec);
    }
}
