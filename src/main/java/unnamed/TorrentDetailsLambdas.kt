/*
 * Supplies the torrent details screen's callbacks as function objects. These are composable
 * contents for the top bar, the tab pager, the dialogs and the tracker list; click handlers that
 * write the screen's MutableState, such as the menu flag, the active dialog, a field's text and
 * the checked tags; and suspend tasks that call TorrentDetailsViewModel or its repository and
 * torrents. Where one class serves several places a kind byte picks the body, and elsewhere kind
 * is accepted and ignored. Dialog confirmations first write null to the active-dialog state and
 * only then pass a cleaned value on, so the dialog closes even when nothing is sent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.format.Formatter
import android.widget.Toast
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material.icons.filled.DeleteKt
import androidx.compose.material.icons.filled.EditKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.DropdownMenuItemKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabKt
import androidx.compose.material3.TabRowKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.ContentTreeItem
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The lambdas of the torrent details screen (RadioItem.showTorrentDetailsScreen, its tabs and
// dialogs) that the first commit lacks, each under the name the screen gives it; a kind picks the
// body where the screen makes several.

private fun label(id: Int, composer: Composer) = StringResources_androidKt.stringResource(id, composer, 0)

/**
 * Turns the icon and label objects built by kind into Compose content slots; the generic parameter
 * types are not checked at the cast.
 */
@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any): (Composer, Int) -> Unit = lambda as (Composer, Int) -> Unit

/**
 * A TextButton whose only content is text; the button's row scope and flags go unused.
 */
private fun textButton(text: String, onClick: () -> Unit, composer: Composer) {
    ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null, { _, c, _ -> TextKt.Text(text, null, c, 0) }, composer, 0, 0)
}

/** The pager's page count: one page a tab title. */
class TabCountLambda(private val titles: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Int {
    /**
     * This is read whenever the pager asks, so an empty titles list gives no pages.
     */
    override fun invoke(): Int = titles.size
}

/** The screen's effects: 20 shows the view model's status messages in the snackbar; 21 loads the torrent of the route. */
class LaunchEffectLambda(
    private val viewModel: TorrentDetailsViewModel,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 20 takes the load branch, which expects target to be the route's
        // DetailsArgs.
        if (kind == 20.toByte()) {
            // Each message waits its turn in the snackbar; the view model never waits for them.
            viewModel.statusMessages.collect { message -> scope.launch { (target as SnackbarHostState).showSnackbar(message) } }
        } else {
            viewModel.load((target as DetailsArgs).hash)
        }
    }
}

/**
 * Hosts the snackbar on the same SnackbarHostState that LaunchEffectLambda kind 20 shows messages
 * on.
 */
class SnackbarHostLambda(private val state: SnackbarHostState, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SnackbarHostKt.SnackbarHost(state, null, null, composer, 0, 6)
    }
}

/**
 * The top bar: back, the torrent's name (a long press copies it) and the action menu, whose
 * entries act on the torrent or open the screen's dialogs.
 */
