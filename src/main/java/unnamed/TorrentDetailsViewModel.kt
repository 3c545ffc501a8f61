/*
 * Holds one torrent's details in a state flow and runs the actions on that torrent. load cancels
 * the previous torrent's loaders and starts new ones through StoreEffect, which reach runLoader by
 * kind. The main-data and peers loaders follow the client's sync flows, while properties, files
 * and trackers load at start and again on each refreshState. Every action goes through
 * runOnTorrent, which reports the outcome and passes refreshState along, so the details follow
 * each change.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.ContentTreeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The torrent details screen's view model (the first commit's RequestHolder and
 * TorrentDetailsViewModel): the torrent of route "torrentDetails/{torrentHash}" with its
 * properties, content tree, trackers and peers in [uiState], and the actions on it, each reported
 * through [statusMessages].
 */
class TorrentDetailsViewModel(
    @JvmField val repository: MagnifierController,
    @JvmField val torrents: TorrentRepository,
    savedState: SavedStateHandle,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Loaders write this through update, which retries when writes race, so each change applies to
     * the latest state.
     */
    @JvmField
    val state = MutableStateFlow(
        TorrentDetailsState(true, true, null, null, emptyList<Any>(), true, emptyList<Any>(), null, null, null, emptyList<Any>(), emptyList<Any>(), false)
    )
    val uiState: StateFlow<TorrentDetailsState> = state.asStateFlow()

    /** The hash of the torrent shown: the route's, until [load] is given another. */
    var torrentHash: String? = savedState.get<String>("torrentHash")
        private set

    /** Each emission loads the properties, the files and the trackers again. */
    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * The job of the current torrent's loaders; null until the first load.
     */
    private var loaders: Job? = null

    /** Starts the loaders of [hash] (StoreEffect kind 0) in place of those of the torrent shown before. */
    fun load(hash: String) {
        // The route's hash already equals torrentHash, yet the first call still runs because
        // loaders is null. Later calls with the same hash keep the running loaders.
        if (hash == torrentHash && loaders != null) return
        torrentHash = hash
        // The old job is cancelled before the new one starts, so the previous torrent's collectors
        // stop rather than run beside the new ones.
        loaders?.cancel()
        loaders = viewModelScope.launch { StoreEffect(this@TorrentDetailsViewModel, null, 0).invoke(this, null) }
    }

    fun refreshState() {
        // tryEmit never suspends. With no loader collecting the signal is dropped, and while one
        // signal waits in the single buffer slot, a further one is dropped too.
        refreshes.tryEmit(Unit)
    }

    /** The loaders StoreEffect starts, by kind: the torrent with the server's categories and tags, properties, files, trackers, peers. */
    suspend fun runLoader(kind: Int, scope: CoroutineScope) {
        // The hash is read once, so a running loader stays on the torrent it started with.
        val hash = torrentHash ?: return
        // Without a server to ask, nothing loads.
        val client = try {
            repository.getActiveClient()
        } catch (e: IllegalStateException) {
            return
        }
        when (kind) {
            // Follows the client's main-data flow while the job lives and skips null values. Each
            // snapshot goes to StoreEffect kind 1, and this torrent's entry, when present, goes to
            // kind 2. The server's queueing flag goes into the state.
            0 -> client.mainDataSync.stateFlow.collect { (value, _) ->
                val data = value as MainData? ?: return@collect
                StoreEffect(this, null, 1).invoke(data, null)
                val torrent = data.torrents[hash] as TorrentInfo?
                if (torrent != null) StoreEffect(this, null, 2).invoke(torrent, null)
                state.update { TorrentDetailsState.copy(it, null, null, null, null, null, null, null, null, null, data.serverState.queueing, 4095) }
            }
            // Follows this torrent's peers flow; a null value leaves the last peers in place.
            4 -> client.peersSync(hash).stateFlow.collect { (value, _) ->
                val peers = value as PeersSyncResponse? ?: return@collect
                state.update { TorrentDetailsState.copy(it, peers, null, null, null, null, null, null, null, null, false, 8185) }
            }
            else -> refreshes.onStart { emit(Unit) }.collect {
                when (kind) {
                    1 -> repository.getProperties(hash).onSuccess { properties ->
                        state.update { TorrentDetailsState.copy(it, null, null, null, null, properties, null, null, null, null, false, 8063) }
                    }
                    2 -> repository.getFiles(hash).onSuccess { files ->
                        // contentLoading ends with the tree.
                        state.update { TorrentDetailsState.copy(it, null, null, ContentTreeItem.treeOf(files), null, null, null, null, null, null, false, 8143) }
                    }
                    else -> repository.getTrackers(hash).onSuccess { trackers ->
                        state.update { TorrentDetailsState.copy(it, null, null, null, trackers, null, null, null, null, null, false, 8127) }
                    }
                }
            }
        }
    }

    /** Runs [work] on the torrent shown, reporting the outcome, and loads the details again after it worked. */
    fun runOnTorrent(success: Int, failure: Int, work: suspend (String) -> Result<*>) {
        // Without a shown torrent nothing runs and no status appears.
        val hash = torrentHash ?: return
        launchWithStatus(getString(success), getString(failure), { refreshState() }) { work(hash) }
    }

    fun addTracker(urls: List<String>) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) { repository.addTrackers(it, urls) }

    fun removeTracker(url: String) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) { torrents.removeTrackers(it, listOf(url)) }

    /**
     * The ban names the peer by address:port and ignores the hash, yet it still needs a shown
     * torrent to run.
     */
    fun banPeer(peer: PeerInfo) =
        runOnTorrent(R.string.status_peer_banned, R.string.status_ban_peer_failure) { repository.banPeers(listOf("${peer.address}:${peer.port}")) }

    fun setLocation(location: String) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) { torrents.setLocation(it, location) }

    fun setDownloadLimit(limit: Long) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) { repository.setDownloadLimit(it, limit) }

    fun setUploadLimit(limit: Long) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) { torrents.setUploadLimit(it, limit) }

    fun setShareLimits(ratio: Float, seedingTime: Long, inactiveSeedingTime: Long) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) {
            repository.setShareLimits(it, ratio, seedingTime, inactiveSeedingTime)
        }

    fun setCategory(category: String) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) { repository.setCategory(category, listOf(it)) }

    /** A new category, set on the torrent once the server has it. */
    fun createCategory(category: String) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_create_category_failure) {
            // The category is set only after its creation succeeded. Otherwise the creation's
            // failure is returned, and either failure reports the creation message.
            torrents.createCategory(category, "").let { created -> if (created.isSuccess) repository.setCategory(category, listOf(it)) else created }
        }

    /** A new tag, added to the torrent. */
    fun createTag(tag: String) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_create_tag_failure) { repository.addTags(listOf(it), listOf(tag)) }

    /** The torrent loses the [removed] tags, then gains the [added] ones. */
    fun setTags(added: List<*>, removed: List<*>) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_tags_failure) { hash ->
            val removal = if (removed.isEmpty()) Result.success(Unit) else repository.removeTags(listOf(hash), removed.map { it as String })
            // Removal goes first, and a failed removal skips the additions. Removing ["old"] and
            // adding ["new"] sends the addition only after the removal succeeded; with nothing to
            // remove, the removal counts as a success.
            if (removal.isFailure || added.isEmpty()) removal else repository.addTags(listOf(hash), added.map { it as String })
        }

    /** The flags of the action menu: 0 sequential download, 1 first and last pieces, 2 super seeding, 3 automatic management, else force start. */
    fun toggleFlag(kind: Int, value: Boolean) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) {
            // value is used only by kinds 2, 3 and the last branch; kinds 0 and 1 send just the
            // hash.
            when (kind) {
                0 -> repository.toggleSequentialDownload(it)
                1 -> repository.toggleFirstLastPiecePrio(it)
                2 -> torrents.setSuperSeeding(it, value)
                3 -> ValueResolveCoroutine(this, value).resolve()
                else -> repository.setTorrentFlag(it, value)
            }
        }

    fun setPaused(paused: Boolean) =
        runOnTorrent(R.string.status_torrent_updated, R.string.status_update_torrent_failure) { repository.applyState(listOf(it), paused) }

    override fun onCleared() {
        // Hands the shown hash to markTorrentRemoved when the view model goes away; with no hash
        // nothing is called.
        torrentHash?.let { repository.markTorrentRemoved(it) }
    }
}
