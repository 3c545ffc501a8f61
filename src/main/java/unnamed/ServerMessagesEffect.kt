/*
 * Shows the server list's messages as snackbars, one after another.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** The server list's effect: each message of the view model is shown in the snackbar. */
class ServerMessagesEffect(private val viewModel: ServerListViewModel, private val snackbarHostState: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed, so the next message waits in the
        // flow's buffer.
        viewModel.messages.collect { snackbarHostState.showSnackbar(it) }
    }
}
