package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

/**
 * The torrent list's sync of the active server (TorrentViewModel's activeJob): the main data of
 * the connection manager's client goes into the list's state with each update; a client that the
 * manager builds anew (a reconnect, changed server settings) is synced in place of the old one.
 */
class ActiveServerBlock(
    private val viewModel: TorrentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val servers = viewModel.serverRepository
        merge(flowOf(null), servers.statusFlow).collectLatest {
            val client = servers.fetchStatus()
            if (client == null) {
                // No saved server: nothing to load.
                viewModel.filterState.update { it.copy(dataLoading = false, data = null) }
                return@collectLatest
            }
            // The sync shows an error in its state only for a moment; its last result keeps it.
            val sync = client.mainDataSync
            combine(sync.stateFlow, sync.triggerFlow) { state, failure -> state.first to (state.second ?: failure) }.collect { (value, error) ->
                val data = value as MainData?
                viewModel.filterState.update { state ->
                    if (data == null) {
                        // An error before any data ends the loading; with data, the list stays.
                        if (error == null) state else state.copy(dataLoading = false, hasError = true, error = error)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val torrents = data.torrents.values as Collection<TorrentInfo>
                        val trackerCounts = torrents.mapNotNull { Uri.parse(it.tracker ?: "").host }.groupingBy { it }.eachCount()
                        state.copy(
                            dataLoading = false,
                            data = data,
                            queueingEnabled = data.serverState.queueing,
                            hasError = false,
                            error = null,
                            availableCategories = (data.categories.keys as Set<*>).map { it as String }.sorted(),
                            availableTrackers = trackerCounts.keys.sorted(),
                            trackerCounts = trackerCounts,
                            availableTags = (data.tags as List<*>).map { it as String }.sorted(),
                        )
                    }
                }
            }
        }
    }
}
