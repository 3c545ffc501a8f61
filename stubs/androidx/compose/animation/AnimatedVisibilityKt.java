// Stand-in for compose-animation's AnimatedVisibility: the content is composed while visible and
// left out otherwise; nothing is animated.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt {
    private static final AnimatedVisibilityScope SCOPE = new AnimatedVisibilityScope() {
    };

    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        // The modifier is dropped and no layout node wraps the content, unlike compose-animation,
        // which lays the content out in one.
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) content.invoke(SCOPE, composer, 0);
        composer.endReplaceGroup();
    }
}
