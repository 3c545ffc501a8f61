/*
 * These are the function objects that the dialog, settings and card composables pass around
 * instead of inline lambdas. Composable bodies take a Composer and changed flags and emit UI.
 * Click handlers build a dialog-state object and either hand it to an onAction callback or write
 * it into a shared MutableState. Dialogs chain through those objects: StateValueAction's
 * TagRemoveState is what ItemAction kinds 1 and 2 read back. Restart classes keep a composable's
 * arguments and call it again. Suspend tasks forward to the TorrentViewModel or its repositories.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The lambdas of CategoryDialogsKt's dialogs that the first commit lacks, under the names that file
// gives them; a kind picks the body where the file makes several.

@Suppress("UNCHECKED_CAST")
private fun Any?.call(value: Any?) = (this as (Any?) -> Any?)(value)

/**
 * Reads string resource id through the given composer. Inside a nested content lambda it must get
 * that lambda's composer, not the outer one.
 */
private fun label(id: Int, composer: Composer) = StringResources_androidKt.stringResource(id, composer, 0)

/** A text button with [text]. */
private fun textButton(onClick: () -> Any?, text: String, composer: Composer) {
    // Enabled is always true. The content lambda draws the text with its own composer c, because
    // the button calls it inside its own group.
    ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null, { _, c, _ -> TextKt.Text(text, null, c, 0) }, composer, 0, 0)
}

/** The restarts of showCheckboxRow (2) and showTitledSwitch (3). */
class ScopeUpdate(
    private val label: String,
    private val checked: Boolean,
    private val callback: Any,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Restarts the composable with the arguments it was first called with. It ORs 1 into the
     * lowest bit of the first call's changed flags before passing them through updateChangedFlags;
     * for example, changed 6 becomes 7.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val update = RuntimeCalls.updateChangedFlags(changed or 1)
        // The callback type must match the kind. Kind 3 needs a one-argument function and any
        // other kind a no-argument one, or the cast throws ClassCastException.
        if (kind == 3.toByte()) {
            CategoryDialogsKt.showTitledSwitch(label, checked, callback as Function1<*, *>, composer, update)
        } else {
            CategoryDialogsKt.showCheckboxRow(label, checked, callback as Function0<*>, composer, update)
        }
    }
}

/**
 * Restart of showColorDot. Only the changed flags get the extra bit; defaults is passed on as it
 * was.
 */
class ColorDotUpdate(
    private val color: Int?,
    private val onClick: Function0<*>,
    private val selected: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.showColorDot(color, onClick, selected, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults)
    }
}

/** A dialog's confirm button: [text], running [onClick]. */
class TextContentLambda(private val onClick: Function0<*>, private val text: String, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    /**
     * onClick is wrapped in a new lambda, so whatever it returns is dropped and the button sees a
     * Unit-returning click.
     */
    override fun invoke(composer: Composer, changed: Int) {
        textButton({ onClick() }, text, composer)
    }
}

/**
 * The category editor's row buttons (ContentLambda2 kind 0): 1 the category [key]'s edit (its save
 * path), 2 its delete.
 */
class KeyAction(private val callback: Function1<*, *>, private val key: String, private val kind: Byte) : () -> Unit {
    /**
     * Kind 1 hands on TagItemState, which opens the edit. Every other kind hands on
     * ConfirmDeleteCategory for the same key.
     */
    override fun invoke() {
        callback.call(if (kind == 1.toByte()) TagItemState(key) else ConfirmDeleteCategory(key))
    }
}

/**
 * The colour picker's swatches (ContentLambda2 kind 17): no colour, then the palette; the
 * category's colour is [selected], and a swatch's click sets it and closes the picker.
 */