class DetailsTopBarLambda(
    private val torrent: TorrentInfo?,
    private val clipboard: Function3<*, *, *, *>,
    private val nameCopied: String,
    private val args: DetailsArgs,
    private val menuExpanded: MutableState<Any?>,
    private val viewModel: TorrentDetailsViewModel,
    private val copiedMessage: String,
    private val activeDialog: MutableState<Any?>,
    private val uiState: State<*>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun copy(label: String, text: String, message: String) = (clipboard as (Any?, Any?, Any?) -> Any?)(label, text, message)

    override fun invoke(composer: Composer, changed: Int) {
        // Until the torrent loads, the title is empty and the actions slot draws nothing, so the
        // menu exists only for a loaded torrent.
        AppBarKt.TopAppBar({ c, _ ->
            val name = torrent?.name ?: ""
            TextKt.Text(name, ClickableKt.combinedClickable(Modifier.Companion, { copy(name, name, nameCopied) }, null, {}, 0), c, 0)
        }, null, { c, _ ->
            IconButtonKt.IconButton({ args.navigator.events.tryEmit(NavigateUpDestination) }, null, true, { c2, _ ->
                IconKt.Icon(ArrowBackKt.getArrowBack(), label(R.string.content_description_back, c2), null, 0L, c2, 0, 0)
            }, c, 0, 0)
        }, { _, c, _ -> if (torrent != null) actions(torrent, c) }, composer, 0, 0)
    }

    private fun actions(torrent: TorrentInfo, composer: Composer) {
        IconButtonKt.IconButton({ menuExpanded.value = true }, null, true, content(FormatListNumberedIcon(10)), composer, 0, 0)
        // Only a stored true opens the menu; null or any other value keeps it closed.
        AndroidMenu_androidKt.DropdownMenu(menuExpanded.value == true, { menuExpanded.value = false }, null, { _, c, _ ->
            fun item(text: Any, flag: Int? = null, onClick: () -> Unit) {
                // Every entry closes the menu before its action runs, so an action that opens a
                // dialog does not leave the menu showing. With a flag, the entry gets trailing
                // content built from the torrent and that flag number, the same number its
                // toggleFlag action sends.
                DropdownMenuItemKt.DropdownMenuItem(content(text), {
                    menuExpanded.value = false
                    onClick()
                }, null, null, flag?.let { content(TorrentFieldContent(torrent, it.toByte())) }, true, c, 0, 0)
            }
            fun dialog(text: Any, dialog: TorrentDialog) = item(text) { activeDialog.value = dialog }
            val paused = TorrentMatchers.isPaused(torrent)
            // Only one of pause and resume is shown: a paused torrent offers setPaused(false), and
            // a running one offers setPaused(true).
            if (paused) item(FormatListNumberedIcon(22)) { viewModel.setPaused(false) } else item(ActionIconContent(11)) { viewModel.setPaused(true) }
            item(FormatListNumberedIcon(19)) { TorrentUpdateAction(viewModel, menuExpanded, 1).invoke() }
            item(ActionIconContent(7)) { TorrentUpdateAction(viewModel, menuExpanded, 0).invoke() }
            // Each toggle sends the inverse of the torrent's current value, so forceStart true
            // sends toggleFlag(4, false).
            item(FormatListNumberedIcon(25), 4) { viewModel.toggleFlag(4, !torrent.forceStart) }
            item(FormatListNumberedIcon(27), 0) { viewModel.toggleFlag(0, !torrent.sequentialDownload) }
            item(FormatListNumberedIcon(29), 1) { viewModel.toggleFlag(1, !torrent.firstLastPiecePriority) }
            item(ActionIconContent(2), 2) { viewModel.toggleFlag(2, !torrent.superSeeding) }
            item(FormatListNumberedIcon(13), 3) { viewModel.toggleFlag(3, !torrent.autoTmm) }
            dialog(FormatListNumberedIcon(15), TorrentDialog.LOCATION)
            dialog(FormatListNumberedIcon(17), TorrentDialog.DOWNLOAD_LIMIT)
            dialog(FormatListNumberedIcon(20), TorrentDialog.UPLOAD_LIMIT)
            dialog(FormatListNumberedIcon(23), TorrentDialog.SHARE_LIMITS)
            // The queue priority only counts while the server queues torrents.
            if ((uiState.value as TorrentDetailsState).queueingEnabled) dialog(ActionIconContent(26), TorrentDialog.QUEUE_PRIORITY)
            dialog(ActionIconContent(28), TorrentDialog.CATEGORY)
            dialog(FormatListNumberedIcon(11), TorrentDialog.TAGS)
            dialog(ActionIconContent(20), TorrentDialog.RENAME)
            // The clip's label is the torrent name, and its text is the magnet URI.
            item(ActionIconContent(23)) { copy(torrent.name, torrent.magnetUri, copiedMessage) }
            dialog(ActionIconContent(21), TorrentDialog.DELETE)
        }, composer, 0, 0)
    }
}

