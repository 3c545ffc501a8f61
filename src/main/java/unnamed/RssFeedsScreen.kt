/*
 * Builds the RSS route with Jetpack Compose: rssFeedsScreen resolves the RssItemViewModel,
 * collects its RssState and remembers the holders that the rows, the toolbar and the dialogs
 * share, namely the open dialog, the open row menu, the move target and a scan result. A two-page
 * pager shows feedList, which flattens the feed tree through feedRows, and ruleList; their rows
 * only write to those holders or call the view model. dialogs then reads the holders after the
 * Scaffold and composes whichever dialog they name, and clearing a holder closes its dialog.
 * feedRows is shared by the list, the drag controller and the move dialog's folder choices.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.material.icons.filled.DragHandleKt
import androidx.compose.material.icons.filled.MoreVertKt
import androidx.compose.material.icons.filled.RssFeedKt
import androidx.compose.material.icons.filled.SearchKt
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DropdownMenuItemKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TabKt
import androidx.compose.material3.TabRowKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dev.acamol.qbit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The RSS screen (route "rss"), which the first commit lacks: a pager of the server's feeds and
// folders and of its auto-download rules under the toolbar of RulesContent, with the dialogs the
// toolbar and the rows open. The rows' menus (ContentLambda2, ComposeContentLambda2), their drag
// (DragController, CallbackHandler, DragResetAction), the move dialog and the removal
// (SwitchActionTask) are the first commit's.

/** A feed or folder that the remove confirmation asks about. */
class RemoveRequest(@JvmField val item: RssEntry)

/** The feed list's menu items and its move dialog, which the first commit's menus call. */
object MenuComposables {
    /**
     * Builds a Material dropdown item labelled with text; onClick runs when the item is chosen.
     */
    @JvmStatic
    fun menuItem(icon: ImageVector, text: String, onClick: Function0<*>, composer: Composer, changed: Int) {
        DropdownMenuItemKt.DropdownMenuItem({ c, _ -> TextKt.Text(text, null, c, 0) }, onClick, null, composer, 0, 0)
    }

    /** Moves [name] into one of [folders] (paths; "" is the top level), through [onMove]. */
    @JvmStatic
    fun moveDialog(name: String, folders: ArrayList<*>, onMove: Function1<Any?, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        // One list row per folder path, and a tap hands that path to onMove; onDismiss serves both
        // as the dialog's dismiss request and as the DismissButton's action.
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss, { _, _ -> }, null, DismissButton(onDismiss, 2), TitleText(
            StringResources_androidKt.stringResource(R.string.move_item_to_title, arrayOf(name), composer, 0), 8,
        ), { c, _ ->
            ColumnKt.Column(null, null, null, { _, c2, _ ->
                for (folder in folders) {
                    // A movable group keyed by the path ties each row's composition to its folder
                    // even if the list changes order.
                    c2.startMovableGroup(1090741455, folder)
                    // The empty path stands for the top level and is labelled with the RSS title.
                    val label = (folder as String).ifEmpty { StringResources_androidKt.stringResource(R.string.rss_title, c2, 0) }
                    ListItemKt.ListItem({ c3, _ -> TextKt.Text(label, null, c3, 0) },
                        ClickableKt.clickable(Modifier.Companion, null, null, { onMove.invoke(folder) }, 0), null, null, null, c2, 0, 0)
                    c2.endMovableGroup()
                }
            }, c, 0, 0)
        }, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0)
    }
}

/** The rows of the feed list: each level's folders and feeds by name (ascending or not), a folder before its content. */
fun feedRows(entries: List<*>, ascending: Boolean): List<RssEntry> {
    // Sorts one level by name, ignoring case, so "apple" comes before "Banana".
    val level = entries.map { it as RssEntry }.sortedWith(Comparator { a, b -> String.CASE_INSENSITIVE_ORDER.compare(a.name, b.name) })
    // Descending reverses every level, inside folders too: for feed a beside folder B holding x
    // and y, ascending gives a, B, x, y and descending gives B, y, x, a. A folder always comes
    // right before its own children, and the recursion goes as deep as the folders nest.
    return (if (ascending) level else level.reversed()).flatMap { if (it is RssFolder) listOf(it) + feedRows(it.children, ascending) else listOf(it) }
}

