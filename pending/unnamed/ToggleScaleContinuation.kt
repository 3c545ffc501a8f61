/*
 * Suspend block with two bodies, chosen by variant. Variant 0 calls update on a ToggleState with
 * the enabled flag and a ToggleBlock wrapping the captured Block1, and returns whatever update
 * returns. Variant 1 animates an Animated value with a MotionSpec, to a scale of 1.0 when enabled
 * and 0.8 otherwise. invoke obtains a fresh copy through create and runs invokeSuspend; started
 * marks that the single suspension point was passed, so a resume only checks the result.
 */
package unnamed

class ToggleScaleContinuation : SuspendBlock, Block2 {
    var started: Boolean = false

    // Selects which of the merged lambda bodies runs.
    val variant: Byte
    /**
     * subject and option hold different types per variant: a ToggleState and a Block1 for variant
     * 0, and an Animated and a MotionSpec for variant 1.
     */
    val subject: Any?
    val enabled: Boolean
    val option: Any?

    constructor(animated: Animated, enabled: Boolean, spec: MotionSpec, completion: Resumable?) : super(2, completion) {
        variant = 1
        subject = animated
        this.enabled = enabled
        option = spec
    }

    constructor(completion: Resumable?, block: Block1, state: ToggleState, enabled: Boolean) : super(2, completion) {
        variant = 0
        subject = state
        this.enabled = enabled
        option = block
    }

    /**
     * The scope is passed on to create, which ignores it.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = o as TaskScope?
        val completion = o1 as Resumable?
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as ToggleScaleContinuation).invokeSuspend(unit)
            else -> return (create(completion, scope) as ToggleScaleContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        val variant = this.variant
        val option = this.option
        val enabled = this.enabled
        val subject = this.subject
        when (variant.toInt()) {
            0 -> {
                val state = subject as ToggleState
                return ToggleScaleContinuation(completion, option as Block1, state, enabled)
            }
            else -> return ToggleScaleContinuation(subject as Animated, enabled, option as MotionSpec, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        val option = this.option
        val enabled = this.enabled
        val subject = this.subject
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                var value = o
                // After a resume, the incoming value itself becomes the result of variant 0.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val state = subject as ToggleState
                    val block = ToggleBlock(null, option as Block1, state, enabled)
                    this.started = true
                    // update's result is returned unchanged, including COROUTINE_SUSPENDED,
                    // because the following check leaves value as it is.
                    value = state.update(enabled, block, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val animated = subject as Animated
                    val scale = if (enabled) 1.0f else 0.8f
                    val spec = option as MotionSpec
                    this.started = true
                    // Whether animateTo finishes at once or only after a resume, this body ends by
                    // returning unit.
                    if (Animated.animateTo(animated, scale, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