/** The screen's content: the tabs over the pager of the general, files, trackers and peers pages. */
class DetailsPagerLambda(
    private val pagerState: PagerState,
    private val uiState: State<*>,
    private val titles: List<*>,
    private val scope: CoroutineScope,
    private val model: TorrentDetailsViewModel,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The Column takes the padding passed in and stacks the tab row above the pager. A tab is
        // selected when its index equals pagerState.currentPage. Its click launches
        // animateScrollToPage in scope because scrolling suspends.
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, padding), null, null, { _, c, _ ->
            TabRowKt.PrimaryTabRow(pagerState.currentPage, null, { c2, _ ->
                titles.forEachIndexed { index, title ->
                    TabKt.Tab(index == pagerState.currentPage, { scope.launch { pagerState.animateScrollToPage(index) } }, null, true, { c3, _ ->
                        TextKt.Text(title as String, null, c3, 0)
                    }, c2, 0, 0)
                }
            }, c, 0, 0)
            // TorrentDetailsLambda kind 2 draws the pages from the same model and uiState that the
            // tabs sit above.
            PagerKt.HorizontalPager(pagerState, null, TorrentDetailsLambda(model, uiState, 2), c, 0, 0)
        }, composer, 0, 0)
    }
}

/** The dialogs' dismissal (it closes the dialog), or the category and tag choices' add buttons (26, 29), which open the dialog of a new one. */
class DismissDialogLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // One write swaps the dialog: kind 26 replaces the current one with NEW_CATEGORY and kind
        // 29 with NEW_TAG. Every other kind writes null, which closes it.
        state.value = when (kind.toInt()) {
            26 -> TorrentDialog.NEW_CATEGORY
            29 -> TorrentDialog.NEW_TAG
            else -> null
        }
    }
}

/**
 * A dialog's confirmation, which closes it: 0 the save path, 1 and 2 the download and upload
 * limits (bytes per second, 0 for none), 3 the category, 4 a new category, 5 a new tag.
 */
class DialogConfirmLambda(private val model: TorrentDetailsViewModel, private val state: MutableState<Any?>, private val kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The dialog closes before the value is used, so a blank name for kinds 4 and 5 still
        // closes it and creates nothing: "  " trims to "" and no call is made.
        state.value = null
        when (kind.toInt()) {
            0 -> model.setLocation((value as String).trim())
            1 -> model.setDownloadLimit(value as Long)
            2 -> model.setUploadLimit(value as Long)
            // Kind 3's value is passed on untrimmed, so "" reaches setCategory as it is.
            3 -> model.setCategory(value as String)
            4 -> (value as String).trim().takeIf { it.isNotEmpty() }?.let { model.createCategory(it) }
            else -> (value as String).trim().takeIf { it.isNotEmpty() }?.let { model.createTag(it) }
        }
    }
}

/** The share-limits dialog's confirmation: the ratio, seeding time and inactive seeding time limits. */
class ShareLimitsConfirm(private val model: TorrentDetailsViewModel, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(ratio: Any?, seedingTime: Any?, inactiveSeedingTime: Any?) {
        state.value = null
        // The three values are cast in order to Float, Long and Long.
        model.setShareLimits(ratio as Float, seedingTime as Long, inactiveSeedingTime as Long)
    }
}

/** The tags dialog's confirmation: the tags checked and the tags unchecked (ActionRunner3 kind 13). */
class TagsConfirmLambda(private val model: TorrentDetailsViewModel, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?, Any?) -> Unit {
    override fun invoke(added: Any?, removed: Any?) {
        state.value = null
        // Both lists go to setTags in one call, after the dialog has closed.
        model.setTags(added as List<*>, removed as List<*>)
    }
}

