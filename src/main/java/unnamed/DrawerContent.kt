@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The torrent list's drawer: its sheet holds the filter column (ServerListScreen) for the list's
 * state, with the status, category, tag and tracker filters of the view model, the category tree
 * (subcategories of an expanded category, [expanded] holding the expanded names), the server
 * chooser, the server log (the server screen, which opens on its log) and the statistics dialog
 * ([detailsSelection]). The first commit's own drawer content (CoroutineAction kind 1) also opens
 * the category and tag editors, which wait with their dialogs (CategoryDialogsKt.2.java).
 */
class DrawerContent(
    private val expanded: SnapshotStateList<Any?>,
    private val navigator: AppNavigator,
    private val viewModel: TorrentViewModel,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val uiState: State<*>,
    private val detailsSelection: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val state = uiState.value as ServerScreenState
        @Suppress("UNCHECKED_CAST")
        val torrents = (state.data?.torrents?.values as Collection<TorrentInfo>?)?.toList() ?: emptyList()
        val close: () -> Unit = { scope.launch { drawerState.close() } }
        val content = ServerListScreen(
            {
                viewModel.filterState.update {
                    it.copy(selectedFilter = StatusFilter.ALL, selectedCategory = null, selectedTracker = null, selectedTags = emptySet<String>(), filterUntagged = false)
                }
                viewModel.saveViewState()
                close()
            },
            null, state, torrents.size, { category: String? -> viewModel.setFilterCategory(category) },
            ArrayList(categoryTree(state.availableCategories.map { it as String })), null,
            { untagged: Boolean -> viewModel.setFilterUntagged(untagged) }, torrents,
            { tracker: String? -> viewModel.setFilterTracker(tracker) },
            {
                close()
                navigator.events.tryEmit(ServersDestination)
            },
            {
                close()
                navigator.events.tryEmit(ServerOverviewDestination)
            },
            {
                close()
                detailsSelection.value = StatisticsState
            },
            { status: StatusFilter -> viewModel.setFilterState(status) }, expanded, null, null,
            { tag: String -> viewModel.toggleTag(tag) },
        )
        @Suppress("UNCHECKED_CAST")
        NavigationDrawerKt.ModalDrawerSheet(null, content as (ColumnScope, Composer, Int) -> Unit, composer, 0, 0)
    }

    /** The categories as a tree ("a/b" under "a"): each shown row, children only under an expanded parent. */
    private fun categoryTree(names: List<String>): List<CategoryTreeItem> {
        val all = names.flatMap { name -> name.split('/').indices.map { name.split('/').take(it + 1).joinToString("/") } }.toSortedSet()
        val rows = ArrayList<CategoryTreeItem>()
        fun add(parent: String?, depth: Int) {
            for (name in all.filter { it.count { c -> c == '/' } == depth && (parent == null || it.startsWith("$parent/")) }) {
                val children = all.filter { it.startsWith("$name/") && it.count { c -> c == '/' } == depth + 1 }
                rows.add(CategoryTreeItem(name, name.substringAfterLast('/'), depth, children))
                if (name in expanded) add(name, depth + 1)
            }
        }
        add(null, 0)
        return rows
    }
}
