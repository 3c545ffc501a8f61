/*
 * Runs one request at a time: runExclusive holds the mutex, publishes the request with its
 * continuation as Compose state, and suspends until that continuation is resumed, so at most one
 * task is published at once.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ExclusiveRunner {
  private val mutex = Mutex()

  private var _state by mutableStateOf<PendingTask?>(null)

  suspend fun runExclusive(request: TaskRequest): TaskResult {
    return mutex.withLock {
      try {
        // Suspends until the published task's continuation is resumed
        suspendCancellableCoroutine { continuation ->
          _state = PendingTask(request, continuation)
        }
      } finally {
        // Runs on cancellation too, so no resumed or cancelled task stays published.
        _state = null
      }
    }
  }

  suspend fun runShortTask(name: String): TaskResult {
    return runExclusive(TaskRequest(name, RequestPriority.Short))
  }
}
