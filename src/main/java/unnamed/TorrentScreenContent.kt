/*
 * Draws the torrent list screen as a composable function object: invoke builds a Scaffold from a
 * top bar, an add button and a column of filter chips over a pull-to-refresh list. All screen
 * state arrives through the constructor and is shared with the caller, so the buttons act by
 * writing to it. detailsSelection picks the sort, category or tag dialog, pendingResults takes the
 * hashes to delete, and showDialog gets the add dialog's states. The selection of torrent hashes
 * decides which actions the top bar offers, and the search field keeps searchQuery and the view
 * model's query in step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.icons.automirrored.filled.SortKt
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material.icons.filled.DeleteKt
import androidx.compose.material.icons.filled.MenuKt
import androidx.compose.material.icons.filled.PauseKt
import androidx.compose.material.icons.filled.PlayArrowKt
import androidx.compose.material.icons.filled.SearchKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The torrent list screen's content inside its drawer: the top bar (the server's name or the
 * search field; search, sort and the drawer; with a selection, pause, resume, delete, set category
 * and set tags for it), the filter chips, and the list under pull to refresh, or what stands in its
 * place while it loads, fails or is empty; the add button opens the add dialog.
 */
class TorrentScreenContent(
    private val selection: SnapshotStateList<Any?>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: TorrentViewModel,
    private val detailsSelection: MutableState<Any?>,
    private val pendingResults: MutableState<Any?>,
    private val searchActive: MutableState<Any?>,
    private val uiState: State<*>,
    private val addDialogVisible: MutableState<Any?>,
    private val addDialogLink: MutableState<Any?>,
    private val addDialogName: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") keyboard: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") focus: FocusRequester,
    private val onRefresh: Function0<*>,
    private val refreshing: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") serversState: State<*>,
    @Suppress("UNUSED_PARAMETER") activeServerId: Int,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") optionsVisible: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") pendingCertificate: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") statusState: State<*>,
    private val navigator: AppNavigator,
    private val infoState: State<*>,
    private val searchQuery: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // uiState must hold a ServerScreenState; anything else makes the cast throw on every
        // composition.
        val state = uiState.value as ServerScreenState
        ScaffoldKt.Scaffold(null, { c, _ -> topBar(state, c) }, null, null, { c, _ ->
            FloatingActionButtonKt.FloatingActionButton({
                showDialog(addDialogVisible, addDialogLink, addDialogName, null, null, 24)
            }, null, { c2, _ ->
                IconKt.Icon(AddKt.getAdd(), StringResources_androidKt.stringResource(R.string.content_description_add_torrent, c2, 0), null, 0L, c2, 0, 0)
            }, c, 0, 0)
        }, 0, 0L, 0L, null, { padding, c, _ ->
            ColumnKt.Column(PaddingKt.padding(Modifier.Companion, padding), null, null, { _, c2, _ ->
                filterChips(state, viewModel, c2, 0)
                // Only a value of exactly true shows the refresh indicator; null or any other
                // value counts as not refreshing.
                PullToRefreshKt.PullToRefreshBox(refreshing.value == true, onRefresh, null, { _, c3, _ -> list(state, c3) }, c2, 0, 0)
            }, c, 0, 0)
        }, composer, 0, 0)
    }

    private fun topBar(state: ServerScreenState, composer: Composer) {
        fun label(id: Int) = StringResources_androidKt.stringResource(id, composer, 0)
        AppBarKt.TopAppBar({ c, _ ->
            if (searchActive.value == true) {
                // A null query, as after the search closes, shows as an empty field.
                OutlinedTextFieldKt.OutlinedTextField((searchQuery.value as String?) ?: "", { query ->
                    searchQuery.value = query
                    // Every keystroke goes to both places, so the field's text and the view
                    // model's query stay equal while search is open.
                    viewModel.setSearchQuery(query)
                }, null, true, null, { c2, _ ->
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.search_torrents_placeholder, c2, 0), null, c2, 0)
                }, null, null, true, c, 0, 0)
            } else {
                // Without a server name the generic torrents title is shown.
                TextKt.Text(state.serverName ?: StringResources_androidKt.stringResource(R.string.torrents_title, c, 0), null, c, 0)
            }
        }, null, { c, _ ->
            IconButtonKt.IconButton({ scope.launch { drawerState.open() } }, null, true, null, null, { c2, _ ->
                IconKt.Icon(MenuKt.getMenu(), StringResources_androidKt.stringResource(R.string.filters_label, c2, 0), null, 0L, c2, 0, 0)
            }, c, 0, 0)
        }, { _, c, _ ->
            if (selection.isEmpty()) {
                tooltipIconButton(label(R.string.search_title), SearchKt.getSearch(), {
                    // closing is read before the flip. With search open it is true, searchActive
                    // turns false, and the query is cleared both locally and in the view model, so
                    // a closed search keeps no query in either place.
                    val closing = searchActive.value == true
                    searchActive.value = !closing
                    if (closing) {
                        searchQuery.value = null
                        viewModel.setSearchQuery("")
                    }
                }, null, 0, true, c, 0, 24)
                // Sort goes through detailsSelection, the single slot the category and tag dialogs
                // also use, so opening one replaces any other.
                tooltipIconButton(label(R.string.sort_by_title), SortKt.getSort(), { detailsSelection.value = SortOrderState }, null, 0, true, c, 0, 24)
            } else {
                // Every selected entry must be a String hash; the cast throws on anything else.
                val hashes = selection.map { it as String }
                // Pause and resume send the whole selection in one call.
                tooltipIconButton(label(R.string.pause_action), PauseKt.getPause(), { viewModel.setTorrentsPaused(hashes, true) }, null, 0, true, c, 0, 24)
                tooltipIconButton(label(R.string.resume), PlayArrowKt.getPlayArrow(), { viewModel.setTorrentsPaused(hashes, false) }, null, 0, true, c, 0, 24)
                // Delete removes nothing here; it only puts the hashes into pendingResults, the
                // same slot a card's delete fills with one hash.
                tooltipIconButton(label(R.string.delete), DeleteKt.getDelete(), { pendingResults.value = hashes }, null, 0, true, c, 0, 24)
                // The selection's category and tags open the list's dialogs (CategoryDialogsKt).
                for ((id, state) in listOf(R.string.set_category to SetCategoryState(hashes), R.string.set_tags to ManageTagsState(hashes))) {
                    // Inside the loop, state is the dialog state, shadowing the screen state
                    // parameter; each button writes its own SetCategoryState or ManageTagsState
                    // into detailsSelection.
                    ButtonKt.TextButton({ detailsSelection.value = state }, null, true, null, null, null, null, null, null, { _, c2, _ ->
                        TextKt.Text(label(id), null, c2, 0)
                    }, c, 0, 0)
                }
            }
        }, composer, 0, 0)
    }

    private fun list(state: ServerScreenState, composer: Composer) {
        // A null torrent list counts as empty below.
        val torrents = infoState.value as List<*>?
        when {
            // The checks run in order, so loading hides an error, and either one hides the
            // torrents even when some are already held.
            state.dataLoading -> TextKt.Text(StringResources_androidKt.stringResource(R.string.loading_ellipsis, composer, 0), null, composer, 0)
            // With no message the error's toString is shown; a null error prints as the text null.
            state.hasError -> TextKt.Text(state.error?.message ?: state.error.toString(), null, composer, 0)
            torrents.isNullOrEmpty() -> TextKt.Text(StringResources_androidKt.stringResource(R.string.no_torrents, composer, 0), null, composer, 0)
            else -> {
                // Collecting the colors as Compose state makes the list recompose when the view
                // model's category colors change.
                val colors = RuntimeCalls.collectAsState(viewModel.categoryColors, composer).value
                torrentList(torrents, colors, selection, null, { torrent: Any?, checked: Any? ->
                    // A card's checkbox adds its torrent to the selection or takes it out.
                    val hash = (torrent as TorrentInfo).hash
                    // Only exactly true adds the hash; false or null removes it, which does
                    // nothing when it is absent.
                    if (checked == true) selection.add(hash) else selection.remove(hash)
                }, { hash: Any? -> navigator.events.tryEmit(TorrentDetailsDestination(hash as String)) }, { torrent: Any? ->
                    TaskDispatcher(viewModel, torrent, 10).invoke()
                }, { torrent: Any? -> pendingResults.value = listOf((torrent as TorrentInfo).hash) }, composer, 0)
            }
        }
    }
}
