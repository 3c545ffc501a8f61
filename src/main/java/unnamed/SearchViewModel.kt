/*
 * Drives the search screen and the plugins screen, each through one MutableStateFlow. startSearch
 * cancels any running search coroutine and launches a new one. In it, search() deletes the
 * server's previous search, starts a new one, and polls its results page by page once a second,
 * appending them until the server answers "Stopped". stopSearch only asks the server to stop, so
 * the polling loop itself ends the search, and any failure ends it with a message through fail.
 * Clearing the view model deletes the last server search, and download passes a result's link to
 * the shared AddTorrentRequest.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Where the search stands: none started yet, running on the server, or ended (stopped, done or failed). */
enum class SearchStatus { IDLE, RUNNING, STOPPED }

/**
 * The search screen's state (also named FilterUiState in the first commit): the query, the server's
 * search plugins (loading until its first answer), the plugin to search with (null: every enabled
 * one), the category ("all" or one of [categories]), the search's status and results, and the
 * message of the last failure.
 */
data class SearchState(
    @JvmField val query: String = "",
    @JvmField val plugins: List<SearchPlugin> = emptyList(),
    @JvmField val pluginsLoading: Boolean = true,
    @JvmField val selectedPlugin: String? = null,
    @JvmField val selectedCategory: String = "all",
    @JvmField val status: SearchStatus = SearchStatus.IDLE,
    @JvmField val results: List<SearchResult> = emptyList(),
    @JvmField val errorMessage: String? = null,
) {
    /** The categories a search can pick, id to name: the selected plugin's, or those of every enabled plugin. */
    fun categories(): List<Pair<String, String>> =
        plugins.filter { if (selectedPlugin == null) it.enabled else it.name == selectedPlugin }
            .flatMap { it.supportedCategories }.filter { it.id != "all" }.distinctBy { it.id }.map { it.id to it.name }
}

/** The plugins screen's state: loading, refreshing, the server's search plugins and the message of a failed load. */
data class SearchPluginsState(
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val plugins: List<SearchPlugin>,
    @JvmField val errorMessage: String?,
)

/** Kind 25 orders the search plugins by their full names, ignoring case. */
class MergedComparator(@Suppress("UNUSED_PARAMETER") kind: Byte) : Comparator<SearchPlugin> {
    /**
     * Compares full names with String.CASE_INSENSITIVE_ORDER, so "abc" and "ABC" compare as equal
     * (0) and "Alpha" comes before "beta"; the kind given to the constructor plays no part.
     */
    override fun compare(a: SearchPlugin, b: SearchPlugin): Int = String.CASE_INSENSITIVE_ORDER.compare(a.fullName, b.fullName)
}

/**
 * The search screen's view model (the first commit's SearchViewModel and SearchController): the
 * plugins (SuspendTask kind 22), a search of the query on the server (kind 23) and its results, and
 * the hand-over of a result to the torrent list's add dialog.
 */
