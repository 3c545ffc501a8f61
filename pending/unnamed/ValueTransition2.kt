/*
 * animateTo is the only operation: it records a new start and target and drives animatable, a
 * fraction running from 0 to 1, toward 1. Moving back to the previous start reverses the current
 * run. Any other new target first freezes the value shown at the current fraction as the new
 * start, then restarts from 0.
 */
package unnamed

/**
 * Animates from [start] to [target] with [animationSpec], blending the two
 * values while a transition is in progress.
 */
class ValueTransition2(
    start: Lerpable?,
    val animationSpec: TransitionSpec,
) {

    var result: Lerpable? = null

    var start: Lerpable? = start
    var target: Lerpable? = start
    val animatable: AnimatedValue = AnimatedValues.create(1f)

    var lastFraction: Float = -1f

    suspend fun animateTo(target: Lerpable?) {
        // An unchanged target leaves the running animation alone.
        if (this.target == target) return
        if (target == start) {
            // Going back to the previous start: reverse from the current progress and velocity.
            start = this.target
            this.target = target
            result = null
            val fraction = (animatable.currentValue() as Number).toFloat()
            val velocity = (VectorConverters.floatConverter.convertFromVector(animatable.state.velocityVector) as Number).toFloat()
            // Example: at fraction 0.3 the endpoints swap and the run resumes at 0.7 with negated
            // velocity, so the motion reverses without a jump.
            animatable.snapTo(1f - fraction)
            animatable.animateTo(1f, animationSpec, -velocity)
            return
        }

        val fraction = (animatable.currentValue() as Number).toFloat()
        val currentValue = when {
            fraction == 1f -> this.target
            fraction == 0f -> start
            this.start == this.target -> {
                (if (fraction < 0.5f) start else this.target)!!
            }

            else -> {
                val startValue = this.start
                // Lerp is tried from the start side first, then from the target side with 1 -
                // fraction. If both give null, the value snaps to whichever end the fraction is
                // closer to.
                val mixed = startValue?.lerp(this.target, fraction)
                    ?: this.target?.lerp(startValue, 1f - fraction)
                when {
                    mixed != null -> mixed

                    fraction < 0.5f -> start

                    else -> this.target
                }!!
            }
        }

        start = currentValue
        this.target = target
        result = null

        animatable.snapTo(0f)

        animatable.animateTo(1f, animationSpec)
    }
}
