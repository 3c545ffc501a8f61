/*
 * Draws the files and peers pages of the torrent details screen from a TorrentDetailsState and
 * hands every user choice back through callbacks, never writing the state itself. The files page
 * flattens the content tree into indented rows and keeps two remembered slots: the entry whose
 * priority dialog is open, and the entry being renamed. The rename button moves an entry from the
 * first slot to the second. The peers page lists the state's peers as cards, with an empty-state
 * item once loading is over.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.ContentTreeItem

// The files and peers pages of the torrent details (TorrentDetailsLambda), whose bodies the first
// commit lacks.

/** The file priorities the server takes, with their labels. */
private val priorities = listOf(
    0 to R.string.priority_not_download,
    1 to R.string.priority_normal,
    6 to R.string.priority_high,
    7 to R.string.priority_maximal,
)

/**
 * Looks up a string resource through the given composer, so it can only be called while that
 * composer is composing.
 */
private fun label(id: Int, composer: Composer) = StringResources_androidKt.stringResource(id, composer, 0)

/**
 * Reads the composer's next remembered slot. On the first composition the slot is Composer.Empty,
 * so it gets a new null MutableState, and later compositions get that same state back. Slots are
 * positional, so callers must call this in the same order on every composition.
 */
private fun remembered(composer: Composer): MutableState<Any?> {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = mutableStateOf<Any?>(null)
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    return state as MutableState<Any?>
}

/** The indices of the files in [item]: the file's own, or those of every file under the folder. */
private fun fileIndices(item: ContentTreeItem): List<Int> =
    item.item?.let { listOf(it.index) } ?: item.children.orEmpty().flatMap { fileIndices(it) }

/** The tree's entries in order, each with its depth. */
private fun flatten(items: List<ContentTreeItem>, depth: Int = 0): List<Pair<ContentTreeItem, Int>> =
    items.flatMap { listOf(it to depth) + flatten(it.children.orEmpty(), depth + 1) }

/**
 * The files page: the content tree, a row an entry (a file with its priority). A row's click
 * opens its entry's dialog: the priorities ([onPriority] with the entry's file indices) and the
 * rename ([onRename] with the entry and its new name).
 */
