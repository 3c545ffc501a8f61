package unnamed

import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.ContentTreeItem
import kotlinx.coroutines.delay

internal suspend fun TorrentDetailsViewModel.updatePriority(
  hash: String,
  torrentFileIndices: List<Int>,
  priority: Int
) {
  repository.setTorrentPriority(hash, torrentFileIndices.map { it.toString() }, priority)
    .onSuccess {
      // Compare-and-set retries if state changed in between, so a concurrent update is not
      // overwritten.
      while (true) {
        val current = state.value
        if (
          state.compareAndSet(
            current,
            TorrentDetailsState.copy(
              current, null, null,
              withFilePriority(current.contentTree as List<ContentTreeItem>, torrentFileIndices.toSet(), priority),
              null, null, null, null, null, null, false, 8175
            )
          )
        ) break
      }
      // Wait a bit before refreshing
      delay(1000L)
      // The tree shows the new priority at once, and refreshState runs one second later.
      refreshState()
    }
    .onFailure {
      val text = getString(R.string.status_set_priority_failure)
      // On failure, state is left unchanged.
      statusMessages.emit(text)
    }
}

/** The tree with the files of [indices] at [priority]. */
internal fun withFilePriority(tree: List<ContentTreeItem>, indices: Set<Int>, priority: Int): List<ContentTreeItem> = tree.map { node ->
  val file = node.item
  when {
    file != null -> if (file.index in indices) node.copy(item = file.copy(priority = priority)) else node
    else -> node.copy(children = node.children?.let { withFilePriority(it, indices, priority) })
  }
}