class RowContent(
    private val selected: Int?,
    private val viewModel: TorrentViewModel,
    private val target: String,
    private val colorTarget: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (FlowRowScope, Composer, Int) -> Unit {
    /**
     * Lays out one swatch per entry. null comes first, so a palette of 3 colours gives 4 swatches.
     * A selected of null marks the first swatch.
     */
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // colorPalette is cast to a list of Int without a check. A list of another element type
        // would fail only when an element is used.
        @Suppress("UNCHECKED_CAST")
        for (color in listOf<Int?>(null) + (CategoryDialogsKt.colorPalette as List<Int>)) {
            CategoryDialogsKt.showColorDot(color, {
                // The colour is set first, then colorTarget is cleared. A null colorTarget is also
                // what ColorPickLambda and ColorBodyLambda write to close the picker.
                viewModel.setCategoryColor(target, color)
                colorTarget.value = null
            }, selected == color, composer, 0, 0)
        }
    }
}

/** The set-category choice: the chosen entry's category ("" for none) for the state's torrents. */
class SetCategoryAction(
    private val viewModel: TorrentViewModel,
    private val state: Any,
    private val categories: List<*>,
    private val dismiss: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    /**
     * index must be an Int within categories, and state must be a SetCategoryState. Otherwise the
     * casts or the list lookup throw before the view model is called and dismiss never runs.
     */
    override fun invoke(index: Any?) {
        viewModel.setCategory((state as SetCategoryState).hashes, categories[index as Int] as String)
        // Dismisses only after the category call has returned.
        dismiss()
    }
}

/** The tag dialogs' list: a checkbox row a tag, which flips that tag's entry of [checked]. */
class TagToggle(private val tags: List<*>, private val checked: SnapshotStateList<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    /**
     * Row i reads and writes checked[i], so checked must be at least as long as tags. Both tags
     * and checked must stay in the same order, because DeferredAction kind 2 pairs them by index.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Each row's checkbox uses the Column content's composer c.
        ColumnKt.Column(null, null, null, { _, c, _ ->
            tags.forEachIndexed { i, tag ->
                CategoryDialogsKt.showCheckboxRow(tag as String, checked[i] == true, { checked[i] = checked[i] != true }, c, 0)
            }
        }, composer, 0, 0)
    }
}

/** A new name's check (0 a category, 1 a tag): the error to show, or null. */
class ValidationLambda(
    private val invalidName: String,
    private val alreadyExists: String,
    private val uiState: State<*>,
    private val kind: Byte,
) : (Any?) -> String? {
    override fun invoke(text: Any?): String? {
        // Trims before both checks. "  " becomes empty and gets invalidName. " Movies " is looked
        // up as "Movies".
        val name = (text as String).trim()
        val state = uiState.value as ServerScreenState
        return when {
            name.isEmpty() -> invalidName
            // Kind 0 checks against the server's categories and any other kind against its tags,
            // both from the current ServerScreenState.
            name in (if (kind == 0.toByte()) state.availableCategories else state.availableTags) -> alreadyExists
            else -> null
        }
    }
}

/** The tag editor's button that opens the new-tag dialog. */
class CloseButtonLambda(private val onAction: Function1<*, *>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Opens the new-tag dialog with null hashes, so the new tag is not tied to any torrents.
        // ItemAction kind 5 passes the torrents' hashes instead.
        textButton({ onAction.call(CreateTagState(null)) }, label(R.string.new_tag_title, composer), composer)
    }
}

/**
 * Moves to another dialog: 0 (the new-category dialog's close) back to the category editor, 1 the
 * category's edit, 2 its delete, 3 the tag's delete, 4 the server's delete, 5 (the set-tags
 * dialog's, which ComposeLambdaRouter calls ActionLambda) the new tag for the same torrents.
 */
class ItemAction(private val onAction: Function1<*, *>, private val state: Any?, private val kind: Byte) : () -> Unit {
    /**
     * The dismiss callback is ignored, and the editor state goes in as kind 0. This always leads
     * back to EmptyCategoryState.
     */
    constructor(@Suppress("UNUSED_PARAMETER") dismiss: Function0<*>, onAction: Function1<*, *>, state: EditorState) : this(onAction, state, 0)

