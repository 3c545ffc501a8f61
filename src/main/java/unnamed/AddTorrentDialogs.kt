/*
 * Draws the add-torrent dialog in Compose. addTorrentDialog keeps all the dialog's state in
 * remembered slots and shows a tab row and an error line. Below them comes either the General tab
 * (link field, file picker, save path, category and tag chips, two switches) or the Files tab (one
 * checkbox per file). Confirming passes the collected values to viewModel.addTorrent. The picker's
 * result and a URI opened from another app both go through the same onFile handler, which fills
 * the shared states. Both the confirm button and dismissal cancel any pending load before closing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.net.Uri
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TabRowKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope

/**
 * The add-torrent dialog, which the first commit calls (torrentListScreen, rssScreen) and lacks;
 * it is made of the first commit's parts: the General and Files tabs (CoroutineAction switchId 0,
 * whose Files tab fetches a magnet's files by MagnetLinkTask), the .torrent file picker
 * (PermissionRequest kind 0, ScreenContentLambda kind 10) whose file TorrentLoader kind 1 reads, and
 * the view model's add (TorrentViewModel.addTorrent). [link] prefills the link; [name] is the URI
 * of a .torrent file that another app opened, or the name of what is added. The options start from
 * the app's defaults for new torrents.
 */
object AddTorrentDialogs {
    @JvmStatic
    fun addTorrentDialog(
        viewModel: TorrentViewModel,
        categories: List<*>,
        autoTmm: Boolean,
        paused: Boolean,
        category: String,
        link: String?,
        name: String?,
        onDismiss: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1436245013)
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
        // Index 0 shows the General tab; any other value shows the Files tab.
        val tab = remember(composer) { mutableIntStateOf(0) } as MutableIntState
        // The states that the tabs and file handlers share: the picked file's URI, the magnet whose
        // files were fetched, the link field and an error (a string resource).
        val fileUri = remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
        val fetchedLink = remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
        // The field starts from link, or from an empty string. Because the value is remembered, a
        // later change of link does not refill the field while the dialog stays composed.
        val text = remember(composer) { mutableStateOf<Any?>(link ?: "") } as MutableState<Any?>
        val error = remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
        val savePath = remember(composer) { mutableStateOf("") } as MutableState<String>
        // The category and the two switches take their parameters only at first composition; later
        // changes to category, paused or autoTmm do not reach them.
        val chosenCategory = remember(composer) { mutableStateOf(category) } as MutableState<String>
        val tags = remember(composer) { mutableStateOf(emptySet<String>()) } as MutableState<Set<String>>
        val pausedState = remember(composer) { mutableStateOf(paused) } as MutableState<Boolean>
        val autoTmmState = remember(composer) { mutableStateOf(autoTmm) } as MutableState<Boolean>
        val files = RuntimeCalls.collectAsState(viewModel.filesState, composer).value
        val tree = files?.tree
        // A new file list starts with every file chosen.
        val treeChanged = composer.changed(tree)
        // This slot is kept by hand instead of with remember, so that a changed tree replaces the
        // set. The remembered set is reused only while tree equals its previous value.
        var unselectedValue = composer.rememberedValue()
        if (treeChanged || unselectedValue === Composer.Empty) {
            unselectedValue = mutableStateOf(emptySet<Int>())
            composer.updateRememberedValue(unselectedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val unselected = unselectedValue as MutableState<Set<Int>>
        val availableTags = RuntimeCalls.collectAsState(viewModel.filterStateFlow, composer).value.availableTags
        // A null URI, as when the picker is closed without a choice, does nothing.
        val onFile = { uri: Uri? ->
            if (uri != null) TorrentLoader(uri, context, viewModel, fileUri, fetchedLink, text, error, 1).invoke()
        }
        val launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), onFile, composer, 0)
        // A .torrent file that another app opened is read at once; another name (an RSS article's)
        // is only shown.
        val opened = name?.takeIf { it.startsWith("content:") || it.startsWith("file:") }
        val readOpened: suspend (CoroutineScope) -> Unit = { if (opened != null) onFile(Uri.parse(opened)) }
        // opened is the effect's key, so a given URI is read once, and again only if the name
        // changes to another URI.
        RuntimeCalls.launchedEffect(readOpened as Function2<*, *, *>, composer, opened)
        val dismiss = {
            viewModel.cancelPendingLoad()
            onDismiss.invoke()
        }
        // The trimmed link is sent even when a file is picked, so spaces around a pasted link are
        // dropped.
        val source = (text.value as String?).orEmpty().trim()
        // With a picked file, the button waits until the view model has a cached torrent. Without
        // one, it needs a non-empty link, so a link of only spaces keeps it disabled.
        val canAdd = if (fileUri.value != null) viewModel.cachedTorrent != null else source.isNotEmpty()
        AndroidAlertDialog_androidKt.AlertDialog(dismiss, { c, _ ->
            ButtonKt.TextButton({
                viewModel.addTorrent(
                    source, savePath.value.trim().ifEmpty { null }, chosenCategory.value.ifEmpty { null }, tags.value.toList(),
                    pausedState.value, autoTmmState.value, unselected.value.toList(),
                )
                dismiss()
            }, null, canAdd, null, null, null, null, null, null, { _, c2, _ ->
                TextKt.Text(StringResources_androidKt.stringResource(R.string.add, c2, 0), null, c2, 0)
            }, c, 0, 0)
        }, null, DismissButton(dismiss, 2), TitleText(R.string.add_torrent_title, 9), { c, _ ->
            ColumnKt.Column(null, null, null, { _, c2, _ ->
                TabRowKt.TabRow(tab.intValue, null, 0L, 0L, null, null,
                    CoroutineAction(TorrentParser, fileUri, fetchedLink, text, error, tab, viewModel), c2, 0, 0)
                // The error is a string resource id; null hides the line.
                val message = error.value as Int?
                c2.startReplaceGroup(1)
                if (message != null) TextKt.Text(StringResources_androidKt.stringResource(message, c2, 0), null, c2, 0)
                c2.endReplaceGroup()
                if (tab.intValue == 0) {
                    c2.startReplaceGroup(2)
                    // The name is passed only when it was not read as a file, so an opened file's
                    // URI is never shown as text.
                    generalTab(text, fetchedLink, fileUri, name.takeIf { opened == null }, files, launcher, savePath, categories, chosenCategory, availableTags, tags, pausedState, autoTmmState, c2)
                    c2.endReplaceGroup()
                } else {
                    c2.startReplaceGroup(3)
                    filesTab(files, unselected, c2)
                    c2.endReplaceGroup()
                }
            }, c, 0, 0)
        }, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0)
        // A null scope means nothing here read state, so there is nothing to restart.
        composer.endRestartGroup()?.updateScope(
            ComposeLambdaWrapper(viewModel, categories, autoTmm, paused, category, link, name, onDismiss, changed, 0) as (Composer, Int) -> Unit
        )
    }

    /** The link (or the picked file), the file picker, the save path, category, tags and the two switches. */
    private fun generalTab(
        text: MutableState<Any?>,
        fetchedLink: MutableState<Any?>,
        fileUri: MutableState<Any?>,
        name: String?,
        files: FileSelectionUiState?,
        launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>,
        savePath: MutableState<String>,
        categories: List<*>,
        chosenCategory: MutableState<String>,
        availableTags: List<*>,
        tags: MutableState<Set<String>>,
        paused: MutableState<Boolean>,
        autoTmm: MutableState<Boolean>,
        composer: Composer,
    ) {
        // A null state value shows as an empty field.
        OutlinedTextFieldKt.OutlinedTextField((text.value as String?).orEmpty(), { value ->
            text.value = value
            // Another link: the Files tab fetches its files anew.
            fetchedLink.value = null
        }, null, true, TitleText(R.string.torrent_link_label, 9), null, null, null, true, composer, 0, 0)
        ButtonKt.Button(PermissionRequest(launcher, 0), null, true, ScreenContentLambda(10), composer, 0)
        // Example: once the file list exists, its torrent name is shown. Before that, the picked
        // URI string is shown; with no picked file, the name passed in, or nothing.
        val picked = fileUri.value as String?
        val shown = if (picked != null) files?.torrentName ?: picked else name
        composer.startReplaceGroup(4)
        if (shown != null) TextKt.Text(shown, null, composer, 0)
        composer.endReplaceGroup()
        OutlinedTextFieldKt.OutlinedTextField(savePath.value, { value -> savePath.value = value }, null, true,
            TitleText(R.string.save_path_hint, 9), null, null, null, true, composer, 0, 0)
        TextKt.Text(StringResources_androidKt.stringResource(R.string.card_detail_category, composer, 0), null, composer, 0)
        FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, { _, c, _ ->
            for (item in categories) {
                val categoryName = item.toString()
                // Movable groups keyed by name keep each chip's composition with its category when
                // the list reorders.
                c.startMovableGroup(5, categoryName)
                // Choosing the chosen category again clears it.
                ChipKt.FilterChip(chosenCategory.value == categoryName, {
                    // The empty string means no category, which addTorrentDialog turns into null.
                    chosenCategory.value = if (chosenCategory.value == categoryName) "" else categoryName
                }, TitleText(categoryName, 0), null, true, null, null, c, 0, 0)
                c.endMovableGroup()
            }
        }, composer, 0, 0)
        TextKt.Text(StringResources_androidKt.stringResource(R.string.tags_section_title, composer, 0), null, composer, 0)
        FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, { _, c, _ ->
            for (item in availableTags) {
                val tag = item.toString()
                c.startMovableGroup(6, tag)
                ChipKt.FilterChip(tag in tags.value, {
                    // The set is replaced, not mutated, so the state sees a new value and
                    // recomposes.
                    tags.value = if (tag in tags.value) tags.value - tag else tags.value + tag
                }, TitleText(tag, 0), null, true, null, null, c, 0, 0)
                c.endMovableGroup()
            }
        }, composer, 0, 0)
        labeledSwitch(R.string.paused, paused, composer)
        labeledSwitch(R.string.automatic_management, autoTmm, composer)
    }

    /** A switch with its label; a tap on the label flips it too. */
    private fun labeledSwitch(label: Int, state: MutableState<Boolean>, composer: Composer) {
        RowKt.Row(ClickableKt.clickable(Modifier.Companion, null, null, { state.value = !state.value }, 0), null, null, { _, c, _ ->
            TextKt.Text(StringResources_androidKt.stringResource(label, c, 0), null, c, 0)
            SwitchKt.Switch(state.value, { value -> state.value = value }, null, true, null, c, 0, 0)
        }, composer, 0, 0)
    }

    /** The torrent's files, each with a box that chooses it; a magnet's while they are fetched. */
    private fun filesTab(files: FileSelectionUiState?, unselected: MutableState<Set<Int>>, composer: Composer) {
        // With no file state yet, the tab is empty and does not even show a name.
        if (files == null) return
        TextKt.Text(files.torrentName, null, composer, 0)
        val tree = files.tree
        // An error is shown in preference to a tree; a missing tree means the files are still
        // loading.
        when {
            files.error != null -> {
                composer.startReplaceGroup(7)
                TextKt.Text(files.error, null, composer, 0)
                composer.endReplaceGroup()
            }
            tree == null -> {
                composer.startReplaceGroup(8)
                TextKt.Text(StringResources_androidKt.stringResource(R.string.loading_ellipsis, composer, 0), null, composer, 0)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(9)
                for (item in tree) {
                    val file = item as TorrentFile
                    // Keyed by file index, so each checkbox keeps its state when the list changes.
                    composer.startMovableGroup(10, file.index)
                    val toggle = {
                        unselected.value = if (file.index in unselected.value) unselected.value - file.index else unselected.value + file.index
                    }
                    RowKt.Row(ClickableKt.clickable(Modifier.Companion, null, null, toggle, 0), null, null, { _, c, _ ->
                        CheckboxKt.Checkbox(file.index !in unselected.value, { toggle() }, null, true, null, null, c, 0, 0)
                        TextKt.Text(file.name, null, c, 0)
                    }, composer, 0, 0)
                    composer.endMovableGroup()
                }
                composer.endReplaceGroup()
            }
        }
    }

    /**
     * Stores init's result in the current slot at first composition and returns the stored value
     * afterwards. Each call uses the next slot, so these calls must run in the same order on every
     * composition.
     */
    private fun remember(composer: Composer, init: () -> Any): Any? {
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }
}

/** The add dialog's General tab (kind 0). */
class TabSelectAction(private val tab: MutableIntState, private val kind: Byte) : () -> Unit {
    /**
     * addTorrentDialog shows General only for index 0, so kind 0 selects it.
     */
    override fun invoke() {
        tab.intValue = kind.toInt()
    }
}
