// Stand-in for compose-animation's AnimatedContentScope, the receiver of a NavHost destination's
// content.
package androidx.compose.animation;

public interface AnimatedContentScope extends AnimatedVisibilityScope {
    AnimatedContentScope Instance = new AnimatedContentScope() {
    };
}