/**
 * The route's composable; the navigator receives the destinations that rows emit. The viewModel
 * argument is only used when composition is skipped; otherwise the view model is looked up from
 * the nearest ViewModelStoreOwner.
 */
fun rssFeedsScreen(navigator: AppNavigator, viewModel: RssItemViewModel?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1604618361)
    val model: RssItemViewModel?
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Without a store owner in composition there is no scope to hold the view model, so
        // composition stops with this error.
        val owner = RuntimeCalls.localViewModelStoreOwner(composer, 6)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = RuntimeCalls.createHiltViewModelFactory(owner, composer, 0)
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        // The Hilt factory and the owner's default creation extras (empty extras if the owner has
        // none) create or reuse the RssItemViewModel kept by this owner.
        model = RuntimeCalls.viewModel(RssItemViewModel::class, owner, null, factory, extras, composer, 0, 0) as RssItemViewModel
        val state = RuntimeCalls.collectAsState(model.state, composer)
        // Two pages: 0 is the feed list and 1 the rules, matching the order of the tabs below.
        val pager = PagerStateKt.rememberPagerState(0, 0f, { 2 }, composer, 0, 0)
        // Every remember call below is unconditional and in a fixed order, because the helper
        // reads the composer's slots by position.
        val scope = remember(composer) { RuntimeCalls.createScope(composer) }
        val snackbar = remember(composer) { SnackbarHostState() }
        // Holds an RssDialog value or a RemoveRequest; null means no dialog is shown.
        val dialog = remember(composer) { mutableStateOf<Any?>(null) }
        val addMenu = remember(composer) { mutableStateOf<Any?>(false) }
        // rowMenu holds the path of the row whose menu is open, so at most one menu shows at a
        // time; moveTarget holds the entry being moved, and scanResult the matching articles to
        // list.
        val rowMenu = remember(composer) { mutableStateOf<Any?>(null) }
        val moveTarget = remember(composer) { mutableStateOf<Any?>(null) }
        val scanResult = remember(composer) { mutableStateOf<Any?>(null) }
        val density = composer.consume(CompositionLocalsKt.getLocalDensity()) as Density
        // Created once, with the density of the first composition; its move callback passes the
        // dragged entry's path and the destination string to moveItem.
        val controller = remember(composer) {
            DragController(LazyListState(), scope, density) { item, destination -> model.moveItem((item as RssEntry).path, destination as String) }
        }
        // Keyed on Unit, so the load effect starts once when the screen enters composition and is
        // not restarted by recomposition.
        RuntimeCalls.launchedEffect(RssLoadEffect(model, snackbar, null, 0) as Function2<*, *, *>, composer, Unit)
        // The feed list is read again each time the screen shows again (after an article screen).
        RuntimeCalls.disposableEffect(owner, CallbackHandler(owner as LifecycleOwner, model, 21), composer)
        // The toolbar's actions get the pager, the state and the dialog and add-menu holders, so
        // they can open this screen's dialogs.
        ScaffoldKt.Scaffold(null, { c, _ ->
            AppBarKt.TopAppBar({ c2, _ ->
                TextKt.Text(StringResources_androidKt.stringResource(R.string.rss_title, c2, 0), null, c2, 0)
            }, null, null, RulesContent(model, pager, navigator, state, dialog, addMenu), c, 0, 0)
        }, null, SnackbarContent(snackbar, 2), null, 0, 0L, 0L, null, { padding, c, _ ->
            ColumnKt.Column(PaddingKt.padding(Modifier.Companion, padding), null, null, { _, c2, _ ->
                TabRowKt.PrimaryTabRow(pager.currentPage, null, { c3, _ ->
                    for ((page, label) in listOf(R.string.rss_feeds_label, R.string.rss_rules_label).withIndex()) {
                        // A tab tap animates the pager inside the remembered scope, because
                        // scrolling suspends.
                        TabKt.Tab(pager.currentPage == page, { scope.launch { pager.animateScrollToPage(page) } }, null, true, { c4, _ ->
                            TextKt.Text(StringResources_androidKt.stringResource(label, c4, 0), null, c4, 0)
                        }, c3, 0, 0)
                    }
                }, c2, 0, 0)
                PagerKt.HorizontalPager(pager, null, { _, page, c3, _ ->
                    val rssState = state.value as RssState
                    if (page == 0) {
                        feedList(rssState, model, navigator, controller, rowMenu, moveTarget, dialog, c3)
                    } else {
                        ruleList(rssState, model, navigator, scanResult, c3)
                    }
                }, c2, 0, 0)
            }, c, 0, 0)
        }, composer, 0, 0)
        // Composed after the Scaffold, so the dialogs read the same holders the rows and the
        // toolbar write.
        dialogs(state, model, dialog, moveTarget, scanResult, composer)
    } else {
        composer.skipToGroupEnd()
        model = viewModel
    }
    // Tells Compose how to rerun this function on invalidation; bit 0 set in the changed flags
    // forces the rerun to execute the body instead of skipping.
    composer.endRestartGroup()?.updateScope { c, _ -> rssFeedsScreen(navigator, model, c, RuntimeCalls.updateChangedFlags(changed or 1)) }
}

