/*
 * Runs message requests one at a time: the mutex admits a single caller, which publishes its
 * request with its continuation in pendingFlow and suspends until something resumes that
 * continuation.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class ShortRequestRunner {
    val mutex = Mutex()
    val pendingFlow = MutableStateFlow<PendingMessage?>(null)

    suspend fun runRequest(i: MessageRequest): Any? {
        mutex.lock()
        try {
            try {
                // 挂起直到当前消息被处理
                return suspendCancellableCoroutine<Any?> { continuation ->
                    pendingFlow.value = PendingMessage(i, continuation)
                }
            } finally {
                // Cleared before the mutex is released, also on cancellation, so the next caller's
                // message replaces an empty value.
                pendingFlow.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchShort(gj: ShortRequestRunner, s: String): Any? {
            val rq = MessageRequest(s, MessageDuration.Short)
            return gj.runRequest(rq)
        }
    }
}
