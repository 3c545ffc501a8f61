// Stand-in for material3's SnackbarHostState: shows one message at a time. showSnackbar waits its
// turn, publishes the message (which SnackbarHost shows) and returns once it is dismissed, by its
// timeout or by a tap.
package androidx.compose.material3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class SnackbarDuration(val millis: Long) { Short(4000L), Long(10000L), Indefinite(kotlin.Long.MAX_VALUE) }

enum class SnackbarResult { Dismissed, ActionPerformed }

/**
 * Material3's SnackbarData is an interface that reads these through its visuals and adds
 * performAction.
 */
class SnackbarData(val message: String, val duration: SnackbarDuration, private val continuation: CancellableContinuation<SnackbarResult>) {
    fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}

class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = mutex.withLock {
        try {
            // actionLabel and withDismissAction are dropped, so this always returns Dismissed;
            // material3 returns ActionPerformed when its action is tapped.
            suspendCancellableCoroutine { currentSnackbarData = SnackbarData(message, duration, it) }
        } finally {
            currentSnackbarData = null
        }
    }
}

/** SnackbarHost's effect: dismisses the shown message once its duration has passed. */
class SnackbarTimeout(private val data: SnackbarData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(data.duration.millis)
        data.dismiss()
    }
}