/**
 * Reads the composer's next slot: on first composition it holds Composer.Empty, so init runs once
 * and its result is stored. Later compositions return the stored value, so calls must keep their
 * order, or one value's slot is read as another's.
 */
private fun <T> remember(composer: Composer, init: () -> T): T {
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
        value = init()
        composer.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** The feeds and folders: a feed opens its articles; a row's menu and its handle act on it. */
private fun feedList(
    state: RssState, model: RssItemViewModel, navigator: AppNavigator, controller: DragController, rowMenu: MutableState<Any?>,
    moveTarget: MutableState<Any?>, dialog: MutableState<Any?>, composer: Composer,
) {
    // Flattened into display order; handing the same list to the drag controller keeps its indices
    // in step with the rows shown.
    val rows = feedRows(state.feeds, state.ascending)
    controller.tree = rows
    // With no rows: the loading text while loading, otherwise the error if there is one, otherwise
    // nothing.
    if (rows.isEmpty()) {
        val text = if (state.loading) StringResources_androidKt.stringResource(R.string.loading_ellipsis, composer, 0) else state.error
        if (text != null) TextKt.Text(text, null, composer, 0)
        return
    }
    // Rows are keyed by path, so each item's state follows its entry rather than its position.
    LazyDslKt.LazyColumn(null, { list ->
        list.items(rows.size, { rows[it].path }, null, { _, index, c, _ ->
            val entry = rows[index]
            // Wraps a menu action so the row menu closes before the action runs.
            val close = { action: Function0<*> -> { rowMenu.value = null; action.invoke(); Unit } }
            ListItemKt.ListItem({ c2, _ -> TextKt.Text(entry.name, null, c2, 0) },
                ClickableKt.combinedClickable(Modifier.Companion, { rowMenu.value = entry.path }, null, {
                    // The other click handler always opens this row's menu; this one opens a
                    // feed's articles and falls back to the menu for a folder.
                    if (entry is RssFeed) navigator.events.tryEmit(RssArticlesDestination(entry.path)) else rowMenu.value = entry.path
                }, 0),
                if (entry is RssFeed) { c2, _ ->
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.articles_suffix, arrayOf(entry.articles.size), c2, 0), null, c2, 0)
                } else null,
                if (entry is RssFeed) { c2, _ -> IconKt.Icon(RssFeedKt.getRssFeed(), null, null, 0L, c2, 0, 0) } else null,
                { c2, _ ->
                    IconButtonKt.IconButton({ rowMenu.value = entry.path }, null, true, { c3, _ ->
                        IconKt.Icon(MoreVertKt.getMoreVert(), StringResources_androidKt.stringResource(R.string.content_description_more, c3, 0), null, 0L, c3, 0, 0)
                    }, c2, 0, 0)
                    // Feeds get two StringActionTask entries (kinds 0 and 2) plus move and remove;
                    // folders get only move and remove.
                    val menu = if (entry is RssFeed) {
                        ContentLambda2(close(StringActionTask(model, entry.path, 0)), close(StringActionTask(model, entry.path, 2)),
                            close { moveTarget.value = entry }, close { dialog.value = RemoveRequest(entry) }, 15)
                    } else {
                        ComposeContentLambda2(close { moveTarget.value = entry }, close { dialog.value = RemoveRequest(entry) }, 29)
                    }
                    // Expanded only while rowMenu holds this row's path; dismissing sets it back
                    // to null.
                    AndroidMenu_androidKt.DropdownMenu(rowMenu.value == entry.path, { rowMenu.value = null }, null, { _: ColumnScope, c3: Composer, _: Int ->
                        menu.invoke(c3, 0)
                    }, c2, 0, 0)
                    // Vertical drag deltas add up in controller.dragOffset; the start of a drag on
                    // the handle goes to CallbackHandler and its end to DragResetAction.
                    val drag = DraggableKt.rememberDraggableState({ delta -> controller.dragOffset += delta }, c2, 0)
                    IconKt.Icon(DragHandleKt.getDragHandle(), null, DraggableKt.draggable(Modifier.Companion, drag, Orientation.Vertical, true,
                        CallbackHandler(controller, entry, 18), { _ -> DragResetAction(controller, 0).invoke() }), 0L, c2, 0, 0)
                }, c, 0, 0)
        })
    }, composer, 0, 0)
}

