/*
 * Runs one of six collector behaviours, chosen by `state`, and reads the untyped `target`, `scope`
 * and `block` slots as different types in each case. The behaviours are: restart a job for each
 * value, set a flag from a condition lambda, keep a stack of active interaction events, drop
 * values while a predicate holds, forward a value from `readValue`, or forward into another
 * context.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// state selects which of the collector behaviours below this instance runs
class ActionRunner(
    val target: Any?,
    val scope: Any?,
    val block: Any?,
    val state: Byte
) : ValueSink {

    /**
     * This builds the forwarding variant: the context becomes `target`, its element count becomes
     * `scope`, and `sink` is wrapped in a `ForwardingBlock`; state 5 lands in the `else` branch.
     */
    constructor(sink: ValueSink, context: CallContext) : this(
        context,
        contextElementCount(context),
        ForwardingBlock(sink, null, 25),
        5
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (state.toInt()) {
            0 -> {
                // cancel and await the running job, then start a new one for this value
                val jobRef = target as MutableRef
                // The previous task is cancelled and joined before the new one is launched, so it
                // has finished first; the new handle is stored for the next value to cancel.
                val previous = jobRef.value as TaskHandle?
                if (previous != null) {
                    previous.cancel(SupersededException())
                    previous.join()
                }
                val taskScope = scope as TaskScope
                val task = LatestTask(block as ContentLambda, value, taskScope, null, 1)
                jobRef.value = taskScope.launchTask(start = StartMode.UNDISPATCHED, block = task)
            }
            1 -> {
                // If the value is false, the flag becomes false without calling the lambda; if
                // true, the lambda gets the source's current value and the state value.
                val enabled = value as Boolean
                val pair = scope as StatePair
                (target as FlagState).setValue(
                    if (enabled) ((block as StateHolder).getValue() as ContentLambda)
                        .invoke(pair.source.current(), pair.state.getValue()) as Boolean else false
                )
            }
            2 -> {
                val event = value as InteractionEvent?
                val active = target as ArrayList<Any?>
                // An exit, unfocus, release or cancel event removes the event named by its
                // `origin`, so for Enter A, Press B, Release(B) the list ends as [A].
                when (event) {
                    is EnterEvent -> active.add(event)
                    is ExitEvent -> active.remove(event.origin)
                    is FocusEvent -> active.add(event)
                    is UnfocusEvent -> active.remove(event.origin)
                    is PressEvent -> active.add(event)
                    is ReleaseEvent -> active.remove(event.origin)
                    is CancelEvent -> active.remove(event.origin)
                }
                // This is null when the list is empty, and an update is launched on every emission
                // even if `latest` is unchanged.
                val latest = active.lastOrNull() as InteractionEvent?
                (scope as TaskScope).launchTask(block = InteractionUpdate(block as InteractionTarget, latest, null, 19))
            }
            3 -> {
                // drop values until the predicate first returns false
                val downstream = scope as ValueSink
                val passed = target as FlagRef
                // Once the flag is set, every later value passes straight through without calling
                // the predicate.
                if (passed.value) {
                    downstream.emit(value)
                    return
                }
                // The predicate may suspend; it gets this continuation and either returns its
                // result or `COROUTINE_SUSPENDED` and resumes later.
                val keep = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (block as ContentLambda).invoke(value, continuation)
                }
                // The first value that fails is emitted along with everything after it: with
                // predicate x<3 over 1,2,5,1, the output is 5,1.
                if (!(keep as Boolean)) {
                    passed.value = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val downstream = target as ValueSink
                // The incoming value is not used; each emission forwards a fresh result read from
                // `scope`.
                val next = readValue(scope as ReadSource, true, block as u41)
                downstream.emit(next)
            }
            else -> {
                // emit in the target context without dispatching
                runUndispatched(target as CallContext, value, scope, block as ForwardingBlock)
            }
        }
    }
}
