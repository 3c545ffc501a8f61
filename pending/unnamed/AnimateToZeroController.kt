/*
 * Drives currentValue towards zero one frame at a time on the context's frame clock, calling the
 * given callback after each frame. With a duration scale of 0, only one stepping frame runs.
 * Unless the value ends exactly at zero, one extra frame follows, and the shared state is reset
 * however the run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimateToZeroController(tornadoWidgetGeometry: SpecTemplate) {
    companion object {
        private const val DistancePx = 0.01F; private const val ZeroVelocity = 0F
        @JvmField
        val ZERO_VALUE = FloatVector(ZeroVelocity)
    }

    var isRunning = false; var currentValue: Float = ZeroVelocity
    var velocity: FloatVector = ZERO_VALUE
    val mutatorMutex = tornadoWidgetGeometry.vectorize(AppGlobals.floatConverter)
    var lastFrameTimeNanos: Long = Long.MIN_VALUE

    /** Steps [currentValue] towards zero frame by frame, then runs a final settling frame. */
    suspend fun AnimationHost.animateToZero(animationSpec: RedrawCallback) {
        // Only one run at a time; isRunning is cleared in finally, so a cancelled run does not
        // block the next call.
        if (isRunning) {
            StateChecks.illegalState("animateToZero called while previous animation is running")
        }
        val frameClock = coroutineContext[ContextKeys.durationScale]
        val estimateT = frameClock?.scaleFactor() ?: 1.0F
        isRunning = true
        try {
            do {
                // Example: at -0.005, abs gives 0.005 < 0.01, so no stepping frame runs.
                if (abs(currentValue) < DistancePx) break
                CoroutineSupport.frameClock(coroutineContext)
                    .withFrameNanos(DecayStep(this@AnimateToZeroController, estimateT, this))
                animationSpec()
            } while (estimateT != ZeroVelocity)
            if (abs(currentValue) == 0f) return
            CoroutineSupport.frameClock(coroutineContext)
                .withFrameNanos(FrameStep(this@AnimateToZeroController, this, 28.toByte()))
            animationSpec()
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocity = ZERO_VALUE
            isRunning = false
        }
    }
}
