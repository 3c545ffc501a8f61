/*
 * These are the function objects the torrent list screen hands to Compose: suspend effects and
 * disposable effects, plain click actions, and composable bodies for buttons, dialog texts, chips
 * and list items. They share nothing among themselves. Each works only on the MutableState,
 * SnapshotStateList and TorrentViewModel it is given, so an action here changes state that the
 * next recomposition shows. Where a class reads its kind byte, that byte picks one body out of
 * several; many classes ignore it. The classes named Scope call their composable again with the
 * arguments they captured, with the captured changed flags or 1 passed through
 * RuntimeCalls.updateChangedFlags, and they ignore the flags given to invoke.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.filled.CloseKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.window.PopupPositionProvider
import dev.acamol.qbit.R
import java.security.cert.X509Certificate
import java.text.DateFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The lambdas of the torrent list screen (TorrentActions.kt) that the first commit lacks, each
// under the name the screen gives it; a kind picks the body where the screen makes several.

/** Effects keyed on the screen: 12 closes the drawer when the active server changes; 13 shows each new sync error, once while it repeats. */
class ViewModelEffect(
    private val viewModel: TorrentViewModel,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both bodies collect until the effect's coroutine is cancelled, so each one lasts as long as
     * the screen keeps the effect. Any kind other than 12 takes the sync-error body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // For kind 12, target must be a DrawerState; for any other kind it must be a Context, or
        // the cast throws.
        if (kind == 12.toByte()) {
            // drop(1) skips the server the flow holds when collection starts, so the drawer closes
            // only on a later change of configId. Because of distinctUntilChanged, sending the
            // same configId again, or null again, counts as no change.
            viewModel.currentServerFlow.map { it?.configId }.distinctUntilChanged().drop(1).collect { (target as DrawerState).close() }
        } else {
            // A sync that fails again with the same error is not told again.
            viewModel.filterStateFlow.map { state -> state.error?.let { it.message ?: it.toString() } }.distinctUntilChanged().collect { text ->
                if (text != null) Toast.makeText(target as Context, text, Toast.LENGTH_LONG).show()
            }
        }
    }
}

/** Leaving the screen (not for a configuration change) drops the details the view model keeps loaded. */
class ActivityEffect(
    private val activity: Activity?,
    private val viewModel: TorrentViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Nothing happens when the effect starts; all its work is in dispose, which runs when the
     * effect leaves the composition or its keys change.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                // A null activity counts as leaving for good, so the pending load is cancelled
                // then too. While the activity is being recreated for a configuration change, the
                // load is left alone.
                if (activity == null || !activity.isChangingConfigurations) viewModel.cancelPendingLoad()
            }
        }
}

/** A change of the filters clears the selection. */
class SelectionEffect(
    private val selection: SnapshotStateList<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The clear runs every time the effect is launched, including the first launch.
        selection.clear()
    }
}

/** Pull to refresh: the active server is connected anew, and the list shows refreshing until it answers. */
class RefreshAction(
    private val scope: CoroutineScope,
    private val refreshing: MutableState<Any?>,
    private val viewModel: TorrentViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // The wait is launched on the given scope because the callback itself cannot suspend.
        scope.launch {
            refreshing.value = true
            try {
                viewModel.waitForServerReady()
            } finally {
                refreshing.value = false
            }
        }
    }
}

/** The saveable states of the add dialog: 12 whether it shows, 13 its link and 14 its name. */
class StateFactory(private val kind: Byte) : () -> MutableState<Any?> {
    /**
     * Kind 12 starts at false, with the dialog hidden; every other kind starts at null, meaning no
     * link or name yet.
     */
    override fun invoke(): MutableState<Any?> = if (kind == 12.toByte()) mutableStateOf(false) else mutableStateOf(null)
}

/**
 * The view model's status messages show, one after another, as toasts. The add dialog opens when
 * asked from outside the list (AddTorrentRequest): empty for the "Add torrent" shortcut, filled in
 * for a magnet link or .torrent file that another app opened, once the list has loaded, so that a
 * torrent it holds already is refused with [existsMessage] (emulate).
 */