    /**
     * Each kind casts state to its own type, so a mismatched kind and state throws
     * ClassCastException before onAction is called.
     */
    override fun invoke() {
        onAction.call(
            when (kind.toInt()) {
                // Kinds 1 and 2 read the name that StateValueAction kind 14 put into
                // TagRemoveState.
                1 -> TagItemState((state as TagRemoveState).name)
                2 -> ConfirmDeleteCategory((state as TagRemoveState).name)
                // The tag's name comes from the title of the DeleteMessageState that
                // StateValueAction wrote for a tag's long press.
                3 -> DeleteTagState((state as DeleteMessageState).title)
                4 -> DeleteServerState((state as EditServerState).server)
                5 -> CreateTagState((state as ManageTagsState).hashes)
                else -> EmptyCategoryState
            }
        )
    }
}

/** The close of a category's edit (0) and delete (1) dialogs: back to the category editor. */
class RenameLambda(
    @Suppress("UNUSED_PARAMETER") state: Any?,
    private val onAction: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") dismiss: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // The state, dismiss and kind are ignored; every instance returns to the empty
        // category-editor state.
        onAction.call(EmptyCategoryState)
    }
}

/** The save path's check: any path goes. */
class CodecBuilder(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> String? {
    /**
     * Returning null means no error, so every text passes, including an empty one.
     */
    override fun invoke(text: Any?): String? = null
}

/** A delete's confirm: 0 the category, 1 the tag, 2 the saved server; then [close]. */
class ConfirmAction(private val viewModel: TorrentViewModel, private val state: Any, private val close: Function0<*>, private val kind: Byte) :
    () -> Unit {
    /**
     * Kind 1 wraps the single tag name in a list for deleteTags. Every kind other than 0 or 1 is
     * treated as a server delete.
     */
    override fun invoke() {
        when (kind.toInt()) {
            0 -> viewModel.removeCategory((state as ConfirmDeleteCategory).name)
            1 -> viewModel.deleteTags(listOf((state as DeleteTagState).name))
            else -> viewModel.deleteServer((state as DeleteServerState).server)
        }
        // close runs only after the view-model call returns. If a cast above throws, the dialog
        // stays open.
        close()
    }
}

/** The statistics dialog's rows: the server's transfer statistics from the sync data. */
class ServerLambda(private val state: ServerState, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The context is read once through the outer composer, so size can format bytes inside the
        // Column content.
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
        // formatFileSize turns a byte count into a short size string with a unit, formatted for
        // the context's locale.
        fun size(bytes: Long) = android.text.format.Formatter.formatFileSize(context, bytes)
        ColumnKt.Column(null, null, null, { _, c, _ ->
            fun row(id: Int, value: String) = CategoryDialogsKt.showTitledText(label(id, c), value, c, 0)
            CategoryDialogsKt.showUpperLabel(label(R.string.statistics_user_section, c), c, 0)
            row(R.string.statistics_alltime_download, size(state.alltimeDl))
            row(R.string.statistics_alltime_upload, size(state.alltimeUl))
            row(R.string.statistics_session_download, size(state.dlInfoData))
            row(R.string.statistics_session_upload, size(state.upInfoData))
            // The ratio is already text and is shown as it comes.
            row(R.string.statistics_global_ratio, state.globalRatio)
            row(R.string.statistics_session_waste, size(state.totalWastedSession))
            row(R.string.statistics_peer_connections, state.totalPeerConnections.toString())
            row(R.string.statistics_dht_nodes, state.dhtNodes.toString())
            row(R.string.statistics_free_space, size(state.freeSpaceOnDisk))
            CategoryDialogsKt.showUpperLabel(label(R.string.statistics_cache_section, c), c, 0)
            // readCacheHits is text, so "%" is appended to it. A value "12" shows as "12%". The
            // two overload rows below work the same way.
            row(R.string.statistics_read_cache_hits, state.readCacheHits + "%")
            row(R.string.statistics_buffers_size, size(state.totalBuffersSize))
            CategoryDialogsKt.showUpperLabel(label(R.string.statistics_performance_section, c), c, 0)
            row(R.string.statistics_write_cache_overload, state.writeCacheOverload + "%")
            row(R.string.statistics_read_cache_overload, state.readCacheOverload + "%")
            row(R.string.statistics_queued_io_jobs, state.queuedIoJobs.toString())
            // averageTimeQueue is converted to text and gets a " ms" suffix. 40 shows as "40 ms".
            row(R.string.statistics_average_time_queue, state.averageTimeQueue.toString() + " ms")
            row(R.string.statistics_total_queued_size, size(state.totalQueuedSize))
        }, composer, 0, 0)
    }
}

