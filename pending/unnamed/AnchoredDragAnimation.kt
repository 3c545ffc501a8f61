/*
 * Moves the float in targetValue toward the float in currentValue and sends each move to animator
 * as a drag. A large gap with immediate off is covered one step of velocityAnimation at a time,
 * and each step is followed by a short tween toward the target. A small gap, or immediate mode, is
 * sent in one drag. After each round, animator.awaitNextTarget decides whether another round runs.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

public class AnchoredDragAnimation(
    anchors: FloatHolder,
    dragState: MutableValue,
    animation: MutableValue,
    animationSpec: Float,
    finishTask: DragAnimator,
    scope: Float,
    environment: DragEnvironment,
) : ServerLiveUseCase() {
    private val currentValue = anchors
    private val targetValue = dragState
    private val animatedValue = animation
    private val velocityAnimation = animationSpec
    private val animator = finishTask
    private val gravity = scope
    private val lastValue = environment

    public override suspend fun invoke(config: DragScope) {
        val running = BooleanHolder()
        running.value = true
        while (running.value) {
            // The flag is cleared each round, so the loop stops unless the step callback or
            // awaitNextTarget sets it again.
            running.value = false
            // The remaining gap is positive when currentValue is above the animated float: for
            // example, 30 minus 5 gives 25.
            val adjustedBounds = currentValue.value - ((targetValue.value as FloatValue).valueState.value as Number).toFloat()
            val immediate = (animatedValue.value as DragTarget).immediate
            if (!immediate && !(abs(adjustedBounds) < velocityAnimation)) {
                // Moves at most one step per round and animates the rest of the way
                val action = sign(adjustedBounds) * velocityAnimation
                animator.dispatchDrag(config, action)
                val value = targetValue.value as FloatValue
                val rebased = TypedTarget.copy(value, (value.valueState.value as Number).toFloat() + action)
                targetValue.value = rebased
                // The tween length is the remaining gap divided by gravity, capped at 100 ms. For
                // example, a gap of 20 with gravity 0.5 gives 40 ms, which leaves 10 ms of waiting
                // below.
                var durationMillis = (abs(currentValue.value - (rebased.valueState.value as Number).toFloat()) / gravity).roundToInt()
                if (durationMillis > 100) {
                    durationMillis = 100
                }
                val animationState = targetValue.value as FloatValue
                val target = currentValue.value
                val onStep = DragStepCallback(animator, animatedValue, currentValue, lastValue, running, 3)
                val previous = FloatHolder()
                previous.value = (animationState.valueState.value as Number).toFloat()
                AnimationRunner.animateTo(
                    animationState,
                    target,
                    ContextHelper.tweenSpec(durationMillis, easing = EasingCurves.standard),
                    true,
                    FrameUpdateCallback(previous, animator, config, onStep, 4),
                )
                // The wait budget is 50 ms minus the tween length, so it is zero or negative once
                // the tween reaches 50 ms.
                if (!running.value) {
                    running.value = animator.awaitNextTarget(animatedValue, currentValue, lastValue, targetValue, 50L - durationMillis)
                }
                continue
            }
            // For a small gap or immediate mode, the whole gap goes out in one drag, with no
            // tween.
            animator.dispatchDrag(config, adjustedBounds)
            running.value = animator.awaitNextTarget(animatedValue, currentValue, lastValue, targetValue, 50L)
        }
    }
}