class TorrentEventsEffect(
    private val viewModel: TorrentViewModel,
    private val messages: MessageQueue,
    private val scope: CoroutineScope,
    private val context: Context,
    private val existsMessage: String,
    private val addDialogVisible: MutableState<Any?>,
    private val addDialogLink: MutableState<Any?>,
    private val addDialogName: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Three collectors run side by side: two launched children handle the add requests, and this
     * coroutine itself collects the status messages. That collection keeps invoke suspended until
     * the effect is cancelled, and the cancellation takes the children with it.
     */
    override suspend fun invoke(effectScope: CoroutineScope) {
        val request = viewModel.addTorrentRequest
        effectScope.launch {
            request.requested.collect { requested ->
                if (requested) {
                    // The flag is reset before the dialog opens, so one request opens it once;
                    // only a later true opens it again.
                    request.requested.value = false
                    showDialog(addDialogVisible, addDialogLink, addDialogName, null, null, 24)
                }
            }
        }
        effectScope.launch {
            request.pendingAdd.collect { add ->
                if (add != null) {
                    // This suspends until the list's data is no longer loading, so that the
                    // torrents already held are known when emulate runs; if loading never ends,
                    // the add waits with it.
                    viewModel.filterStateFlow.first { !it.dataLoading }
                    // The request is cleared before it is handled, so the same add is not handled
                    // twice; the null this sends is skipped by the check above.
                    request.pendingAdd.value = null
                    val link = add.prefillUrl
                    // A link takes precedence over a file, and the first argument tells emulate
                    // which of the two it got. With no link, prefillFileUri must be set, or !!
                    // throws.
                    emulate(link != null, link ?: add.prefillFileUri!!, viewModel, context, existsMessage, addDialogVisible, addDialogLink, addDialogName)
                }
            }
        }
        // Each message is shown in its own coroutine on the screen's scope, so collection is never
        // held up while a message shows.
        viewModel.statusMessages.collect { message -> scope.launch { messages.show(context, message) } }
    }
}

/** The search field takes focus when the search opens; the keyboard hides when it closes. */
class SearchFocusEffect(
    private val focus: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    private val searchActive: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any value other than true, including null, counts as closed; when there is no keyboard
        // controller, nothing is hidden.
        if (searchActive.value == true) focus.requestFocus() else keyboard?.hide()
    }
}

/** Back closes what is open, in turn: the drawer, the search, the selection. */
class TorrentListBackAction(
    private val drawerOpen: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: TorrentViewModel,
    private val selection: SnapshotStateList<Any?>,
    private val drawerState: DrawerState,
    private val searchActive: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
) : () -> Unit {
    /**
     * Each press closes only the first open thing, checked in the order drawer, search, selection.
     */
    override fun invoke() {
        when {
            // drawerOpen is the value captured when this action was built, not read from
            // drawerState now; close suspends, so it is launched.
            drawerOpen -> scope.launch { drawerState.close() }
            // A query that remains after the search bar closes still counts as an open search.
            searchActive.value == true || searchQuery.value != null -> {
                searchActive.value = false
                searchQuery.value = null
                // The view model is cleared with an empty string, while the screen's own state
                // uses null for no query.
                viewModel.setSearchQuery("")
            }
            else -> selection.clear()
        }
    }
}

/** Dismissing a dialog clears the state that shows it. */
class ClearStateAction(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        // null is the hidden value for whatever state this is given, whatever the kind.
        state.value = null
    }
}

/** The delete dialog's confirm button: the listed torrents are deleted, with their files when checked. */
class ScreenLambda(
    private val viewModel: TorrentViewModel,
    private val hashes: List<*>,
    private val selection: SnapshotStateList<Any?>,
    private val deleteFiles: MutableState<Any?>,
    private val pendingResults: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ButtonKt.TextButton({
            // Every hash must be a String, or the cast throws. Files are deleted too only when the
            // checkbox state is exactly true; a null box keeps them.
            viewModel.deleteTorrents(hashes.map { it as String }, deleteFiles.value == true)
            // The selection is emptied and pendingResults set to null, the state that shows the
            // dialog, as soon as deleteTorrents returns.
            selection.clear()
            pendingResults.value = null
        }, null, true, null, null, null, null, null, null, { _, c, _ ->
            TextKt.Text(StringResources_androidKt.stringResource(R.string.delete, c, 0), null, c, 0)
        }, composer, 0, 0)
    }
}

/**
 * Dialog parts on one state: 22, 24 and 29 are the cancel button that clears it; 23 is the delete
 * dialog's checkbox for the torrents' files.
 */
