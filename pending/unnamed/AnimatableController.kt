/*
 * Keeps one animated value with its velocity, running flag and target, and moves it towards a
 * target through animateToValue or sets it at once through snapTo. Both entry points hand a task
 * to MutationGuard.mutate on the shared mutatorMutex, and each task is given this controller so it
 * can work on its state. coerceToBounds clamps a value one component at a time into lowerBound and
 * upperBound, which start at defaults chosen by the size of the velocity vector.
 */
package unnamed

/**
 * Holds an animated value together with its running state and the bounds the value is kept in.
 */
class AnimatableController(
    initialValue: Any?,
    val typeConverter: ValueConverter,
    val visibilityThreshold: Any? = null,
    val label: String = "Animatable",
) {
    val animationState: AnimationStateHolder = AnimationStateHolder(typeConverter, initialValue)

    val running: MutableValueState = StateFactory.stateOf(false)

    val targetValue: MutableValueState = StateFactory.stateOf(initialValue)

    /**
     * Shared by animateToValue and snapTo, so the work of both goes through the same guard.
     */
    val mutatorMutex = MutationGuard()

    val defaultSpring = SpringAnimSpec(3, visibilityThreshold)

    /**
     * The default lower bound, picked by the dimension of the animation vector.
     */
    val defaultLowerBound: ValueVector = when (animationState.velocityVector) {
        is ValueVector1 -> DefaultBounds.lower1
        is ValueVector2 -> DefaultBounds.lower2
        is ValueVector3 -> DefaultBounds.lower3
        else -> DefaultBounds.lower4
    }

    /**
     * The default upper bound, picked by the dimension of the animation vector.
     */
    val defaultUpperBound: ValueVector = when (animationState.velocityVector) {
        is ValueVector1 -> DefaultBounds.upper1
        is ValueVector2 -> DefaultBounds.upper2
        is ValueVector3 -> DefaultBounds.upper3
        else -> DefaultBounds.upper4
    }

    /**
     * While both bounds still equal their defaults, coerceToBounds returns values untouched
     * without converting them.
     */
    var lowerBound: ValueVector = defaultLowerBound

    var upperBound: ValueVector = defaultUpperBound

    /**
     * Starts an animation from the current value towards [targetValue].
     */
    suspend fun animateToValue(
        targetValue: Any?,
        animationSpec: AnimSpec = defaultSpring,
        initialVelocity: Any? = typeConverter.fromVector(animationState.velocityVector),
        block: FrameCallback? = null,
    ): Any? {
        // The animation always starts from the value held in animationState, not from a value
        // passed in.
        val startValue = getCurrentValue()
        val animation = TargetAnimation(
            animationSpec,
            typeConverter,
            startValue,
            targetValue,
            typeConverter.toVector(initialVelocity) as ValueVector,
        )
        val startTime = animationState.finishedTimeNanos
        return MutationGuard.mutate(
            mutatorMutex,
            AnimateToTask(this, initialVelocity, animation, startTime, block, null),
        )
    }

    /**
     * Clamps [value] into the current bounds; returns it unchanged when it is already inside them.
     */
    fun coerceToBounds(value: Any?): Any? {
        // Example with one component and bounds 0..10: the value 12 becomes the vector [12], 12 is
        // above 10, so the component is set to 10 and the vector [10] is turned back into a value.
        if (lowerBound != defaultLowerBound || upperBound != defaultUpperBound) {
            val converter = typeConverter
            val vector = converter.toVector(value) as ValueVector
            val size = vector.size()
            var clamped = false
            for (i in 0 until size) {
                if (vector.get(i) < lowerBound.get(i) || vector.get(i) > upperBound.get(i)) {
                    vector.set(i, vector.get(i).coerceIn(lowerBound.get(i), upperBound.get(i)))
                    clamped = true
                }
            }
            if (clamped) {
                return converter.fromVector(vector)
            }
        }
        return value
    }

    fun reset() {
        val state = animationState
        state.velocityVector.reset()
        // After a reset, animateToValue reads this Long.MIN_VALUE as its start time.
        state.finishedTimeNanos = Long.MIN_VALUE
        running.value = false
    }

    fun getCurrentValue(): Any? {
        return animationState.valueState.value
    }

    fun isRunning(): Boolean {
        return running.value as Boolean
    }

    suspend fun snapTo(targetValue: Any?) {
        MutationGuard.mutate(mutatorMutex, SnapToTask(this, targetValue, null, 0))
    }
}
