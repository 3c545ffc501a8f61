package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendAwaiter(
  val pending: AtomicReference<CancellableContinuation<*>?>,
  val handler: be3
) : bk0 {
  // Suspends until cancelled; a newer call cancels the one still waiting.
  override suspend fun J(request: wc0): Nothing =
    suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation(dd(handler, 1.toByte()))
      // getAndSet swaps atomically, so each earlier waiter is cancelled exactly once, even when
      // calls race.
      pending.getAndSet(continuation)?.cancel(null)
      handler.r(request)
    }
}