class StateButton(private val state: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 23 draws the checkbox; every other kind, not just 22, 24 and 29, draws the
        // cancel button. In the row, state.value != true turns null into true, so an unset box is
        // checked on the first tap of its label.
        if (kind == 23.toByte()) {
            // The label toggles the box as well.
            RowKt.Row(ClickableKt.clickable(Modifier.Companion, null, null, { state.value = state.value != true }, 0), null, null, { _, c, _ ->
                CheckboxKt.Checkbox(state.value == true, { checked -> state.value = checked }, null, true, null, null, c, 0, 0)
                // The label sits beside the box inside the clickable row, while a tap on the box
                // itself goes through the box's own onCheckedChange.
                TextKt.Text(StringResources_androidKt.stringResource(R.string.delete_files_label, c, 0), null, c, 0)
            }, composer, 0, 0)
        } else {
            // Cancel sets the state to null, which hides the dialog that state shows.
            ButtonKt.TextButton({ state.value = null }, null, true, null, null, null, null, null, null, { _, c, _ ->
                TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, c, 0), null, c, 0)
            }, composer, 0, 0)
        }
    }
}

/** The delete dialog's title, by the number of torrents. */
class ListTitle(private val hashes: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // getQuantityString needs Resources, so the context is read from the composition.
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 hashes give the form for 3, filled in with 3.
        TextKt.Text(context.resources.getQuantityString(R.plurals.confirm_delete_torrents_title, hashes.size, hashes.size), null, composer, 0)
    }
}

/** The dialogs' action: it shows the next dialog state, or none. */
class SheetDismissAction(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(next: Any?) {
        // Whatever is passed becomes the state as it is: null hides the dialogs, and any other
        // value shows that dialog state.
        state.value = next
    }
}

/** The certificate dialog's confirm button: the server pins the certificate and is connected anew. */
class CertificateConfirm(
    private val serverId: Int,
    private val scope: CoroutineScope,
    private val pendingCertificate: MutableState<Any?>,
    private val viewModel: TorrentViewModel,
    private val certificate: X509Certificate,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ButtonKt.TextButton({
            // The dialog is hidden at once, before the save and the reconnect finish.
            pendingCertificate.value = null
            scope.launch {
                val servers = viewModel.serverRepository
                // If the server has been removed in the meantime, nothing is saved and no
                // reconnect is made.
                val config = servers.context.getServerConfig(serverId) ?: return@launch
                // Flag 2 is Base64.NO_WRAP, as the saved servers keep their pinned certificate.
                servers.context.saveConfigs(listOf(config.copy(pinnedCertificate = Base64.encodeToString(certificate.encoded, 2))))
                // The reconnect comes after the save, so it happens with the certificate already
                // stored in the config.
                servers.reconnect()
            }
        }, null, true, null, null, null, null, null, null, { _, c, _ ->
            TextKt.Text(StringResources_androidKt.stringResource(R.string.trust_and_retry_action, c, 0), null, c, 0)
        }, composer, 0, 0)
    }
}

/** The certificate dialog's text: the certificate's subject, fingerprint and validity. */
class CertificateText(
    private val certificate: X509Certificate,
    private val fingerprint: String,
    private val expired: Boolean,
    private val notYetValid: Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // One date format in the default locale serves every date line.
        val date = DateFormat.getDateInstance()
        fun line(text: String) = TextKt.Text(text, null, composer, 0)
        fun label(id: Int) = StringResources_androidKt.stringResource(id, composer, 0)
        line(label(R.string.untrusted_certificate_message))
        line(label(R.string.certificate_subject_label) + ": " + certificate.subjectX500Principal.name)
        line(label(R.string.certificate_fingerprint_label) + ": " + fingerprint)
        // The validity line shows only the end date, notAfter.
        line(label(R.string.certificate_validity_label) + ": " + date.format(certificate.notAfter))
        // The warnings take a date argument, so they are formatted through the context read from
        // the composition.
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())
        // The caller decides expiry and early use; no date is compared here, so both warnings
        // could show together.
        if (expired) line(context.getString(R.string.certificate_expired_warning, date.format(certificate.notAfter)))
        if (notYetValid) line(context.getString(R.string.certificate_not_yet_valid_warning, date.format(certificate.notBefore)))
    }
}

/** The screen's fixed dialog parts. */
object DialogContents {
    /**
     * This is built once as an untracked composable lambda with a fixed key, and its title comes
     * from a string resource through kind 9 of TitleText.
     */
    @JvmField
    val certificateTitle: ComposableLambda = composableLambdaInstance(-1208418263, false, TitleText(R.string.untrusted_certificate_title, 9))
}

