/*
 * Runs work built from handler for each change event that passes filter, then emits to
 * sink.downstream; a null filter lets every event through. A whole event goes through withContext
 * before it is emitted, while any other event is split at its range into two segments.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class StateLoadCoroutine(
    val filter: EventPredicate?,
    val scopeHolder: ScopeHolder,
    val handler: suspend (ChangeEvent) -> Unit,
) : suspend (EventSink, ChangeEvent) -> Unit {

    override suspend fun invoke(sink: EventSink, event: ChangeEvent) {
        if (filter != null && !(filter.test(event.content()) as Boolean)) {
            return
        }
        if (!ChangeChecks.isWhole(event)) {
            // Split the event: one part is handled in the background, the other one is passed on
            val split = SharedUtils.splitAt(event.range(), event)
            val first = split.first as Segment
            val second = split.second as Segment
            val emitted = CoreUtils.mapSegment(event.content(), SegmentMapper(second, 2)).build()
            val launched = CoreUtils.mapSegment(event.content(), SegmentMapper(first, 2)).build()
            val scope = scopeHolder.scope
            // The caller's DispatchElement is reused when present, else FallbackDispatch.instance.
            val context: CoroutineContext =
                coroutineContext[DispatchElement.Key] ?: FallbackDispatch.instance
            // Launched in scopeHolder.scope, so the emit below does not wait for this task.
            scope.launch(context, block = LaunchTask(handler, launched, null, 6))
            sink.downstream.emit(emitted)
            return
        }
        val context: CoroutineContext =
            coroutineContext[DispatchElement.Key] ?: FallbackDispatch.instance
        withContext(context, InvokeTask(handler, event, null, 29))
        sink.downstream.emit(event)
    }
}
