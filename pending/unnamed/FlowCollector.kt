/*
 * Implements one DataFlow whose collect behavior depends on type, with its input held in source.
 * Types 0 and 3 forward an upstream flow into a wrapping collector, type 1 emits each element of
 * an Iterable, type 2 runs a two-argument block against a checked collector, type 4 hands
 * collection to a shared source, and any other type combines an array of flows. Types 1 to 4 keep
 * their progress in their own continuation frame, so a suspended collect is resumed by calling
 * collect again with that frame. In that frame, label 0 means a fresh start and label 1 means a
 * resume after the single suspension point.
 */
package unnamed

class SourceFlow(
    val source: Any?,
    // Selects which of the merged collect bodies runs.
    val type: Byte
) : DataFlow {

    override fun collect(collector: DataCollector, continuation: Resumable?): Any? {
        val type = this.type
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val source = this.source
        // The casts of source below assume that each type was built with the matching kind of
        // source, so a mismatched pair fails with ClassCastException.
        when (type.toInt()) {
            0 -> {
                // Type 0 keeps no frame of its own: it passes the caller's continuation straight
                // to the upstream collect and only maps a finished result to unit.
                val result = (source as UpstreamFlow).collect(ForwardingCollector(collector, 1), continuation)
                return if (result === suspended) result else unit
            }
            1 -> {
                // A frame is reused only when it is of this class and carries the sign bit, which
                // marks a resumption. Clearing the bit restores the stored label; for example, 1 +
                // Int.MIN_VALUE minus Int.MIN_VALUE gives 1. In every other case a new frame wraps
                // the caller's continuation.
                val frame = if (continuation is IterableEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    IterableEmitContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                var current: DataCollector = collector
                val iterator: Iterator<*>
                val counter: Int
                val marker: Int
                // Label 1 restores the iterator and collector that were saved before the suspended
                // emit, then checks the incoming result, so an exception from the resumed emit is
                // rethrown here.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    marker = frame.marker
                    counter = frame.counter
                    iterator = frame.iterator
                    val saved = frame.collector
                    ResultChecks.throwOnFailure(result)
                    current = saved
                } else {
                    ResultChecks.throwOnFailure(result)
                    // On a fresh start a new iterator is taken over source. Marker and counter
                    // start at 0 and are only carried through the frame; this loop never changes
                    // them.
                    iterator = (source as Iterable<*>).iterator()
                    marker = 0
                    counter = 0
                }
                val outcome: Any?
                while (true) {
                    if (!iterator.hasNext()) {
                        outcome = unit
                        break
                    }
                    val item = iterator.next()
                    // All loop state is written to the frame before each emit, because after a
                    // suspended emit the locals are rebuilt from the frame by a later collect
                    // call.
                    frame.collector = current
                    frame.iterator = iterator
                    frame.counter = counter
                    frame.marker = marker
                    frame.label = 1
                    // A suspended emit ends this call with COROUTINE_SUSPENDED, and the loop
                    // continues with the next item on resumption. An empty iterable returns unit
                    // without any emit.
                    if (current.emit(item, frame) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            2 -> {
                val frame = if (continuation is BlockCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    BlockCollectContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                val held: ResumableImpl
                // On resume, a failed result still releases the held collector's intercepted
                // continuation before the exception propagates.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    held = frame.held
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        held.releaseIntercepted()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The checked collector is stored in the frame before the block runs, so the
                    // resume path can find it and release it.
                    val checked = CheckedCollector(collector, frame.context)
                    val outcome: Any?
                    try {
                        frame.held = checked
                        frame.label = 1
                        // A block that throws releases the checked collector and rethrows. A block
                        // that suspends returns without releasing, which leaves the release to the
                        // resume path.
                        val returned = (source as Block2).invoke(checked, frame)
                        outcome = if (returned !== suspended) unit else returned
                    } catch (e: Throwable) {
                        checked.releaseIntercepted()
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    held = checked
                }
                // The collector's intercepted continuation is released on every exit path.
                held.releaseIntercepted()
                return unit
            }
            3 -> {
                val frame = if (continuation is CollectorFlowContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    CollectorFlowContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = source as CollectorFlow
                    // Type 3 uses the same forwarding pattern as type 0 but through its own frame,
                    // so a resume with label 1 only checks the result and returns unit.
                    val forwarding = ForwardingCollector(collector, 13)
                    frame.label = 1
                    if (flow.collect(forwarding, frame) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val frame = if (continuation is HotFlowContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    HotFlowContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val shared = source as SharedSource
                    val forwarding = ForwardingCollector(collector, 18)
                    // The label is set to 1 before the shared collect starts. This call then
                    // returns COROUTINE_SUSPENDED without examining what collect returned, and
                    // unit is produced only when the frame comes back with label 1.
                    frame.label = 1
                    shared.collect(forwarding, frame)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                // Any other type treats source as an array of flows and passes it, with the
                // caller's continuation, to FlowOps.combine; a finished result is mapped to unit.
                val flows = source as Array<DataFlow>
                val result = FlowOps.combine(continuation, collector, ArrayFactory(flows, 3), CombineStep(3, null, 5), flows)
                return if (result === suspended) result else unit
            }
        }
    }
}