/** A dialog's field on its text: 27 a speed limit in KiB/s (empty for none), 28 plain text. */
class DialogFieldLambda(private val text: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 27 gets the extra slot contents and the keyboard options; every other kind is
        // a plain text field without them.
        val limit = kind == 27.toByte()
        // The field reads text.value and writes every edit back, so the state holds the only copy
        // of the text.
        OutlinedTextFieldKt.OutlinedTextField(
            text.value as String, { text.value = it }, null, true, false, null, null, null, null,
            if (limit) content(ActionIconContent(5)) else null, null, if (limit) content(ActionIconContent(6)) else null, false, null,
            if (limit) KeyboardOptions(3, 0, 123) else null, null, true, 0, 0, null, null, composer, 0, 0, 0,
        )
    }
}

/** The dialogs' add buttons: 0 a new tag (the tags dialog), 24 a new category (the category choice). */
class DialogButtonLambda(private val onClick: Function0<*>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 shows the new category title, and the result of onClick is
        // ignored.
        textButton(label(if (kind == 0.toByte()) R.string.new_tag_title else R.string.new_category_title, composer), { onClick() }, composer)
    }
}

/** The category choice: one row an entry, "" standing for no category (noneLabel); a row's click chooses it. */
class ListSelectorLambda(
    private val entries: List<*>,
    private val selected: String?,
    private val onSelect: Function1<*, *>,
    private val noneLabel: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ColumnKt.Column(null, null, null, { _, c, _ ->
            for (entry in entries) {
                val name = entry as String
                // A row and its radio button share one choose, so clicking either sends the same
                // entry to onSelect.
                @Suppress("UNCHECKED_CAST")
                val choose = { (onSelect as (Any?) -> Any?)(name); Unit }
                // A null selected counts as "", so with no category the row for "" in ["",
                // "Movies"] is the checked one, and it is labelled noneLabel.
                RowKt.Row(ClickableKt.clickable(Modifier.Companion, null, null, choose, 0), null, null, { _, c2, _ ->
                    RadioButtonKt.RadioButton(name == (selected ?: ""), choose, null, true, null, c2, 0)
                    TextKt.Text(name.ifEmpty { noneLabel }, null, c2, 0)
                }, c, 0, 0)
            }
        }, composer, 0, 0)
    }
}

/** The tags dialog's text: a check box a tag. */
class TagChoicesLambda(private val tags: List<*>, private val checked: SnapshotStateMap<Any?, Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ColumnKt.Column(null, null, null, { _, c, _ ->
            for (tag in tags) {
                // A tag missing from checked counts as unchecked: the first toggle stores true and
                // the next stores false.
                val toggle = { checked[tag] = checked[tag] != true }
                RowKt.Row(ClickableKt.clickable(Modifier.Companion, null, null, toggle, 0), null, null, { _, c2, _ ->
                    CheckboxKt.Checkbox(checked[tag] == true, { toggle() }, null, true, null, null, c2, 0, 0)
                    TextKt.Text(tag as String, null, c2, 0)
                }, c, 0, 0)
            }
        }, composer, 0, 0)
    }
}

/** With no tags on the server, the tags dialog gives way to the new tag's. */
class EmptyTagsEffectLambda(
    private val onAddTag: Function0<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Calls onAddTag once each time the effect starts and ignores its result.
        onAddTag()
    }
}

/** The queue-priority dialog's text: a button a move. */
class ItemContentLambda(private val onConfirm: Function1<*, *>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // There is one button for each QueueAction, in declaration order, and a click hands that
        // action to onConfirm.
        ColumnKt.Column(null, null, null, { _, c, _ ->
            for (action in QueueAction.entries) {
                @Suppress("UNCHECKED_CAST")
                textButton(label(action.labelRes, c), { (onConfirm as (Any?) -> Any?)(action) }, c)
            }
        }, composer, 0, 0)
    }
}

/** A share-limit option's click: the option becomes its limit's choice. */
class LimitModeSelect(private val option: LimitMode, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        // Writing the LimitMode replaces any earlier choice held in state.
        state.value = option
    }
}

