package unnamed

import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope

// Waits until the slot at [index] is ready, then receives from it.
fun slotReceiveTask(owner: SlotOwner, index: Int): suspend CoroutineScope.() -> SlotResult = {
    owner.slots.awaitSlot(index)
    owner.slots.receiveSlot(index)
}

// Shows a message when the server cannot be deleted because it is the last one.
fun lastServerDeleteCheck(viewModel: ServerListViewModel, serverId: Int): suspend CoroutineScope.() -> Unit = {
    if (!(viewModel.serverRepository as LocalServerRepository).canDeleteServer(serverId)) {
        // Nothing is deleted here; the message appears only when canDeleteServer refuses the id.
        viewModel.showMessage(
            viewModel.getString(R.string.status_cannot_delete_last_server),
        )
    }
}
