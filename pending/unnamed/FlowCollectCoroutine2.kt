/*
 * Loads a snapshot for the input into the holder, marks it loading with the flow's value, then
 * builds a FlowRun from the holder's current state and drives it through BooleanBox.animate with a
 * CollectorCoroutine. A FlagHolder shared with that collector decides the returned status, and the
 * holder is released both on return and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class FlowCollectCoroutine2(
    private val holder: FlowHolder,
    private val input: Any?,
    private val flow: FlowValue,
    private val timeout: Long,
    private val collector: Invokable,
) {
    suspend fun collect(): FlowResult {
        try {
            holder.current.snapshot = holder.source.loader.load(input) as Snapshot
            holder.valueState.setValue(flow.value)
            holder.loadingState.setValue(true)
            val state = holder.current.state.getValue()
            val converted = OidMatcher.convert(holder.current.snapshot)
            val box = FlowRun(
                holder.current.converter,
                state,
                converted,
                holder.current.frameTime,
                Long.MIN_VALUE,
                holder.current.running
            )

            // The collector gets this tracker, and its value is read only after animate returns:
            // true gives BoundReached, false gives Finished.
            val boundTracker = FlagHolder()
            val collectorCoroutine = CollectorCoroutine(holder, box, collector, boundTracker, 0)

            BooleanBox.animate(
                box,
                flow,
                timeout,
                collectorCoroutine
            )

            val status = if (boundTracker.value) {
                FlowStatus.BoundReached
            } else {
                FlowStatus.Finished
            }

            holder.release()
            return FlowResult(box, status)
        } catch (e: CancellationException) {
            // The holder is released before rethrowing, and rethrowing keeps the cancellation
            // propagating to the caller.
            holder.release()
            throw e
        }
    }
}
