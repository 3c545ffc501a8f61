/*
 * Keeps the torrent list's filter state in step with the active server. It restarts on every
 * status change of the server repository, asks the repository for the current client and copies
 * each main-data snapshot from that client's sync into viewModel.filterState. collectLatest
 * cancels the previous client's collectors before the next client starts, so only one client feeds
 * the state at a time. With no client, the state is cleared to no data and not loading.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
        // Merging in flowOf(null) makes the body run once at start, before statusFlow emits
        // anything. Each later emission cancels the running body and starts it again.
        merge(flowOf(null), servers.statusFlow).collectLatest {
            // The emitted status value is ignored; the client is looked up anew on every run.
            val client = servers.fetchStatus()
            if (client == null) {
                // No saved server: nothing to load.
                viewModel.filterState.update { it.copy(dataLoading = false, data = null) }
                return@collectLatest
            }
            val sync = client.mainDataSync
            // coroutineScope makes the launched trigger collector a child of this body, so when
            // collectLatest cancels the body, that collector stops with it.
            coroutineScope {
                // The sync shows an error in its state only for a moment; its last result keeps it
                // (SyncFlowCollector kind 9: the error shows, or a message when data is on screen).
                launch { sync.triggerFlow.collect(SyncFlowCollector(viewModel, Ref.ObjectRef<Throwable?>(), 9)) }
                sync.stateFlow.collect { (value, _) ->
                    val data = value as MainData? ?: return@collect
                    @Suppress("UNCHECKED_CAST")
                    val torrents = data.torrents.values as Collection<TorrentInfo>
                    val trackerCounts = torrents.mapNotNull { Uri.parse(it.tracker ?: "").host }.groupingBy { it }.eachCount()
                    viewModel.filterState.update { state ->
                        state.copy(
                            dataLoading = false,
                            data = data,
                            queueingEnabled = data.serverState.queueing,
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
