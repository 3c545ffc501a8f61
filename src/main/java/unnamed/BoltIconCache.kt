/*
 * Compose pieces for the torrent list's navigation drawer. filterSheet flattens the state's
 * torrents, builds the visible category tree, and hands both, with every callback, to
 * ServerListScreen, whose result becomes the content of a modal drawer sheet. The row helpers draw
 * section titles and filter rows. The small action classes adapt drawer callbacks: an "All" row
 * passes an empty choice, and a category row either acts on its name or toggles its expansion.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R

/**
 * The torrent list's drawer sheet and its rows (ServerListScreen's), which the first commit lacks:
 * section titles, with or without an add button, and the filter rows with their counts.
 */
object BoltIconCache {
    /**
     * The drawer's sheet (CoroutineAction kind 1): the filter column (ServerListScreen) for the
     * list's [state], with its torrents' counts and the category tree (subcategories of an expanded
     * category, [expanded] holding the expanded names), and the callbacks that drawer hands on.
     */
    @JvmStatic
    fun filterSheet(
        state: ServerScreenState,
        expanded: SnapshotStateList<Any?>,
        onAddCategory: Function0<*>,
        onAddTag: Function0<*>,
        onOpenLogs: Function0<*>,
        onSelectStatus: Function1<*, *>,
        onSelectCategory: Function1<*, *>,
        onCategoryActions: Function1<*, *>,
        onOpenServers: Function0<*>,
        onSelectTracker: Function1<*, *>,
        onSelectUntagged: Function1<*, *>,
        onToggleTag: Function1<*, *>,
        onTagActions: Function1<*, *>,
        onOpenStatistics: Function0<*>,
        onClearFilters: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // A missing data snapshot or torrent map gives an empty list, so the counts fall to zero
        // instead of failing.
        @Suppress("UNCHECKED_CAST")
        val torrents = (state.data?.torrents?.values as Collection<TorrentInfo>?)?.toList() ?: emptyList()
        // The count and the category tree are computed again on every composition, so they follow
        // the current state and the current expanded list.
        val content = ServerListScreen(
            onClearFilters, onAddCategory, state, torrents.size, onSelectCategory,
            ArrayList(categoryTree(state.availableCategories.map { it as String }, expanded)), onAddTag, onSelectUntagged, torrents,
            onSelectTracker, onOpenServers, onOpenLogs, onOpenStatistics, onSelectStatus, expanded, onCategoryActions, onTagActions,
            onToggleTag,
        )
        @Suppress("UNCHECKED_CAST")
        NavigationDrawerKt.ModalDrawerSheet(null, content as (ColumnScope, Composer, Int) -> Unit, composer, 0, 0)
    }

    /** The categories as a tree ("a/b" under "a"): each shown row, children only under an expanded parent. */
    private fun categoryTree(names: List<String>, expanded: List<Any?>): List<CategoryTreeItem> {
        // Every name is expanded into all its prefixes, so a parent that exists only as part of a
        // path still gets a row. For example, "movies/hd" gives "movies" and "movies/hd". The
        // sorted set removes duplicates and orders siblings alphabetically.
        val all = names.flatMap { name -> name.split('/').indices.map { name.split('/').take(it + 1).joinToString("/") } }.toSortedSet()
        val rows = ArrayList<CategoryTreeItem>()
        fun add(parent: String?, depth: Int) {
            // Depth is the number of slashes. A name belongs under a parent only when it starts
            // with the parent followed by a slash, so "movies2" is not taken as a child of
            // "movies".
            for (name in all.filter { it.count { c -> c == '/' } == depth && (parent == null || it.startsWith("$parent/")) }) {
                // Only direct children count, meaning names exactly one level deeper under this
                // name.
                val children = all.filter { it.startsWith("$name/") && it.count { c -> c == '/' } == depth + 1 }
                rows.add(CategoryTreeItem(name, name.substringAfterLast('/'), depth, children))
                // The walk recurses only into expanded names, so collapsed subtrees add no rows,
                // and each parent comes right before its children. For example, names "a/b" and
                // "c" with "a" expanded give a at depth 0, a/b at depth 1, then c at depth 0.
                if (name in expanded) add(name, depth + 1)
            }
        }
        // Starts at the roots; a null parent accepts every name at depth 0.
        add(null, 0)
        return rows
    }