/** The auto-download rules: a rule opens its editor; its switch and its matching articles act on it. */
private fun ruleList(state: RssState, model: RssItemViewModel, navigator: AppNavigator, scanResult: MutableState<Any?>, composer: Composer) {
    // Without rules, only the placeholder text is shown.
    if (state.rules.isEmpty()) {
        TextKt.Text(StringResources_androidKt.stringResource(R.string.no_rss_rules_placeholder, composer, 0), null, composer, 0)
        return
    }
    // Sorted by rule name so the order is stable; the name also serves as the item key.
    val rules = state.rules.entries.sortedBy { it.key }
    LazyDslKt.LazyColumn(null, { list ->
        list.items(rules.size, { rules[it].key }, null, { _, index, c, _ ->
            val (name, rule) = rules[index]
            // A tap opens the rule's editor; the subtitle shows mustContain only when it isn't
            // blank, and the search button passes the rule's name to RssActionHandler kind 1
            // together with scanResult.
            ListItemKt.ListItem({ c2, _ -> TextKt.Text(name, null, c2, 0) },
                ClickableKt.clickable(Modifier.Companion, null, null, { navigator.events.tryEmit(RssRuleEditorDestination(name)) }, 0),
                if (rule.mustContain.isNotBlank()) { c2, _ -> TextKt.Text(rule.mustContain, null, c2, 0) } else null, null,
                { c2, _ ->
                    tooltipIconButton(StringResources_androidKt.stringResource(R.string.view_matching_articles_action, c2, 0), SearchKt.getSearch(),
                        { RssActionHandler(model, scanResult, 1).invoke(name) }, null, 0, true, c2, 0, 24)
                    // The switch shows rule.enabled from state, so it flips once the state carries
                    // the value sent to setRuleEnabled.
                    SwitchKt.Switch(rule.enabled, { enabled -> model.setRuleEnabled(name, enabled) }, null, true, null, c2, 0, 0)
                }, c, 0, 0)
        })
    }, composer, 0, 0)
}

