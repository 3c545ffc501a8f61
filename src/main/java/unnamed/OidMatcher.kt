@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material.icons.filled.DeleteKt
import androidx.compose.material.icons.filled.PauseKt
import androidx.compose.material.icons.filled.PlayArrowKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R

/** The torrent list's card (FilterChipRow's item) and its highlight rule. */
object OidMatcher {
    /** The card of the torrent whose hash the list was asked to point out. */
    @JvmStatic
    fun matches(query: String?, hash: String): Boolean = query != null && query.equals(hash, ignoreCase = true)

    /**
     * One torrent's card: its name (with a checkbox while torrents are selected), its state,
     * progress, size and category, and buttons to pause or resume it and to delete it. A click opens
     * the torrent (or, while selecting, selects it); a long click selects it.
     */
    @JvmStatic
    fun drawItem(
        torrent: TorrentInfo,
        categoryColors: Map<*, *>,
        selected: Boolean,
        selectionActive: Boolean,
        highlighted: Boolean,
        onSelect: Function1<*, *>,
        onClick: Function0<*>,
        onLongClick: Function0<*>,
        onToggle: Function0<*>,
        onDelete: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        fun label(id: Int) = StringResources_androidKt.stringResource(id, composer, 0)
        val paused = TorrentMatchers.isPaused(torrent)
        val status = label(statusLabel(torrent))
        val progress = (torrent.progress * 100).toInt()
        val category = torrent.category?.takeIf { it.isNotEmpty() }
        CardKt.Card(ClickableKt.combinedClickable(Modifier.Companion, onLongClick, null, onClick, 0), null, null, null, null, { _, c, _ ->
            RowKt.Row(null, null, null, { _, c2, _ ->
                if (selectionActive) {
                    @Suppress("UNCHECKED_CAST")
                    CheckboxKt.Checkbox(selected, onSelect as Function1<Boolean, *>, null, true, null, null, c2, 0, 0)
                }
                TextKt.Text(if (highlighted) "★ " + torrent.name else torrent.name, null, c2, 0)
            }, c, 0, 0)
            val size = android.text.format.Formatter.formatShortFileSize(
                c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), torrent.size)
            // A category with a colour of its own shows with a dot in front.
            val categoryText = if (category == null) "" else " · " + (if (categoryColors.containsKey(category)) "● " else "") + category
            TextKt.Text("$status · $progress% · $size$categoryText", null, c, 0)
            RowKt.Row(null, null, null, { _, c2, _ ->
                val toggle = if (paused) label(R.string.resume) else label(R.string.pause_action)
                IconButtonKt.IconButton(onToggle, null, true, null, null, { c3, _ ->
                    IconKt.Icon(if (paused) PlayArrowKt.getPlayArrow() else PauseKt.getPause(), toggle, null, 0L, c3, 0, 0)
                }, c2, 0, 0)
                IconButtonKt.IconButton(onDelete, null, true, null, null, { c3, _ ->
                    IconKt.Icon(DeleteKt.getDelete(), StringResources_androidKt.stringResource(R.string.delete, c3, 0), null, 0L, c3, 0, 0)
                }, c2, 0, 0)
            }, c, 0, 0)
        }, composer, 0, 0)
    }

    /** The status filter a torrent's state is shown by. */
    private fun statusLabel(torrent: TorrentInfo): Int =
        listOf(
            StatusFilter.PAUSED, StatusFilter.ERRORED, StatusFilter.CHECKING, StatusFilter.MOVING, StatusFilter.QUEUED,
            StatusFilter.STALLED, StatusFilter.SEEDING, StatusFilter.DOWNLOADING,
        ).firstOrNull { TorrentMatchers.matchesStatus(torrent, it) }?.labelRes ?: R.string.status_filter_resumed
}