    /** The add dialog's tab labels (CoroutineAction switchId 0). */
    @JvmField
    val firstTabLabel: ComposableLambda = composableLambdaInstance(-1884460467, false, TitleText(R.string.tab_general, 9))

    /**
     * These lambdas are made once, outside any composition, so every use shares the same instance.
     * Passing false creates them without change tracking.
     */
    @JvmField
    val secondTabLabel: ComposableLambda = composableLambdaInstance(1377915020, false, TitleText(R.string.tab_files, 9))

    /** The drawer's bottom button: it clears every filter. */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1517052735, false, ClearFiltersLabel)

    /**
     * An object is enough, because the label captures nothing. The string is looked up on each
     * composition, so it follows locale changes.
     */
    private object ClearFiltersLabel : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            TextKt.Text(StringResources_androidKt.stringResource(R.string.clear_filters_action, composer, 0), null, composer, 0)
        }
    }

    /**
     * Plain text with no layout of its own; the caller places it.
     */
    @JvmStatic
    fun sectionTitle(title: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        TextKt.Text(title, null, composer, 0)
    }

    /** A section title with an add button; without an add action, the title alone. */
    @JvmStatic
    fun sectionTitleWithAction(title: String, onAdd: Function0<*>?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        RowKt.Row(null, null, null, { _, c, _ ->
            TextKt.Text(title, null, c, 0)
            if (onAdd != null) {
                IconButtonKt.IconButton(onAdd, null, true, null, null, { c2, _ ->
                    IconKt.Icon(AddKt.getAdd(), StringResources_androidKt.stringResource(R.string.add, c2, 0), null, 0L, c2, 0, 0)
                }, c, 0, 0)
            }
        }, composer, 0, 0)
    }

    /**
     * A "Filter" row: its label and count, selected while its filter is; a click chooses it and a
     * long click runs its secondary action. A category with subcategories has an expander
     * ([expanded] non-null), indented by [depth].
     */
    @JvmStatic
    fun filterRow(
        label: String,
        selected: Boolean,
        count: Int,
        depth: Int,
        expanded: Boolean?,
        onExpand: Function0<*>?,
        secondary: Function0<*>?,
        primary: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        LayoutNode.emit(composer, 1906587236, { node ->
            node.role = "Filter"
            node.selected = selected
            node.onClick = primary
            node.onLongClick = secondary
        }) {
            // An expander needs both the state and the handler. A row without subcategories passes
            // null and gets only the indented label.
            if (expanded != null && onExpand != null) {
                IconButtonKt.IconButton(onExpand, null, true, null, null, { c, _ -> TextKt.Text(if (expanded) "▾" else "▸", null, c, 0) }, composer, 0, 0)
            }
            // Two spaces are added per level, so a row at depth 2 starts with four spaces.
            TextKt.Text("  ".repeat(depth) + label, null, composer, 0)
            TextKt.Text(count.toString(), null, composer, 0)
        }
    }
}

/**
 * A row of the drawer's category tree: the category [name] (its full path), its [label] (the last
 * part), its [depth] in the tree and the names of its [children].
 */
class CategoryTreeItem(
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField val depth: Int,
    @JvmField val children: List<String>,
)

/** A drawer section's "All" row: 6 every tracker, 7 every category, 8 every tag. */
class SingleArgAction(private val callback: Function1<*, *>, private val kind: Byte) : () -> Unit {
    /**
     * Only kind 8 passes false. Every other kind passes null, so kinds 6 and 7 differ only in the
     * callback they were given.
     */
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?)(if (kind == 8.toByte()) false else null)
    }
}

/** A category row's actions: 9 its own action, 10 its expander (the expanded list holds the category's name). */
class PairArgAction(private val target: Any?, private val category: CategoryTreeItem, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // This toggles expansion: remove returns false when the name was not expanded, and the
        // name is then added.
        if (kind == 10.toByte()) {
            @Suppress("UNCHECKED_CAST")
            val expanded = target as MutableList<Any?>
            if (!expanded.remove(category.name)) expanded.add(category.name)
        } else {
            // Any other kind calls the target with the category's full path rather than its label.
            // A null target does nothing.
            @Suppress("UNCHECKED_CAST")
            (target as ((Any?) -> Any?)?)?.invoke(category.name)
        }
    }
}
