/*
 * Launches a refresh, waits for the timeout's outcome, then launches a job publishing it; notify
 * does not wait for either job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DelayedNotifier(
    private val scope: CoroutineScope,
    private val repository: MutableStateSlot,
    private val dispatcher: DispatchTarget
) {
    suspend fun notify(timeout: TimeoutValue, timestamp: Timestamp) {
        val elapsed = timestamp.value
        scope.launch {
            delayedRefresh(repository, elapsed, dispatcher)
        }
        // The refresh job is already running while this suspends.
        val result = timeout.awaitResult() as Boolean
        scope.launch {
            publishResult(repository, result, dispatcher)
        }
    }
}
