/*
 * Wraps a downstream FlowCollector with one of two emit behaviours chosen by caseIndex, both
 * sharing an ObjectRef. Case 0 drops a value equal to the one last forwarded and keeps that value
 * in the ref; case 1 forwards every value and, if the downstream emit throws, stores the throwable
 * in the ref before rethrowing it. Each emit reuses a resumed frame or creates a new one, then
 * runs a two-label state machine around the single downstream call.
 */
package unnamed

class DistinctFlowCollector : FlowCollector {

    @JvmField
    val caseIndex: Byte

    /**
     * In case 0, NullMarker.VALUE here means nothing has been forwarded yet, so the next value
     * passes regardless of equality.
     */
    @JvmField
    val state: ObjectRef

    @JvmField
    val upstream: FlowCollector

    // Forwards only values that differ from the previously emitted one.
    constructor(source: DistinctFlowSource?, state: ObjectRef, upstream: FlowCollector) {
        caseIndex = 0
        this.state = state
        this.upstream = upstream
    }

    // Forwards every value and records a downstream failure in the shared state.
    constructor(upstream: FlowCollector, state: ObjectRef) {
        caseIndex = 1
        this.upstream = upstream
        this.state = state
    }

    override fun emit(value: Any?, completion: Continuation2?): Any? {
        val state = this.state
        var unit: Any? = Unit
        val upstream = this.upstream
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                val frame: DistinctEmitContinuation =
                    if (completion is DistinctEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        DistinctEmitContinuation(this, completion)
                    }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val previous = state.element
                    // Equality is by areEqual, so for input 1, 1, 2 only 1 and 2 reach upstream.
                    if (previous === NullMarker.VALUE || !Intrinsics.areEqual(previous, value)) {
                        // Stored before the downstream call so the next emission compares against
                        // it even if this call suspends.
                        state.element = value
                        frame.label = 1
                        if (upstream.emit(value, frame) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                val frame: CatchingEmitContinuation =
                    if (completion is CatchingEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        CatchingEmitContinuation(this, completion)
                    }
                val result = frame.result
                val label = frame.label
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        // Label 1 makes a resume rethrow a downstream failure inside the try, so
                        // it is recorded like a direct throw.
                        frame.label = 1
                        if (upstream.emit(value, frame) === suspended) {
                            unit = suspended
                        }
                        return unit
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Both a direct throw and a failed resume end here, so the ref holds the last
                // downstream error seen.
                state.element = failure
                throw failure
            }
        }
    }
}
