/*
 * Runs one of two suspending bodies, as a coroutine block that is called with a scope and a
 * completion, chosen by kind. Kind 0 animates a value to 1 or 0 and then calls a finishing
 * callback. Kind 1 takes a pending press out of a holder, emits a release or cancel event for it,
 * and clears the holder. Each invoke builds a fresh copy through create and runs that copy. The
 * started flag lets invokeSuspend tell a first run from a resume after suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimatedFlagUpdate : SuspendBlock, (Any?, Any?) -> Any? {
    // Set once the suspending call was issued, so a resume only finishes the work.
    var started: Boolean = false
    /**
     * Set only by the constructors, 0 for the animation form and 1 for the press-holder form;
     * every cast in create and invokeSuspend depends on it.
     */
    val kind: Byte
    /**
     * Kind 0 keeps the animated value here; kind 1 leaves it null until it stores the holder
     * before emitting, so a resume can find the holder again.
     */
    var value: Any? = null
    val animated: Boolean
    val function1: Any?
    val info: Any?

    constructor(
        value: AnimatedValue,
        animated: Boolean,
        function1: AnimationSpecification,
        info: () -> Any?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 0
        this.value = value
        this.animated = animated
        this.function1 = function1
        this.info = info
    }

    constructor(
        function1: MutableValueHolder,
        animated: Boolean,
        info: InteractionSink?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 1
        this.function1 = function1
        this.animated = animated
        this.info = info
    }

    /**
     * Both branches do the same thing: the scope goes to create only as its ignored value
     * argument, and the new copy runs with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val scope = p1 as TaskScope
        val completion = p2 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as AnimatedFlagUpdate).invokeSuspend(unit)
            else -> (create(completion, scope) as AnimatedFlagUpdate).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val info = this.info
        val function1 = this.function1
        return when (kind.toInt()) {
            0 -> {
                val animatable = this.value as AnimatedValue
                val spec = function1 as AnimationSpecification
                val onEnd = info as () -> Any?
                AnimatedFlagUpdate(animatable, animated, spec, onEnd, completion)
            }
            else -> AnimatedFlagUpdate(function1 as MutableValueHolder, animated, info as InteractionSink?, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val info = this.info
        val animated = this.animated
        val suspended = COROUTINE_SUSPENDED
        val function1 = this.function1
        when (kind.toInt()) {
            0 -> {
                // On resume the animation's outcome arrives as result; throwOnFailure rethrows a
                // failure, so the callback runs only after the animation ends normally.
                if (started) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val animatable = value as AnimatedValue
                    val target = if (animated) 1.0f else 0.0f
                    val spec = function1 as AnimationSpecification
                    // Set before the call, because after a suspension control comes back only
                    // through a later invokeSuspend.
                    started = true
                    if (AnimatedValue.animateToDefault(animatable, target, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                (info as () -> Any?).invoke()
                return unit
            }
            else -> {
                var state = function1 as MutableValueHolder
                if (started) {
                    state = value as MutableValueHolder
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // With no press recorded there is nothing to release or cancel, and the holder
                    // is left as it is.
                    val press = state.value as PressEvent? ?: return unit
                    val sink = info as InteractionSink?
                    val event: InteractionEvent = if (animated) ReleaseEvent(press) else CancelEvent(press)
                    // With no sink nothing is emitted, but the holder is still cleared below.
                    if (sink != null) {
                        value = state
                        started = true
                        if (sink.emit(event, this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after an emit that did not suspend, after a resume, or when there is no
                // sink; in each case the press is dropped.
                state.value = null
                return unit
            }
        }
    }
}