/** Closing the add dialog forgets its link and name. */
class AddDialogDismiss(
    private val visible: MutableState<Any?>,
    private val link: MutableState<Any?>,
    private val name: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    /**
     * All three are reset together, so the next opening starts from an empty link and name instead
     * of the last ones.
     */
    override fun invoke() {
        visible.value = false
        link.value = null
        name.value = null
    }
}

/** A filter chip's click clears its filter: 1 the status, 2 the category, 3 the tracker, 4 untagged. */
class FilterChipAction(private val viewModel: TorrentViewModel, private val kind: Byte) : () -> Unit {
    /**
     * Each branch resets one filter to its match-all value. Any kind other than 1, 2 or 3 clears
     * the untagged filter. The category becomes null, which matches every torrent in
     * matchesCategory, rather than the empty string, which would match only torrents without a
     * category.
     */
    override fun invoke() {
        when (kind.toInt()) {
            1 -> viewModel.setFilterState(StatusFilter.ALL)
            2 -> viewModel.setFilterCategory(null)
            3 -> viewModel.setFilterTracker(null)
            else -> viewModel.setFilterUntagged(false)
        }
    }
}

/** A tag chip's click drops the tag from the filter. */
class TagChipAction(private val viewModel: TorrentViewModel, private val tag: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        // Toggling drops the tag only if it is in the filter; the tag must be a String, or the
        // cast throws.
        viewModel.toggleTag(tag as String)
    }
}

/**
 * Calls filterChips again with the state and view model it captured; the kind is ignored.
 */
class FilterChipsScope(
    private val state: ServerScreenState,
    private val viewModel: TorrentViewModel,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        filterChips(state, viewModel, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** The active filters' chips, each with its label and a clear icon; a click clears the filter. */
class ChipRowContent(private val chips: List<Pair<String, Function0<*>>>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (FlowRowScope, Composer, Int) -> Unit {
    /**
     * There is one chip per pair, in list order. Each chip is drawn selected, and the pair's
     * action runs on a click anywhere on it.
     */
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        for ((label, action) in chips) {
            // The close icon has no content description, so the label alone describes the chip.
            ChipKt.FilterChip(true, action, { c, _ -> TextKt.Text(label, null, c, 0) }, null, true, null, { c, _ ->
                IconKt.Icon(CloseKt.getClose(), null, null, 0L, c, 0, 0)
            }, composer, 0, 0)
        }
    }
}

/** The list's items: one card (FilterChipRow) each torrent, keyed by its hash. */
class TorrentListContent(
    private val torrents: List<*>,
    private val details: Map<*, *>,
    private val selection: SnapshotStateList<Any?>,
    private val highlight: String?,
    private val onSelect: Function2<*, *, *>,
    private val onClick: Function1<*, *>,
    private val onLongClick: Function1<*, *>,
    private val onMenu: Function1<*, *>,
) : (LazyListScope) -> Unit {
    /**
     * Each item is keyed by its torrent's hash, so a card keeps its state when torrents move in
     * the list. Every element must be a TorrentInfo, and two entries with the same hash would give
     * duplicate keys, which the lazy list rejects.
     */
    override fun invoke(scope: LazyListScope) {
        // A single FilterChipRow draws every item and picks its torrent by index; the content type
        // is left null.
        scope.items(torrents.size, { (torrents[it] as TorrentInfo).hash }, null,
            FilterChipRow(torrents, details, selection, highlight, onSelect, onClick, onLongClick, onMenu)
                as (LazyItemScope, Int, Composer, Int) -> Unit)
    }
}

/**
 * Calls torrentList again with the list, details, selection and callbacks it captured.
 */
class TorrentListScope(
    private val torrents: List<*>,
    private val details: Map<*, *>,
    private val selection: SnapshotStateList<Any?>,
    private val highlight: String?,
    private val onSelect: Function2<*, *, *>,
    private val onClick: Function1<*, *>,
    private val onLongClick: Function1<*, *>,
    private val onMenu: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        torrentList(torrents, details, selection, highlight, onSelect, onClick, onLongClick, onMenu, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** The text dialog's confirm button hands on the text. */
class InputConfirmButton(private val onConfirm: Function1<*, *>, private val text: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    /**
     * The text goes out exactly as the state holds it, null included; nothing here clears the text
     * or hides the dialog.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ButtonKt.TextButton({ (onConfirm as (Any?) -> Any?)(text.value) }, null, true, null, null, null, null, null, null, { _, c, _ ->
            TextKt.Text(StringResources_androidKt.stringResource(R.string.ok, c, 0), null, c, 0)
        }, composer, 0, 0)
    }
}

/** A dialog's dismiss button: Cancel, or Close (kinds 13, 14, 16: the category editor, statistics, servers). */
class DismissButton(private val onDismiss: Function0<*>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 13, 14 and 16 gets Cancel.
        val label = if (kind == 13.toByte() || kind == 14.toByte() || kind == 16.toByte()) R.string.close_action else R.string.cancel
        ButtonKt.TextButton(onDismiss, null, true, null, null, null, null, null, null, { _, c, _ ->
            TextKt.Text(StringResources_androidKt.stringResource(label, c, 0), null, c, 0)
        }, composer, 0, 0)
    }
}

/** A dialog's title: the text given, or (kind 9) the string resource given. */
class TitleText(private val title: Any, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // For kind 9, title must be an Int resource id; for any other kind it must be a String, or
        // the cast throws.
        val text = if (kind == 9.toByte()) StringResources_androidKt.stringResource(title as Int, composer, 0) else title as String
        TextKt.Text(text, null, composer, 0)
    }
}

/**
 * Calls textInputDialog again with its captured arguments; the defaults mask is passed on
 * unchanged.
 */
class InputDialogScope(
    private val title: String,
    private val initialValue: String,
    private val onConfirm: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val hint: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        textInputDialog(title, initialValue, onConfirm, onDismiss, hint, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults)
    }
}

/** A shown tooltip gives a long-press feedback. */
class TooltipEffect(
    private val state: TooltipStateImpl,
    private val haptics: HapticFeedback,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Feedback is given only if the tooltip is already visible when the effect runs; a hidden
     * tooltip gives none.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 0 is HapticFeedbackType.LongPress.
        if (state.isVisible) haptics.performHapticFeedback(0)
    }
}

/** The tooltip's place: above its anchor, [spacing] apart, [offsetPx] in from its edge. */
class TooltipPosition(@JvmField val spacing: Int, @JvmField val offsetPx: Int) : PopupPositionProvider

/** The tooltip's text. */
class TooltipText(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The kind is ignored; the text is drawn as given.
        TextKt.Text(text, null, composer, 0)
    }
}

