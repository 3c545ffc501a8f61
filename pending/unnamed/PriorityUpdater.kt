package unnamed

import dev.acamol.qbit.R

internal suspend fun TorrentRepositoryImpl.updatePriority(
  hash: String,
  torrentFileIndices: List<Int>,
  priority: Int
) {
  api.updateFilePriority(hash, torrentFileIndices, priority)
    .onSuccess {
      // Compare-and-set retries if _state changed in between, so a concurrent update is not
      // overwritten.
      while (true) {
        val current = _state.value
        if (
          _state.compareAndSet(
            current,
            current.copy(
              torrentFilesTreeNode =
                withFilePriority(
                  current.torrentFilesTreeNode,
                  CollectionHelpers.toSet(torrentFileIndices),
                  priority
                )
            )
          )
        ) break
      }
      // Wait a bit before refreshing
      Suspensions.delay(1000L)
      // The tree shows the new priority at once, and refreshState runs one second later.
      refreshState()
    }
    .onFailure { error ->
      val text = getString(R.string.status_set_priority_failure)
      // On failure, _state is left unchanged.
      emitEvent(makeErrorOrCrashEvent(text, error))
    }
}
