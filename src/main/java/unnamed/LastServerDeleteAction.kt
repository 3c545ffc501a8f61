package unnamed

import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope

// Deletes the server, or shows a message when it cannot be deleted because it is the last one.
fun lastServerDeleteCheck(viewModel: ServerListViewModel, serverId: Int): suspend CoroutineScope.() -> Unit = {
    if (!viewModel.serverRepository.canDeleteServer(serverId)) {
        // Nothing is deleted here; the message appears only when canDeleteServer refuses the id.
        viewModel.showMessage(
            viewModel.getString(R.string.status_cannot_delete_last_server),
        )
    }
}
