/*
 * Draws one torrent's card in the torrent list and holds the rule for which card is highlighted.
 * drawItem reads the card settings itself through the screen's TorrentViewModel and its
 * preferences flow, so callers pass only the torrent, its selection state and the click callbacks.
 * It builds a summary line from statusLabel, the progress, the size and the chosen details, then
 * adds a category chip drawn by categoryChip. matches compares a hash with a query, and drawItem
 * receives that outcome as its highlighted flag.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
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
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import dev.welteria.qbit.data.models.AppPreferences
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R

/** The torrent list's card (FilterChipRow's item) and its highlight rule. */
object OidMatcher {
    /** The card of the torrent whose hash the list was asked to point out. */
    @JvmStatic
    fun matches(query: String?, hash: String): Boolean = query != null && query.equals(hash, ignoreCase = true)

    /**
     * One torrent's card: its name (with a checkbox while torrents are selected), its state,
     * progress, size and the main details the card settings choose (category, in its colour, tags,
     * remaining, ETA), the extra details unless the list is compact (TorrentCardDetails), and
     * buttons to pause or resume it and to delete it. A click opens the torrent (or, while
     * selecting, selects it); a long click selects it.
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
        // Progress is a fraction, and multiplying by 100 then truncating gives whole percent, so
        // 0.999 shows 99% and only 1.0 or more shows 100%.
        val progress = (torrent.progress * 100).toInt()
        // An empty category counts as none, so no chip is drawn for it.
        val category = torrent.category?.takeIf { it.isNotEmpty() }
        // The card settings (AppPreferences.torrentCardDetails, compactTorrentList), from the list's
        // view model: the one of this screen's entry.
        val owner = RuntimeCalls.localViewModelStoreOwner(composer, 6) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras pass them on; any other owner gets empty
        // extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        // Returns the TorrentViewModel the owner already holds, if there is one, so every card on
        // the screen shares it; the Hilt factory only builds it on first request.
        val viewModel = RuntimeCalls.viewModel(TorrentViewModel::class, owner, null, RuntimeCalls.createHiltViewModelFactory(owner, composer, 0), extras, composer, 0, 0) as TorrentViewModel
        // collectAsState subscribes the card to serverConfigFlow, so a change to the card settings
        // redraws every card; the cast assumes the flow carries AppPreferences.
        val preferences = RuntimeCalls.collectAsState(viewModel.serverConfigFlow, composer).value as AppPreferences
        // Only details in this set are drawn, both in the summary line here and by
        // renderTorrentDetails below.
        val details = TorrentCardDetail.fromKeys(preferences.torrentCardDetails)
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
        CardKt.Card(ClickableKt.combinedClickable(Modifier.Companion, onLongClick, null, onClick, 0), null, null, null, null, { _, c, _ ->
            RowKt.Row(null, null, null, { _, c2, _ ->
                if (selectionActive) {
                    // A checkbox change passes the new Boolean state to onSelect, which is why
                    // onSelect is cast to take a Boolean.
                    @Suppress("UNCHECKED_CAST")
                    CheckboxKt.Checkbox(selected, onSelect as Function1<Boolean, *>, null, true, null, null, c2, 0, 0)
                }
                // A highlighted card marks its name with a star, e.g. "★ ubuntu.iso".
                TextKt.Text(if (highlighted) "★ " + torrent.name else torrent.name, null, c2, 0)
            }, c, 0, 0)
            val size = android.text.format.Formatter.formatShortFileSize(context, torrent.size)
            // The main details that the settings show: tags, what remains and the ETA (under 100 days).
            val main = buildList {
                if (TorrentCardDetail.TAGS in details && torrent.tags.isNotEmpty()) add(torrent.tags.joinToString(", "))
                // Nothing left means the torrent is complete, so a finished torrent shows no
                // remaining entry.
                if (TorrentCardDetail.REMAINING in details && torrent.amountLeft > 0) {
                    add(label(R.string.card_detail_remaining) + " " + android.text.format.Formatter.formatShortFileSize(context, torrent.amountLeft))
                }
                // An eta of 0 or below is dropped along with the long ones, e.g. 8640000 shows
                // nothing while 8639999 is shown.
                if (TorrentCardDetail.ETA in details && torrent.eta in 1 until 8640000) add(label(R.string.card_detail_eta) + " " + TorrentCardDetails.formatDuration(torrent.eta))
            }
            RowKt.Row(null, null, null, { _, c2, _ ->
                TextKt.Text((listOf("$status", "$progress%", size) + main).joinToString(" · "), null, c2, 0)
                // The chip's colour is looked up by category name; a category with no entry gets a
                // chip without a background.
                if (TorrentCardDetail.CATEGORY in details && category != null) categoryChip(category, categoryColors[category] as Int?, context, c2)
            }, c, 0, 0)
            // Compact cards leave out the extra details.
            if (!preferences.compactTorrentList) TorrentCardDetails.renderTorrentDetails(torrent, details, false, c, 0)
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

    /**
     * The category's chip: with a colour of its own, on that colour's chip container
     * (TonalPaletteUtils.createPalette, the dark variant in a dark theme).
     */
    private fun categoryChip(category: String, color: Int?, context: android.content.Context, composer: Composer) {
        // Dark mode is read from the context's uiMode, so the chip matches the configuration the
        // screen was drawn with.
        val dark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // With no colour the text is drawn bare; otherwise the palette's container colour fills a
        // circle-shaped background behind it.
        val modifier = if (color == null) Modifier.Companion else
            BackgroundKt.background(Modifier.Companion, ColorKt.Color(TonalPaletteUtils.createPalette(color, dark).container), RoundedCornerShapeKt.getCircleShape())
        RowKt.Row(modifier, null, null, { _, c, _ -> TextKt.Text(category, null, c, 0) }, composer, 0, 0)
    }

    /** The status filter a torrent's state is shown by. */
    private fun statusLabel(torrent: TorrentInfo): Int =
        listOf(
            StatusFilter.PAUSED, StatusFilter.ERRORED, StatusFilter.CHECKING, StatusFilter.MOVING, StatusFilter.QUEUED,
            StatusFilter.STALLED, StatusFilter.SEEDING, StatusFilter.DOWNLOADING,
        ).firstOrNull { TorrentMatchers.matchesStatus(torrent, it) }?.labelRes ?: R.string.status_filter_resumed
}