/** The dialogs of the screen: by the dialog state (add feed or folder, the interval, a removal), a move, the matching articles. */
private fun dialogs(
    state: State<*>, model: RssItemViewModel, dialog: MutableState<Any?>, moveTarget: MutableState<Any?>, scanResult: MutableState<Any?>,
    composer: Composer,
) {
    val rssState = state.value as RssState
    val request = dialog.value
    // The group key is the hash of the request's class name, or 0 with no request, so a
    // RemoveRequest and an RssDialog value sit in different groups.
    composer.startReplaceGroup(request?.javaClass?.name?.hashCode() ?: 0)
    when (request) {
        RssDialog.ADD_FEED -> addFeedDialog(model, dialog, composer)
        // A folder is added through FeedAddAction kind 1 with the entered name and an empty second
        // argument.
        RssDialog.ADD_FOLDER -> textInputDialog(StringResources_androidKt.stringResource(R.string.add_folder_menu_item, composer, 0), "", { name: Any? ->
            FeedAddAction(model, dialog, 1).invoke(name, "")
        }, ClearStateAction(dialog, 25), StringResources_androidKt.stringResource(R.string.folder_name_label, composer, 0), composer, 0, 0)
        RssDialog.INTERVAL -> intervalDialog(rssState, model, dialog, composer)
        is RemoveRequest -> AndroidAlertDialog_androidKt.AlertDialog(ClearStateAction(dialog, 25), { c, _ ->
            ButtonKt.TextButton(SwitchActionTask(model, request, dialog, 15), null, true, null, null, null, null, null, null, ButtonLabel(R.string.remove_action), c, 0, 0)
        }, null, DismissButton(ClearStateAction(dialog, 25), 2),
            TitleText(StringResources_androidKt.stringResource(R.string.confirm_delete_named_title, arrayOf(request.item.name), composer, 0), 8), null,
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0)
    }
    composer.endReplaceGroup()
    // The shown and the hidden move dialog use different replace groups, so its slots stay apart
    // from those of the dialogs after it.
    val target = moveTarget.value as RssEntry?
    composer.startReplaceGroup(if (target == null) 0 else 1)
    if (target != null) {
        // The item may go to the top level or into any folder other than itself and its own.
        val folders = ArrayList(listOf("") + feedRows(rssState.feeds, true).filter {
            // The added backslash keeps siblings that only share a prefix: moving News\Tech
            // excludes News\Tech\Sub but keeps News\Technology.
            it is RssFolder && it.path != target.path && !it.path.startsWith(target.path + '\\')
        }.map { it.path })
        ContentLambda2(target.name, folders, { folder: Any? ->
            moveTarget.value = null
            val parent = folder as String
            // The destination is the item's new full path: parent "" gives Tech, and parent Other
            // gives Other\Tech.
            model.moveItem(target.path, if (parent.isEmpty()) target.name else parent + '\\' + target.name)
        }, ClearStateAction(moveTarget, 25), 0, 14).invoke(composer, 0)
    }
    composer.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    val result = scanResult.value as Map<Any?, Any?>?
    composer.startReplaceGroup(if (result == null) 0 else 1)
    if (result != null) {
        // The matching articles are shown with grouping options built from the feed tree;
        // StateResetLambda clears scanResult when the dialog closes.
        FolderGroupingDefaults.scanResultDialog(result, GroupingOptions.buildOptions(rssState.feeds), StateResetLambda(scanResult, 27), composer, 0)
    }
    composer.endReplaceGroup()
}

/**
 * The RSS settings dialog of the toolbar's interval action: the server's refresh interval in
 * minutes (set on OK, through RssActionHandler) and its maximum of articles per feed (set on OK
 * when changed, through MagnifierController.setMaxArticlesPerFeed), and its RSS processing and
 * auto-downloading, switched at once (RssStatusTask kinds 3 and 4).
 */
