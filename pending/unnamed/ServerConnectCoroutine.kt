/*
 * Connects to the server given by name, path and secure flag, and records the outcome on store.
 * The connect call runs under the connector lock once any earlier connectJob is cancelled. On
 * success the pending server and the preview UI state are cleared, connectedState is set and
 * onConnected gets the returned name; on failure an error message is written into the preview UI
 * state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ServerConnectCoroutine(
    val serverName: String,
    val serverPath: String,
    val secure: Boolean,
    val store: HostBinding,
    val handler: ManagerHandle,
    val start: Set<String>,
    val autoConnect: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val storeState = store.previewState
        val storeUi = store.previewUiState
        try {
            val session = ServerSession(serverName, serverPath, secure)
            val connector = store.connector
            connector.lock()
            val result = try {
                // Only one connection attempt may run at a time
                store.connectJob?.cancel(null)
                store.connectJob = null
                store.connect(handler, start, session, autoConnect)
            } finally {
                // Unlocking in finally releases the connector even if connect throws.
                connector.unlock(null)
            }
            result.onSuccess { name ->
                store.pendingServer = null
                storeUi.value = null
                store.connectedState.value = true
                store.onConnected(name)
            }
            result.onFailure { error ->
                storeUi.update { state ->
                    state?.copy(error = store.errorMessage(error, handler))
                }
            }
        } finally {
            // Set to false whatever the result, including when an exception leaves this block.
            storeState.value = false
        }
    }
}