class SearchViewModel(
    @JvmField val repository: TorrentRepository,
    private val addTorrentRequest: AddTorrentRequest,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Every change goes through update, which applies its function atomically to the latest value,
     * so the polling loop appending results and the setters changing query, plugin or category
     * don't overwrite each other's fields.
     */
    @JvmField
    val uiState = MutableStateFlow(SearchState())

    /**
     * The coroutine of the current search; the next startSearch cancels it, and viewModelScope
     * cancels it when the view model is cleared.
     */
    private var searchJob: Job? = null

    /** The server's id of the last search, which goes when another starts or the screen closes. */
    private var searchId: Int? = null

    /**
     * The plugins are requested as soon as the view model exists, so pluginsLoading, true by
     * default, covers only the time until the first answer.
     */
    init {
        viewModelScope.launch { SuspendTask(this@SearchViewModel, null, 22).invoke(this) }
    }

    fun setQuery(query: String) = uiState.update { it.copy(query = query) }

    /**
     * The category goes back to "all" because the old one may not be among the new plugin's
     * categories().
     */
    fun selectPlugin(name: String?) = uiState.update { it.copy(selectedPlugin = name, selectedCategory = "all") }

    fun selectCategory(id: String) = uiState.update { it.copy(selectedCategory = id) }

    /** Starts a search of the query in place of the one before. */
    fun startSearch() {
        // Cancelling first keeps two polling loops from appending to the same result list; the old
        // search on the server is deleted by the new search() itself.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { SuspendTask(this@SearchViewModel, null, 23).invoke(this) }
    }

    /** Runs a search on the server: starts it, then gathers its results until the server reports it stopped. */
    suspend fun search() {
        // Query, plugin and category are read once here, so editing them while the search runs
        // changes nothing until the next startSearch.
        val state = uiState.value
        // The previous server search, finished or cut off by cancellation, is deleted before a new
        // one starts; clearing the id at once keeps a failed start from leaving an old id for
        // stopSearch or onCleared.
        searchId?.let { repository.deleteSearch(it) }
        searchId = null
        // The screen shows a running, empty search at once, before the server answers.
        uiState.update { it.copy(status = SearchStatus.RUNNING, results = emptyList(), errorMessage = null) }
        // A null plugin sends "enabled" as the single plugin name, and the query is trimmed, so "
        // cats " is sent as "cats"; a failed start returns through fail.
        val id = repository.startSearch(state.query.trim(), listOf(state.selectedPlugin ?: "enabled"), state.selectedCategory)
            .getOrElse { return fail(it) }
        searchId = id
        // The number of results taken so far, which is where the next page starts: a first page of
        // 50 results makes the next request ask from offset 50, and an empty page leaves it
        // unchanged.
        var offset = 0
        while (true) {
            val page = repository.getSearchResults(id, offset).getOrElse { return fail(it) }
            offset += page.results.size
            if (page.results.isNotEmpty()) uiState.update { it.copy(results = it.results + page.results) }
            // The stop check comes after the append, so the results of the last page are kept; any
            // status text other than exactly "Stopped" keeps the loop polling.
            if (page.status == "Stopped") break
            // One request per second; delay is cancellable, so a later startSearch ends this loop
            // here.
            delay(1000)
        }
        // Reached only through the break, so errorMessage stays null for a search that ran to its
        // end.
        uiState.update { it.copy(status = SearchStatus.STOPPED) }
    }

    /**
     * Ends the search with a message built from the search-failure string and the error; results
     * already gathered stay in the state.
     */
    private fun fail(error: Throwable) = uiState.update {
        it.copy(status = SearchStatus.STOPPED, errorMessage = errorMessage(getString(R.string.status_search_failure), error))
    }

    /** Asks the server to stop the search; it ends once the server reports it stopped. */
    fun stopSearch() {
        // Without a server id there is nothing to stop, for example before the first start has
        // answered. A failed request ends the search through fail; a successful one changes no
        // state, and the loop in search() sets STOPPED when a page reports it.
        val id = searchId ?: return
        viewModelScope.launch { repository.stopSearch(id).onFailure { fail(it) } }
    }

    /** Hands [result]'s link to the torrent list's add dialog. */
    fun download(result: SearchResult) {
        // Setting the value replaces any add still waiting there.
        addTorrentRequest.pendingAdd.value = PendingAdd(result.fileUrl, null)
    }

    /**
     * Only a search the server started leaves an id to delete.
     */
    override fun onCleared() {
        val id = searchId ?: return
        // The view model's own scope has ended with it.
        CoroutineScope(Dispatchers.IO).launch { repository.deleteSearch(id) }
    }
}

/** The plugins screen's view model: the server's search plugins (SuspendTask kind 21). */
class SearchPluginsViewModel(
    @JvmField val repository: TorrentRepository,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Starts as loading and not refreshing, with no plugins and no error.
     */
    @JvmField
    val uiState = MutableStateFlow(SearchPluginsState(true, false, emptyList(), null))

    init {
        // The plugins are requested as soon as the view model exists.
        load()
    }

    private fun load() {
        viewModelScope.launch { SuspendTask(this@SearchPluginsViewModel, null, 21).invoke(this) }
    }

    /** Loads the plugins again, as a pull on the list asks. */
    fun refresh() {
        // isRefreshing is set before the load is launched, so the pull indicator shows from the
        // moment of the pull.
        uiState.update { it.copy(isRefreshing = true) }
        load()
    }
}