private fun intervalDialog(state: RssState, model: RssItemViewModel, dialog: MutableState<Any?>, composer: Composer) {
    // Both fields start from the state at first composition and then keep the user's text; later
    // state changes don't reset them.
    val minutes = remember(composer) { mutableStateOf(state.refreshInterval.toString()) }
    val articles = remember(composer) { mutableStateOf(state.maxArticles.toString()) }
    AndroidAlertDialog_androidKt.AlertDialog(ClearStateAction(dialog, 25), { c, _ ->
        ButtonKt.TextButton({
            // Trimmed and parsed; text that isn't an integer, such as "ten", skips this update.
            val count = articles.value.trim().toIntOrNull()
            // Only a changed count is sent: entering 50 when the current value is 50 sends
            // nothing.
            if (count != null && count != state.maxArticles) {
                // Passes the success and failure texts, a step that sets maxArticles in uiState,
                // and the repository call that stores the count.
                model.launchWithStatus(model.getString(R.string.status_rss_max_articles_updated), model.getString(R.string.status_rss_max_articles_update_failure),
                    { model.uiState.update { it.copy(maxArticles = count) } }, { model.repository.setMaxArticlesPerFeed(count) })
            }
            val value = minutes.value.trim().toIntOrNull()
            // " 30 " goes on as 30; text that doesn't parse only closes the dialog, with no
            // interval change.
            if (value != null) RssActionHandler(model, dialog, 0).invoke(value) else dialog.value = null
        }, null, true, null, null, null, null, null, null, ButtonLabel(R.string.ok), c, 0, 0)
    }, null, DismissButton(ClearStateAction(dialog, 25), 2), RssFeedDialogTexts.intervalTitle, { c, _ ->
        ColumnKt.Column(null, null, null, { _, c2, _ ->
            OutlinedTextFieldKt.OutlinedTextField(minutes.value, { minutes.value = it }, null, true, RssFeedDialogTexts.minutesLabel, null, null, null, true, c2, 0, 0)
            OutlinedTextFieldKt.OutlinedTextField(articles.value, { articles.value = it }, null, true, { c3, _ ->
                TextKt.Text(StringResources_androidKt.stringResource(R.string.rss_max_articles_per_feed_label, c3, 0), null, c3, 0)
            }, null, null, null, true, c2, 0, 0)
            FolderGroupingDefaults.switchRow(StringResources_androidKt.stringResource(R.string.fetch_rss_feeds_label, c2, 0), state.processingEnabled,
                StringResources_androidKt.stringResource(R.string.fetch_rss_feeds_subtitle, c2, 0), { _: Any? -> RssStatusTask(model, 3).invoke() }, c2, 0, 0)
            FolderGroupingDefaults.switchRow(StringResources_androidKt.stringResource(R.string.auto_download_rss_label, c2, 0), state.autoDownloadingEnabled,
                StringResources_androidKt.stringResource(R.string.auto_download_rss_subtitle, c2, 0), { _: Any? -> RssStatusTask(model, 4).invoke() }, c2, 0, 0)
        }, c, 0, 0)
    }, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0)
}

/** The add-feed dialog: the feed's URL and, if given, the folder it goes into. */
private fun addFeedDialog(model: RssItemViewModel, dialog: MutableState<Any?>, composer: Composer) {
    // The entered URL and folder persist for as long as this dialog stays composed.
    val url = remember(composer) { mutableStateOf("") }
    val folder = remember(composer) { mutableStateOf("") }
    // Add is enabled only for a non-blank URL; both values are trimmed, so an untouched folder
    // field sends "".
    AndroidAlertDialog_androidKt.AlertDialog(ClearStateAction(dialog, 25), { c, _ ->
        ButtonKt.TextButton({ FeedAddAction(model, dialog, 0).invoke(url.value.trim(), folder.value.trim()) }, null, url.value.isNotBlank(),
            null, null, null, null, null, null, ButtonLabel(R.string.add), c, 0, 0)
    }, null, DismissButton(ClearStateAction(dialog, 25), 2), RssFeedDialogTexts.addFeedTitle, { c, _ ->
        ColumnKt.Column(null, null, null, { _, c2, _ ->
            OutlinedTextFieldKt.OutlinedTextField(url.value, { url.value = it }, null, true, RssFeedDialogTexts.feedUrlLabel, null, null, null, true, c2, 0, 0)
            OutlinedTextFieldKt.OutlinedTextField(folder.value, { folder.value = it }, null, true, RssFeedDialogTexts.folderNameLabel, null, null, null, true, c2, 0, 0)
        }, c, 0, 0)
    }, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0)
}

/** The dialogs' titles and labels, the first commit's DialogTitleContent kinds 6, 7, 2, 9 and 10. */
object RssFeedDialogTexts {
    /**
     * Each title and label is a composable lambda instance built once, when the object is first
     * loaded, and reused by every dialog.
     */
    @JvmField val intervalTitle = androidx.compose.runtime.internal.composableLambdaInstance(-1410226381, false, DialogTitleContent(9))
    @JvmField val minutesLabel = androidx.compose.runtime.internal.composableLambdaInstance(1987012140, false, DialogTitleContent(10))
    @JvmField val addFeedTitle = androidx.compose.runtime.internal.composableLambdaInstance(-1093410221, false, DialogTitleContent(6))
    @JvmField val feedUrlLabel = androidx.compose.runtime.internal.composableLambdaInstance(1471224916, false, DialogTitleContent(7))
    @JvmField val folderNameLabel = androidx.compose.runtime.internal.composableLambdaInstance(-264161267, false, DialogTitleContent(2))
}