/** The tooltip's anchor: an icon button whose icon the text describes. */
class TooltipIconContent(
    private val onClick: Function0<*>,
    private val enabled: Boolean,
    private val icon: ImageVector?,
    private val text: String,
    private val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With no icon, the button draws empty but still takes clicks when enabled; the text
        // becomes the icon's content description.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, { c, _ ->
            if (icon != null) IconKt.Icon(icon, text, null, 0L, c, 0, 0)
        }, composer, 0, 0)
    }
}

/**
 * Calls tooltipIconButton again with its captured arguments; the defaults mask is passed on
 * unchanged.
 */
class TooltipButtonScope(
    private val text: String,
    private val icon: ImageVector?,
    private val onClick: Function0<*>,
    private val modifier: Modifier?,
    private val spacing: Int,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        tooltipIconButton(text, icon, onClick, modifier, spacing, enabled, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults)
    }
}

/** A card's checkbox: the torrent and the box's new state go to the list's select callback. */
class BoundCallback(private val onSelect: Function2<*, *, *>, private val torrent: TorrentInfo, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The box's new value goes second, untouched, and onSelect gets the torrent object itself,
        // not its hash.
        @Suppress("UNCHECKED_CAST")
        (onSelect as (Any?, Any?) -> Any?)(torrent, value)
    }
}

/** A card's long click adds its torrent to the selection, or takes it out. */
class SetAction(private val selection: SnapshotStateList<Any?>, private val torrent: TorrentInfo, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    () -> Unit {
    override fun invoke() {
        // The selection holds hashes. remove returns false when the hash is absent, so a single
        // call does both jobs: a selected card leaves, and an unselected one joins at the end.
        if (!selection.remove(torrent.hash)) selection.add(torrent.hash)
    }
}

/** A card's button hands its torrent to the list's callback for it. */
class ItemCallback(private val callback: Function1<*, *>, private val torrent: TorrentInfo, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    () -> Unit {
    override fun invoke() {
        // The same class serves every card button; which list callback runs depends only on the
        // one it was given.
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?)(torrent)
    }
}