/** A section of the general tab: 0 the transfer (sizes, speeds, ratio, limits), 1 the torrent (name, path, hash, dates). */
class InfoSectionLambda(
    private val properties: TorrentProperties,
    private val torrent: TorrentInfo,
    private val label: String,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Each row shows a title resolved from its resource and a value through showCopyableText;
        // label stands in wherever a value is missing.
        fun row(title: Int, value: String) = RadioItem.showCopyableText(label(title, composer), value, composer, 0)
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
        // formatShortFileSize turns byte counts into short display sizes using this Context.
        fun size(bytes: Long) = Formatter.formatShortFileSize(context, bytes)
        if (kind == 0.toByte()) {
            row(R.string.sort_field_size, size(properties.totalSize))
            // progress is a fraction; multiplying by 100 and truncating shows 0.999 as 99%.
            row(R.string.sort_progress, "${(torrent.progress * 100).toInt()}%")
            row(R.string.downloaded, size(properties.totalDownloaded))
            row(R.string.uploaded, size(properties.totalUploaded))
            // A negative shareRatio shows label. Otherwise the ratio gets two decimals in the
            // default locale, so 1.5 shows as 1.50.
            row(R.string.ratio, if (properties.shareRatio < 0f) label else "%.2f".format(properties.shareRatio))
            row(R.string.sort_field_download_speed, size(properties.dlSpeed) + "/s")
            row(R.string.sort_field_upload_speed, size(properties.upSpeed) + "/s")
            // A limit of 0 or less means none and shows label; a positive limit shows as a size
            // per second.
            row(R.string.download_limit_title, if (properties.dlLimit <= 0) label else size(properties.dlLimit) + "/s")
            row(R.string.upload_limit_title, if (properties.upLimit <= 0) label else size(properties.upLimit) + "/s")
            // Shows peers with peersTotal in parentheses, so 3 and 40 give "3 (40)".
            row(R.string.peers, "${properties.peers} (${properties.peersTotal})")
        } else {
            row(R.string.sort_field_name, torrent.name)
            // The properties' save path wins over the torrent's; label shows only when both are
            // null.
            row(R.string.save_path_hint, properties.savePath ?: torrent.savePath ?: label)
            // An empty category counts as none, just like null.
            row(R.string.card_detail_category, torrent.category?.ifEmpty { null } ?: label)
            row(R.string.card_detail_tags, torrent.tags.joinToString(", ").ifEmpty { label })
            row(R.string.torrent_hash_label, torrent.hash)
            row(R.string.comment_label, properties.comment?.ifEmpty { null } ?: label)
            row(R.string.created_by_label, properties.createdBy?.ifEmpty { null } ?: label)
        }
    }
}

/** A section card of the general tab: its header, then its rows. */
class SectionCardLambda(private val title: String, private val content: ComposableLambda, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        RadioItem.showSectionHeader(title, composer, 0)
        // The rows follow the header in the same Column and are drawn with changed 0.
        content.invoke(composer, 0)
    }
}

/** rememberCopyAction's copier: the text goes to the clipboard under its label, with a long-press feedback and the message as a toast. */
class ClipboardCopier(private val haptics: HapticFeedback, private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(label: Any?, text: Any?, message: Any?) {
        // setPrimaryClip replaces whatever clip the system clipboard held.
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(label as String, text as String))
        // 0 is HapticFeedbackType.LongPress.
        haptics.performHapticFeedback(0)
        Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show()
    }
}

/** The view model's actions that the pages call by reference: 16 adds trackers, 17 removes one, 18 bans a peer. */
class Arity1Reference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // receiver is the view model bound when the reference was created. kind then picks the
        // method and the argument's type: any kind other than 16 and 17 bans a peer. Unit is
        // always returned, whatever the method gives back.
        val model = receiver as TorrentDetailsViewModel
        when (kind.toInt()) {
            16 -> model.addTracker(value as List<String>)
            17 -> model.removeTracker(value as String)
            else -> model.banPeer(value as PeerInfo)
        }
        return Unit
    }
}