/** The colour picker's dismissal: no category is picked for any more. */
class ColorPickLambda(private val colorTarget: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        // Clearing the target dismisses the picker without changing any colour.
        colorTarget.value = null
    }
}

/** The colour picker's close button. */
class ColorBodyLambda(private val colorTarget: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The close button clears the same target, so it and a dismissal end up in the same state.
        textButton({ colorTarget.value = null }, label(R.string.close_action, composer), composer)
    }
}

/** A choice dialog's row click (ComposeContentLambda kind 7): the row's index goes to [onSelect]. */
class IndexedSelectCallback(private val onSelect: Function1<*, *>, private val index: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        // The index is fixed when the lambda is built, so each row needs its own instance.
        onSelect.call(index)
    }
}

/**
 * Restart of showDropdown, with the same options list instance and the changed bit set.
 */
class DropdownUpdate(
    private val title: String,
    private val options: ArrayList<*>,
    private val selectedIndex: Int,
    private val onSelect: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.showDropdown(title, options, selectedIndex, onSelect, onDismiss, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/**
 * Restart of showSizeInfo. The two byte counts are passed back as they were captured.
 */
class SizeInfoUpdate(
    private val title: String,
    private val firstBytes: Int,
    private val secondBytes: Int,
    private val onConfirm: Function2<*, *, *>,
    private val onDismiss: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.showSizeInfo(title, firstBytes, secondBytes, onConfirm, onDismiss, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** showUpperLabel's restart (the file's TitleLambda(text, changed)). */
class UpperLabelUpdate(private val text: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.showUpperLabel(text, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/**
 * Restart of showTitledText. The kind does not change the call.
 */
class TitledTextUpdate(private val label: String, private val value: String, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.showTitledText(label, value, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/**
 * Restart of showTextInputDialog. text and content may be null, and defaults is passed on
 * unchanged, so omitted parameters stay defaulted.
 */
class TextInputDialogUpdate(
    private val title: String,
    private val label: String,
    private val confirmText: String,
    private val validate: Function1<*, *>,
    private val onConfirm: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val text: String?,
    private val content: Function2<*, *, *>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.showTextInputDialog(
            title, label, confirmText, validate, onConfirm, onDismiss, text, content, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults
        )
    }
}

/** The creation on the server of the category [name] (0, CallbackHandler kind 24), with no save path, or of the tag [name] (1, TagActionHandler). */
class CreateTask(
    private val viewModel: TorrentViewModel,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Result<*> {
    /**
     * Kind 0 creates the category with an empty save path. Any other kind creates one tag through
     * the repository, wrapped in a one-element list.
     */
    override suspend fun invoke(): Result<*> =
        if (kind == 0.toByte()) viewModel.createCategory(name, "") else viewModel.repository.createTags(listOf(name))
}

/** TagActionHandler's new save path [savePath] of the category [name] on the server. */
class EditTask(
    private val viewModel: TorrentViewModel,
    private val name: String,
    private val savePath: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    /**
     * Returns the view model's Result as it is, with no handling of failure here.
     */
    override suspend fun invoke(): Result<*> = viewModel.editCategory(name, savePath)
}

/** A button's label: the string [id]. */
class ButtonLabel(private val id: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * The label is read with the button's content composer.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        TextKt.Text(label(id, composer), null, composer, 0)
    }
}

/**
 * TorrentSettingsContent's button labels, under that file's names: the server dialog's add button,
 * the tag dialog's apply, the size dialog's OK.
 */
object ButtonContents {
    /**
     * Each label is built once, when the object is first used, and shared by every caller. The key
     * stays fixed across compositions. false creates it untracked, since its body only reads a
     * fixed string id.
     */
    @JvmField
    val refreshIcon: ComposableLambda = composableLambdaInstance(-1219574371, false, ButtonLabel(R.string.add_server))

    @JvmField
    val uploadIcon: ComposableLambda = composableLambdaInstance(1855021404, false, ButtonLabel(R.string.apply))

    @JvmField
    val deleteIcon: ComposableLambda = composableLambdaInstance(-488640029, false, ButtonLabel(R.string.ok))
}

/**
 * The dialogs' actions: 1 and 8 the category's colour swatch (the category editor's row, the edit
 * dialog's), which opens the colour picker; 5 the sort dialog's direction, which turns around, then
 * the dialog closes; 6 the server's edit and delete (a long press); 7 the new-server form
 * (ContentLambda2 calls kind 1 KeyStateAction, ComposeLambdaRouter kinds 5 and 8 ToggleLambda).
 */
class CapturedAction(private val target: Any, private val value: Any, private val kind: Byte) : () -> Unit {
    /**
     * value must have the type its kind expects. Kinds 5 and 7 invoke it, kind 6 casts it to a
     * ServerConfig, and kinds 1 and 8 write into it, or the cast throws.
     */
    override fun invoke() {
        when (kind.toInt()) {
            5 -> {
                val viewModel = target as TorrentViewModel
                // update applies the copy to the current filter state. ASC becomes DESC, and any
                // other direction becomes ASC.
                viewModel.filterState.update {
                    it.copy(sortDirection = if (it.sortDirection == SortDirection.ASC) SortDirection.DESC else SortDirection.ASC)
                }
                // Saved after the flip, so saveViewState sees the new direction. The dialog closes
                // last.
                viewModel.saveViewState()
                (value as Function0<*>).invoke()
            }
            // Here target is the onAction callback. It gets an EditServerState for the
            // long-pressed server.
            6 -> target.call(EditServerState(value as dev.welteria.qbit.data.models.ServerConfig))
            // Kind 1 puts the category object itself into the picker target. Kind 8 puts only the
            // name from TagItemState.
            1 -> @Suppress("UNCHECKED_CAST") (value as MutableState<Any?>).value = target
            8 -> @Suppress("UNCHECKED_CAST") (value as MutableState<Any?>).value = (target as TagItemState).name
            else -> {
                (target as AppNavigator).events.tryEmit(ServerConfigDestination(-1))
                (value as Function0<*>).invoke()
            }
        }
    }
}

/**
 * 2 the tag dialog's apply: the checked tags become the torrents' tags (the view model's bulk
 * update), then the dialog closes; the size dialog's OK hands on the two texts and closes.
 */
class DeferredAction(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val onDismiss: Function0<*>,
    private val d: Any?,
    private val e: Any?,
    private val kind: Byte,
) : () -> Unit {
    /**
     * The texts land in a and b, content in c, and the two text states in d and e, with kind 7.
     */
    constructor(firstText: String, secondText: String, content: Function2<*, *, *>, onDismiss: Function0<*>, first: Any?, second: Any?) :
        this(firstText, secondText, content, onDismiss, first, second, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 2 reads a as the tag list, b as the view model, c as the ManageTagsState and d as
        // the checked list in TagToggle's order.
        if (kind == 2.toByte()) {
            val tags = a as List<String>
            val checked = d as List<*>
            (b as TorrentViewModel).updateTagsForTorrents((c as ManageTagsState).hashes, tags.filterIndexed { i, _ -> checked[i] == true })
        } else {
            (c as (Any?, Any?) -> Any?)((d as MutableState<*>).value, (e as MutableState<*>).value)
        }
        // Both branches close the dialog afterwards. If a cast throws, the dialog stays open.
        onDismiss()
    }
}

/** Makes the saved server [configId] the active one (SwitchActionTask kind 19). */
class SwitchServerTask(
    private val viewModel: TorrentViewModel,
    private val configId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Hands the config id straight to the server repository; the scope is not used.
        viewModel.serverRepository.emitStatus(configId)
    }
}

/** The drawer's add buttons: 25 the category editor, 26 the tag editor. */
class StateAction(private val details: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Kind 25 opens the empty category editor, and any other kind opens the empty tag editor.
        details.value = if (kind == 25.toByte()) EmptyCategoryState else EmptyTagsState
    }
}

/** The drawer's logs button: the server's own screen (route serverOverview), where its log is. */
class ThemeAction(private val navigator: AppNavigator, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        // The destination is emitted with tryEmit, so this does not suspend.
        navigator.events.tryEmit(ServerOverviewDestination)
    }
}

/** A drawer row's long press: 14 the category's actions, 15 the tag's. */
class StateValueAction(private val details: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(name: Any?) {
        // Kind 14 wraps the name in TagRemoveState, which ItemAction kinds 1 and 2 read. Any other
        // kind uses DeleteMessageState, which kind 3 reads as the title.
        details.value = if (kind == 14.toByte()) TagRemoveState(name as String) else DeleteMessageState(name as String)
    }
}

/** The drawer's title (0, the server dialog) and statistics button (1): the drawer closes, the dialog opens. */
class DrawerDialogAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val drawerState: androidx.compose.material3.DrawerState,
    private val details: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // close suspends while the drawer animates, so it runs in a launched coroutine. The dialog
        // state is set at once, without waiting for it.
        scope.launch { drawerState.close() }
        // Kind 0 sets StatusSelectionState, and any other kind TagsSelectionState.
        details.value = if (kind == 0.toByte()) StatusSelectionState else TagsSelectionState
    }
}

/** The drawer's clear button's close of the drawer (SwitchActionTask kind 26). */
class ScrollToTopTask(
    private val drawerState: androidx.compose.material3.DrawerState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Suspends until the drawer has closed.
        drawerState.close()
    }
}

