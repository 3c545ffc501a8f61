/*
 * Runs a decay fling that starts at position 0 with targetValue as its velocity, and returns the
 * velocity that is left over. The decay runs with the Action2 callback. If it is cancelled, the
 * animation state's current velocity is returned in place of the holder's value.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.math.abs

class FloatAnimationCoroutine(
  private val targetValue: Float,
  private val animation: FlingAnimator,
  private val scope: CoroutineScopeArg,
) {
  /** Runs the decay and returns the velocity that is left when it is cancelled. */
  suspend fun invoke(coroutineScope: CoroutineScope): Float {
    // Example: 0.5 or -1 skips the animation and is returned as is.
    if (abs(targetValue) > 1f) {
      val holder = FloatValue()
      holder.value = targetValue
      val other = FloatValue()
      val animationState = AnimationState(0f, targetValue)
      try {
        animationState.animateDecay(
          animation.decaySpec,
          false,
          Action2(other, scope, holder, animation),
        )
      } catch (e: CancellationException) {
        holder.value = animationState.velocity
      }
      return holder.value
    }
    return targetValue
  }
}