/** The view model's loaders, by kind (TorrentDetailsViewModel.runLoader). */
class StoreJob(private val store: TorrentDetailsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Passes kind and the coroutine scope on, so the view model chooses which loader runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = store.runLoader(kind.toInt(), scope)
}

/** The delete dialog's work: the torrent is deleted, with its files when [deleteFiles]. */
class RemoveTorrentTask(
    private val model: TorrentDetailsViewModel,
    private val hash: String,
    private val deleteFiles: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    /**
     * The single hash is wrapped in a one-item list for the repository's batch call.
     */
    override suspend fun invoke(): Result<*> = model.repository.deleteTorrents(listOf(hash), deleteFiles)
}

/**
 * Renames one torrent; the name is trimmed first, so " x " becomes "x".
 */
class RenameTorrentTask(
    private val model: TorrentDetailsViewModel,
    private val hash: String,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> = model.repository.renameTorrent(hash, name.trim())
}

/** The queue-priority dialog's work: the torrents move to the top, up, down or to the bottom of the queue. */
class QueuePriorityTask(
    private val action: QueueAction,
    private val model: TorrentDetailsViewModel,
    private val hashes: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Result<*> {
        val list = hashes as List<String>
        // TOP and BOTTOM go through model.torrents, while UP and DOWN go through model.repository.
        // The when covers every QueueAction, so a new constant needs its own branch.
        return when (action) {
            QueueAction.TOP -> model.torrents.setTopPriority(list)
            QueueAction.UP -> model.repository.increasePriority(list)
            QueueAction.DOWN -> model.repository.decreasePriority(list)
            QueueAction.BOTTOM -> model.torrents.setBottomPriority(list)
        }
    }
}

/** After a dialog's work: the details load again. */
class RefreshTorrentsTask(private val model: TorrentDetailsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() = model.refreshState()
}

/** The action menu's recheck (4) and reannounce (5). */
class UpdateTorrentTask(
    private val model: TorrentDetailsViewModel,
    private val hash: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Result<*> {
    /**
     * Kind 4 rechecks and any other kind reannounces; both wrap the hash in a one-item list.
     */
    override suspend fun invoke(): Result<*> =
        if (kind == 4.toByte()) model.repository.recheckTorrents(listOf(hash)) else model.torrents.reannounceTorrents(listOf(hash))
}

/** The files tab's priority: the files of [indices] get [priority]. */
class AddToListAction(
    private val model: TorrentDetailsViewModel,
    private val hash: String,
    private val indices: List<*>,
    private val priority: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each index is cast to Int before updatePriority, and the whole list goes in one call.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.updatePriority(hash, indices.map { it as Int }, priority)
}

/** After a rename (9) or a tracker's edit (6): the details load again. */
class StatusCallback(private val model: TorrentDetailsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() = model.refreshState()
}

/** A file's or folder's rename: a folder ([folder]) is renamed as one. */
class RenameAction(
    private val folder: Boolean,
    private val model: TorrentDetailsViewModel,
    private val hash: String,
    private val item: ContentTreeItem,
    private val newPath: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Result<*> {
    /**
     * folder decides between renameFolder and renameFile; both get the item's current path and
     * newPath as they are.
     */
    override suspend fun invoke(): Result<*> =
        if (folder) model.repository.renameFolder(hash, item.path, newPath) else model.repository.renameFile(hash, item.path, newPath)
}

/**
 * Replaces oldUrl with newUrl on one torrent. Only the new URL is trimmed, so oldUrl must match
 * the stored value exactly.
 */
class EditTrackerTask(
    private val model: TorrentDetailsViewModel,
    private val hash: String,
    private val oldUrl: String,
    private val newUrl: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> = model.repository.editTracker(hash, oldUrl, newUrl.trim())
}

// The tracker list (TorrentActionsKt.trackerList).

/** The add dialog's confirmation: each line that isn't blank is a tracker's URL. */
class AddTrackerAction(private val onAdd: Function1<*, *>, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        state.value = null
        // The text "a\n  \n b " yields [a, b]. If every line is blank nothing is sent, but the
        // dialog is still closed.
        val urls = (text as String).lines().map { it.trim() }.filter { it.isNotEmpty() }
        if (urls.isNotEmpty()) (onAdd as (Any?) -> Any?)(urls)
    }
}

/** The edit dialog's confirmation: the tracker's URL and the new one. */
class EditTrackerAction(private val dialog: EditTracker, private val onEdit: Function2<*, *, *>, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        state.value = null
        val url = (text as String).trim()
        // A blank result or an unchanged URL only closes the dialog; otherwise onEdit gets the old
        // URL and then the new one.
        if (url.isNotEmpty() && url != dialog.url) (onEdit as (Any?, Any?) -> Any?)(dialog.url, url)
    }
}