fun filesTab(
    state: TorrentDetailsState,
    onPriority: Function2<*, *, *>,
    onRename: Function2<*, *, *>,
    modifier: Modifier,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // Opens the group that endReplaceGroup closes at the end; every path through the body reaches
    // that call.
    composer.startReplaceGroup(-1588331227)
    // The first slot holds the entry whose priority dialog is open; the second holds the entry
    // being renamed.
    val chosen = remembered(composer)
    val renaming = remembered(composer)
    @Suppress("UNCHECKED_CAST")
    val tree = state.contentTree as List<ContentTreeItem>
    // While the content loads only this text shows, yet the dialogs below still compose from their
    // remembered entries.
    if (state.contentLoading) {
        TextKt.Text(label(R.string.loading_ellipsis, composer), modifier, composer, 0)
    } else {
        LazyDslKt.LazyColumn(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1f)), { scope ->
            val rows = flatten(tree)
            // Rows are keyed by path, so every path in the tree must be unique, as LazyColumn
            // rejects repeated keys. A row is padded 16 per level, so an entry at depth 2 starts
            // 32 in.
            scope.items(rows.size, { rows[it].first.path }, null, { _, index, c, _ ->
                val (item, depth) = rows[index]
                // Entries are indented by their depth.
                val rowModifier = PaddingKt.padding(ClickableKt.clickable(Modifier.Companion, null, null, { chosen.value = item }, 0), 16f * depth, 0f, 0f, 0f)
                RowKt.Row(rowModifier, null, null, { _, c2, _ ->
                    TextKt.Text(item.name, null, c2, 0)
                    val file = item.item
                    // A folder has no file and shows no priority; a file whose priority is not in
                    // the list, such as 4, shows the normal label.
                    if (file != null) TextKt.Text(label(priorities.firstOrNull { it.first == file.priority }?.second ?: R.string.priority_normal, c2), null, c2, 0)
                }, c, 0, 0)
            })
        }, composer, 0, 0)
    }
    // The priority dialog shows for as long as an entry is chosen; dismissing it or picking any
    // choice clears the entry.
    val item = chosen.value as ContentTreeItem?
    if (item != null) {
        val dismiss = { chosen.value = null }
        AndroidAlertDialog_androidKt.AlertDialog(dismiss, { c, _ ->
            ButtonKt.TextButton({
                // Clearing the choice first closes the priority dialog, so only the rename dialog
                // shows on the next composition.
                chosen.value = null
                renaming.value = item
            }, null, true, null, null, null, null, null, null, { _, c2, _ -> TextKt.Text(label(R.string.rename, c2), null, c2, 0) }, c, 0, 0)
        }, null, DismissButton(dismiss, 0), { c, _ -> TextKt.Text(item.name, null, c, 0) }, { c, _ ->
            ColumnKt.Column(null, null, null, { _, c2, _ ->
                for ((value, text) in priorities) {
                    // Closes the dialog, then sends every file index under the entry: choosing
                    // High on a folder holding files 0 and 3 sends [0, 3] and 6.
                    val choose = {
                        chosen.value = null
                        @Suppress("UNCHECKED_CAST")
                        (onPriority as (Any?, Any?) -> Any?)(fileIndices(item), value)
                        Unit
                    }
                    RowKt.Row(ClickableKt.clickable(Modifier.Companion, null, null, choose, 0), null, null, { _, c3, _ ->
                        RadioButtonKt.RadioButton(item.item?.priority == value, choose, null, true, null, c3, 0)
                        TextKt.Text(label(text, c3), null, c3, 0)
                    }, c2, 0, 0)
                }
            }, c, 0, 0)
        }, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0)
    }
    val renamed = renaming.value as ContentTreeItem?
    if (renamed != null) {
        // The dialog opens on the entry's current name. Confirming clears the rename slot before
        // calling onRename, and cancelling only clears it.
        RadioItem.showTextInputDialog(label(R.string.rename, composer), renamed.name, { name: Any? ->
            renaming.value = null
            @Suppress("UNCHECKED_CAST")
            (onRename as (Any?, Any?) -> Any?)(renamed, name)
        }, { renaming.value = null }, composer, 3072)
    }
    composer.endReplaceGroup()
}

/** The peers page: a card a connected peer, with its address, client and progress, and the button that bans it ([onBan]). */
fun peersTab(state: TorrentDetailsState, modifier: Modifier, onBan: Function1<*, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    composer.startReplaceGroup(1268117370)
    // A missing response or peer map gives an empty list; the map's keys are dropped and only its
    // values are shown.
    val peers = state.peers?.peers?.values?.toList().orEmpty()
    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
    LazyDslKt.LazyColumn(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1f)), { scope ->
        if (peers.isEmpty() && !state.peersLoading) {
            // Shown only when loading has finished with no peers, so an empty list stays blank
            // while loading.
            scope.item(null, null) { _, c, _ -> ColumnKt.Column(null, null, null, ActionButtonLambda(5) as (ColumnScope, Composer, Int) -> Unit, c, 0, 0) }
        }
        scope.items(peers.size, { "${peers[it].address}:${peers[it].port}" }, null, { _, index, c, _ ->
            val peer = peers[index]
            CardKt.Card(Modifier.Companion, null, null, null, null, { _, c2, _ ->
                TextKt.Text("${peer.address}:${peer.port}", null, c2, 0)
                // Blank parts are dropped before joining: a peer with a blank client and progress
                // 0.5 shows "50%", then " · " and the formatted speed with "/s". Progress is
                // truncated, so 0.999 shows 99%.
                TextKt.Text(listOf(peer.client, "${(peer.progress * 100).toInt()}%", Formatter.formatShortFileSize(context, peer.downSpeed) + "/s")
                    .filter { it.isNotBlank() }.joinToString(" · "), null, c2, 0)
                @Suppress("UNCHECKED_CAST")
                ButtonKt.TextButton({ (onBan as (Any?) -> Any?)(peer) }, null, true, null, null, null, null, null, null, ActionButtonLambda(6) as (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit, c2, 0, 0)
            }, c, 0, 0)
        })
    }, composer, 0, 0)
    composer.endReplaceGroup()
}
