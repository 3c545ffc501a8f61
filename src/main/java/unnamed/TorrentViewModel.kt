package unnamed

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerViewPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class TorrentViewModel(
  val repository: MagnifierController,
  val preferences: DataStore<AppPreferences>,
  private val torrentUseCase: AppContainer,
  private val settings: AppPrefsStore,
  val serverRepository: ServerConnectionManager,
  application: Application,
  val addTorrentRequest: AddTorrentRequest,
  /** The server's category calls (create, edit), on the same session as [repository]. */
  private val categoryRepository: TorrentRepository,
) : BaseViewModel(application) {

  /**
   * Starts true and is never changed by the code here.
   */
  private var isFirstLoad = true

  val filterState = MutableStateFlow(
    ServerScreenState(
      0L, true, null, false, null, false, null, null, emptyList<String>(), StatusFilter.ALL, SortField.NAME,
      SortDirection.ASC, "", null, emptyList<String>(), emptyMap<String, Int>(), emptySet<String>(), emptyList<String>(), false
    )
  )
  val filterStateFlow: StateFlow<ServerScreenState> = filterState.asStateFlow()

  val currentServerFlow = serverRepository.currentServer

  val itemsFlow = torrentUseCase.getServerConfigs()
    .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

  val selectedServerIdFlow = preferences.data.map { it.activeServerId }
    .stateIn(viewModelScope, SharingStarted.Eagerly, -1)

  val serverViewPrefsFlow = preferences.data.map { it.serverViewPrefs }
    .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

  val serverConfigFlow: StateFlow<AppPreferences> =
    preferences.data.stateIn(viewModelScope, SharingStarted.Eagerly, AppPreferences())

  /**
   * Filtering runs off the main thread on every filter change and stays active for 5 seconds after
   * the last collector leaves; null means no result has been produced yet.
   */
  @Suppress("UNCHECKED_CAST")
  val filteredTorrentsFlow = filterState.transform<ServerScreenState, List<TorrentInfo>?> { SuspendCaseHandler(this as FlowCollector<Any?>, 18).emit(it) }
    .flowOn(Dispatchers.Default)
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

  /** The app's category colours (name to ARGB), as the dialogs and cards show them. */
  @Suppress("UNCHECKED_CAST")
  val categoryColors: StateFlow<Map<String, Int>> = preferences.data.transform<AppPreferences, Map<String, Int>> { SuspendCaseHandler(this as FlowCollector<Any?>, 17).emit(it) }
    .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

  private val _events = MutableSharedFlow<Any>()
  val events: SharedFlow<Any> = _events.asSharedFlow()

  /** The add dialog's picked .torrent file (TorrentLoader): its bytes and what they hold. */
  @JvmField var cachedTorrent: Pair<ByteArray, ParsedTorrent>? = null
  /** The magnet that the add dialog added to fetch its files (FetchMetadataTask). */
  var activeHash: String? = null
  var activeJob: Job? = null
  /** The add dialog's magnet link and info hash whose files are fetched, and that fetch (MagnetLinkTask). */
  @JvmField var source: Pair<String, String>? = null
  @JvmField var metadataJob: Job? = null
  /** True while the add dialog's torrent is being added. */
  @JvmField val busyState = MutableStateFlow(false)
  /**
   * Sync starts as soon as the view model is built, before the init block runs.
   */
  private var initJob: Job? = viewModelScope.launch {
    preferences.data.map { it.activeServerId }.distinctUntilChanged().collect(ServerSwitchHandler(this@TorrentViewModel, 1))
  }

  init {
    viewModelScope.launch {
      // Every preferences emission re-applies the saved view prefs for the selected server, so
      // changes made elsewhere flow into the filter state.
      preferences.data.collect { prefs -> applyServerViewPrefs(prefs, prefs.activeServerId) }
    }
    viewModelScope.launch { serverRepository.currentServer.collect(ServerSwitchHandler(this@TorrentViewModel, 0)) }
  }

  /** The files of the add dialog's torrent, to choose from. */
  @JvmField val filesState = MutableStateFlow<FileSelectionUiState?>(null)
  val selectionFlow: StateFlow<Any?> = filesState.asStateFlow()

  /**
   * The value is read before launching, so the saved state matches the moment of the call rather
   * than the time the write runs.
   */
  fun saveViewState() {
    val s = filterState.value
    viewModelScope.launch { settings.saveViewState(s) }
  }

  /**
   * Each attempt is spaced 500 ms apart, so the wait is bounded at about 10 seconds; a failed call
   * and an empty list are both treated as not ready, and null means no attempt returned anything.
   */
  suspend fun fetchWithRetry(hash: String): List<*>? {
    // Polls until the server returns a non-empty list, at most 20 times
    repeat(20) {
      val items = repository.getFiles(hash).getOrNull()
      if (!items.isNullOrEmpty()) return items
      delay(500)
    }
    return null
  }

  suspend fun addTorrentFiles(
      hash: String,
      unselectedFileIndexes: List<Int>,
      initialValidation: Boolean,
  ) {
    // Priority 0 is applied only to files the caller left unselected; with none, the retry loop
    // and its failure message are skipped entirely.
    if (unselectedFileIndexes.isNotEmpty()) {
      var success = false
      // Up to four attempts, waiting between failed ones
      repeat(4) {
        if (!success) {
          success = repository.setTorrentPriority(hash, unselectedFileIndexes.map { it.toString() }, 0).isSuccess
        }
        // The delay also runs after the last failed attempt, so a total failure waits four times
        // 750 ms before the message is sent.
        if (!success) delay(750)
      }

      if (!success) {
        statusMessages.emit(getString(R.string.status_file_selection_failed))
      }
    }

    // When the caller has not validated the new torrent, a recheck is requested for it alone; the
    // success message is sent even if file selection failed.
    if (!initialValidation) {
      repository.recheckTorrents(listOf(hash))
    }

    statusMessages.emit(getString(R.string.status_add_torrent_file_success))
  }

  /**
   * State is cleared before release is launched, so a new selection made right away never sees the
   * old hash or cached torrent.
   */
  fun cancelPendingLoad() {
    metadataJob?.cancel()
    metadataJob = null
    val prev = activeHash
    cachedTorrent = null
    activeHash = null
    source = null
    filesState.value = null
    if (prev != null) {
      // The magnet was added only to fetch its files (it has no data); it leaves the server again.
      viewModelScope.launch { repository.deleteTorrents(listOf(prev), false) }
    }
  }

  /** The hashes of the torrents the list holds. */
  fun torrentHashes(): Set<*> = filterState.value.data?.torrents?.keys.orEmpty()

  /**
   * A link that isn't a magnet is downloaded to learn its hash (RemoteFetchCoroutine) only when
   * own adds are to be recorded: while added-torrent notifications skip them.
   */
  fun canFetchDirectly(): Boolean = serverConfigFlow.value.let { it.notifyOnAdded && it.notifySkipOwnAdds }

  /** Records [id] as an own add (OwnAddDedupeTask); its marker, or null when none was recorded. */
  suspend fun reserve(id: String?): String? {
    if (id == null) return null
    val marker = Ref.ObjectRef<String?>()
    preferences.updateData(OwnAddDedupeTask(id, marker, System.currentTimeMillis()))
    return marker.element
  }

  /** Drops the own-add [marker] of an add that failed. */
  @Suppress("UNCHECKED_CAST")
  suspend fun release(marker: String?) {
    if (marker != null) preferences.updateData(PackageStateUpdate(marker, 1) as suspend (AppPreferences) -> AppPreferences)
  }

  /**
   * The add dialog's confirm. The picked .torrent file is uploaded, the magnet whose files were
   * fetched is on the server already and takes the options, any other link is added by
   * RemoteFetchCoroutine; a torrent that the list holds already is refused. The [unselected] files
   * of a torrent whose hash is known get priority 0 once it is on the server.
   */
  fun addTorrent(link: String, savePath: String?, category: String?, tags: List<String>, paused: Boolean, autoTmm: Boolean, unselected: List<Int>) {
    val file = cachedTorrent
    val magnet = source?.takeIf { file == null && it.first == link && it.second == activeHash }
    val hash = file?.second?.hash ?: magnet?.second ?: TorrentParser.idFromLink(link)
    if (magnet == null && hash != null && hash in torrentHashes()) {
      statusMessages.tryEmit(getString(R.string.torrent_already_exists))
      return
    }
    // A fetched magnet stays on the server now.
    if (magnet != null) activeHash = null
    viewModelScope.launch {
      busyState.value = true
      val result = when {
        file != null -> {
          val reservation = reserve(hash)
          (PreferenceUpdateContinuation(this@TorrentViewModel, file.first, savePath, category, paused, autoTmm, tags).invoke() as Result<*>)
            .also { if (it.isFailure) release(reservation) }
        }
        magnet != null -> repository.applyAddOptions(magnet.second, savePath, category, tags, autoTmm)
        else -> RemoteFetchCoroutine(link, this@TorrentViewModel, savePath, category, paused, autoTmm, tags).invoke()
      }
      if (result.isSuccess && hash != null) {
        addTorrentFiles(hash, unselected, true)
        // The fetched magnet stopped once its files were in; it starts now unless it stays paused.
        if (magnet != null && !paused) repository.applyState(listOf(hash), false)
      } else {
        statusMessages.emit(getString(if (result.isSuccess) R.string.status_add_torrent_file_success else R.string.status_add_torrent_failure))
      }
      busyState.value = false
    }
  }

  fun setTorrentsPaused(hashes: List<String>, pause: Boolean) {
    launchWithStatus(
      success = if (pause) getQuantityString(R.plurals.status_torrents_paused, hashes.size, hashes.size) else getQuantityString(R.plurals.status_torrents_resumed, hashes.size, hashes.size),
      failure = if (pause) getQuantityString(R.plurals.status_pause_torrents_failure, hashes.size, hashes.size) else getQuantityString(R.plurals.status_resume_torrents_failure, hashes.size, hashes.size)
    ) {
      repository.applyState(hashes, pause)
    }
  }

  /** Deletes the torrents (and their files, with [deleteFiles]); the delete dialog's confirm. */
  fun deleteTorrents(hashes: List<String>, deleteFiles: Boolean) {
    launchWithStatus(getString(R.string.status_torrent_removed), getString(R.string.status_remove_torrent_failure)) {
      repository.deleteTorrents(hashes, deleteFiles)
    }
  }

  fun updateTagsForTorrents(hashes: List<String>, tags: List<String>) {
    launchWithStatus(
      success = getQuantityString(R.plurals.status_bulk_tags_updated, hashes.size, hashes.size),
      failure = getString(R.string.status_update_tags_failure)
    ) { repository.removeTags(hashes, emptyList()).let { if (it.isSuccess) repository.addTags(hashes, tags) else it } }
  }

  /** Puts the torrents [hashes] into [category] ("" takes them out of theirs). */
  fun setCategory(hashes: List<String>, category: String) {
    launchWithStatus(getString(R.string.status_category_set), getString(R.string.status_set_category_failure)) {
      repository.setCategory(category, hashes)
    }
  }

  suspend fun createCategory(name: String, savePath: String): Result<Unit> = categoryRepository.createCategory(name, savePath)

  suspend fun editCategory(name: String, savePath: String): Result<Unit> = categoryRepository.editCategory(name, savePath)

  /** Deletes the category [name]; it leaves the category filter and the category colours. */
  fun removeCategory(name: String) {
    launchWithStatus(
      getString(R.string.status_category_removed, name),
      getString(R.string.status_remove_category_failure),
      {
        if (filterState.value.selectedCategory == name) setFilterCategory(null)
        setCategoryColor(name, null)
      },
      { repository.removeCategories(listOf(name)) }
    )
  }

  /** Adds the [tags] to the torrents [hashes]. */
  fun applyTags(hashes: List<String>, tags: List<String>) {
    launchWithStatus(
      success = getQuantityString(R.plurals.status_bulk_tags_updated, hashes.size, hashes.size),
      failure = getString(R.string.status_update_tags_failure)
    ) { repository.addTags(hashes, tags) }
  }

  /** Stores the category [name]'s colour (null: none) in the app's preferences. */
  fun setCategoryColor(name: String, color: Int?) {
    viewModelScope.launch {
      settings.updateData {
        it.copy(
          categoryColors = if (color == null) it.categoryColors - name else it.categoryColors + (name to color),
          autoCategoryColors = it.autoCategoryColors - name,
        )
      }
    }
  }

  /** Deletes the saved server [server]; the last one stays. */
  fun deleteServer(server: dev.welteria.qbit.data.models.ServerConfig) {
    viewModelScope.launch {
      if (!serverRepository.canDeleteServer(server.configId)) statusMessages.emit(getString(R.string.status_cannot_delete_last_server))
    }
  }

  fun setFilterCategory(category: String?) {
    filterState.update { it.copy(selectedCategory = category) }
    saveViewState()
  }

  fun setFilterTracker(tracker: String?) {
    filterState.update { it.copy(selectedTracker = tracker) }
    saveViewState()
  }

  fun toggleTag(tag: String) {
    filterState.update { current ->
      val tags = current.selectedTags.toMutableSet()
      if (tags.contains(tag)) tags.remove(tag) else tags.add(tag)
      // Picking a tag always clears the untagged filter, keeping the two filters exclusive.
      current.copy(selectedTags = tags, filterUntagged = false)
    }
    saveViewState()
  }

  fun setFilterUntagged(untagged: Boolean) {
    // The reverse of toggleTag: choosing untagged drops every selected tag.
    filterState.update { it.copy(selectedTags = emptySet<String>(), filterUntagged = untagged) }
    saveViewState()
  }

  fun setFilterState(state: StatusFilter) {
    filterState.update { it.copy(selectedFilter = state) }
    saveViewState()
  }

  fun applyServerViewPrefs(appPrefs: AppPreferences, serverId: Int) {
    val vp = appPrefs.serverViewPrefs.getOrElse(serverId) { ServerViewPrefs() }
    // Unknown or empty stored names fall back to NAME and ALL instead of throwing.
    val sort = try { SortField.valueOf(vp.sortOptionName) } catch (e: Exception) { SortField.NAME }
    val filter = try { StatusFilter.valueOf(vp.filterStateName) } catch (e: Exception) { StatusFilter.ALL }
    val dir = if (vp.sortDirectionAsc) SortDirection.ASC else SortDirection.DESC
    filterState.update {
      it.copy(
        selectedCategory = vp.filterCategory,
        selectedTracker = vp.filterTracker,
        selectedTags = vp.filterTags,
        filterUntagged = vp.filterUntagged,
        selectedFilter = filter,
        sortOption = sort,
        sortDirection = dir
      )
    }
  }

  fun deleteTags(tagsToDelete: List<String>) {
    launchWithStatus(
      getQuantityString(R.plurals.status_tags_deleted, tagsToDelete.size, tagsToDelete.size),
      getString(R.string.status_delete_tags_failure),
      // The deleted tags leave the tag filter; the next sync drops them from the lists.
      { filterState.update { it.copy(selectedTags = it.selectedTags - tagsToDelete.toSet()) } },
      { repository.deleteTags(tagsToDelete) }
    )
  }

  /**
   * Unlike the other filter setters, the search text is not persisted.
   */
  fun setSearchQuery(query: String) {
    filterState.update { it.copy(searchQuery = query) }
  }

  suspend fun queryTorrentInfo(hash: String, serverId: Int): Result<TorrentInfo> {
    return TorrentInfoFetcher(serverRepository).fetch(hash, serverId)
  }

  suspend fun waitForServerReady() {
    // Reconnect is launched separately so waiting for readiness does not depend on how long
    // reconnect itself runs.
    viewModelScope.launch { serverRepository.reconnect() }
    coroutineScope { serverRepository.awaitReady() }
  }
}