/** The delete dialog's confirm button. */
class DeleteTrackerConfirm(private val onDelete: Function1<*, *>, private val dialog: DeleteTracker, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        textButton(label(R.string.remove_action, composer), {
            // The dialog closes before onDelete runs, and the URL comes from the dialog state
            // captured at construction.
            state.value = null
            @Suppress("UNCHECKED_CAST")
            (onDelete as (Any?) -> Any?)(dialog.url)
        }, composer)
    }
}

/** The delete dialog's text: the tracker's URL. */
class DeleteTrackerText(private val dialog: DeleteTracker, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextKt.Text(dialog.url, null, composer, 0)
    }
}

/**
 * Built once as a composable singleton because it captures nothing; only its label text depends on
 * composition.
 */
@JvmField
val deleteTrackerTitle: ComposableLambda = composableLambdaInstance(-1093488017, false, { composer: Composer, _: Int ->
    TextKt.Text(label(R.string.remove_tracker_label, composer), null, composer, 0)
})

/** The list's header of a torrent whose trackers can change: the button that adds trackers. */
class LazyHeaderContent(private val dialog: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The click opens the add dialog by writing AddTracker into the list's dialog state.
        textButton(label(R.string.add_trackers_title, composer), { dialog.value = AddTracker }, composer)
    }
}

/** A tracker row's key: its URL. */
class ListItemKey(private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Int) -> Any {
    /**
     * Lazy list keys must be unique, so the list relies on each tracker URL appearing only once in
     * items.
     */
    override fun invoke(index: Int): Any = (items[index] as TorrentTracker).url
}

/** A tracker row's buttons: 0 opens its edit dialog, 1 its delete dialog. */
class TrackerAction(private val tracker: TorrentTracker, private val dialog: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Both dialogs keep only the URL, so they find the tracker by its URL rather than by its
        // index.
        dialog.value = if (kind == 0.toByte()) EditTracker(tracker.url) else DeleteTracker(tracker.url)
    }
}

/** The tracker list's fixed items: a private torrent's note, the empty list's text and the rows' button icons. */
object TrackerListItems {
    /**
     * These contents capture nothing, so each is created once and shared by every tracker list.
     */
    @JvmField
    val headerItem: ComposableLambda = composableLambdaInstance(1421709120, false, ScreenContentLambda(1))

    @JvmField
    val emptyItem: ComposableLambda = composableLambdaInstance(-1939216127, false, ScreenContentLambda(2))

    @JvmField
    val editIcon: ComposableLambda = composableLambdaInstance(-1226546478, false, { composer: Composer, _: Int ->
        IconKt.Icon(EditKt.getEdit(), label(R.string.edit_tracker_label, composer), null, 0L, composer, 0, 0)
    })

    @JvmField
    val removeIcon: ComposableLambda = composableLambdaInstance(1663913411, false, { composer: Composer, _: Int ->
        IconKt.Icon(DeleteKt.getDelete(), label(R.string.remove_tracker_label, composer), null, 0L, composer, 0, 0)
    })
}