/** One detail of a torrent card (TorrentCardDetails): its [label], [icon] and [value]. */
class DetailItem(
    @JvmField val label: String,
    @JvmField val icon: androidx.compose.ui.graphics.vector.ImageVector,
    @JvmField val value: String,
)

/** The card details' semantics (11 a row item, 12 a grid item): the item reads as one. */
class SemanticsLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}

/** The restarts of TorrentCardDetails' renderDetailRows (27) and renderDetailItem (28). */
class RestartGroupLambda(private val item: Any, private val modifier: Modifier, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    /**
     * Restarts with the item and modifier from the first call and the changed bit set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val update = RuntimeCalls.updateChangedFlags(changed or 1)
        // item must be an ArrayList for kind 27 and a DetailItem for any other kind, or the cast
        // throws.
        if (kind == 27.toByte()) {
            TorrentCardDetails.renderDetailRows(item as ArrayList<*>, modifier, composer, update)
        } else {
            TorrentCardDetails.renderDetailItem(item as DetailItem, modifier, composer, update)
        }
    }
}

/** The restart of TorrentCardDetails.renderTorrentDetails (kinds 0-2: where the body returned). */
class TorrentDetailsRestartLambda(
    private val torrent: TorrentInfo,
    private val details: Set<*>,
    private val isCompact: Boolean,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Every kind restarts with the same captured torrent, detail set and compact flag.
     */
    override fun invoke(composer: Composer, flags: Int) {
        TorrentCardDetails.renderTorrentDetails(torrent, details, isCompact, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}
