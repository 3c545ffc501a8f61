/*
 * Builds the search screen and the search plugins' screen. Each gets its view model through the
 * route's ViewModelStoreOwner and Hilt's factory, collects its uiState and redraws from it. User
 * actions go back as view-model calls or as destinations emitted on the navigator's events. The
 * classes below are item content for the search screen's lazy list: the controls, a status text,
 * the no-plugin notice, fixed idle, running and empty rows, and one row per result. Every
 * composable takes the Composer explicitly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DropdownMenuItemKt
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import dev.acamol.qbit.R
import kotlin.reflect.KClass

// The search screen (route "search") and the search plugins' screen (route "searchPlugins"), and
// the lambdas of the search screen's list (ControlsLayoutLambda), which the first commit lacks.

private fun label(id: Int, composer: Composer) = StringResources_androidKt.stringResource(id, composer, 0)

/**
 * Uses the composer's slot at the current position. On first composition the slot is
 * Composer.Empty, so a state holding initial is created and stored; later compositions return that
 * same state and ignore initial. Each call uses one slot, so calls must happen in the same order
 * on every composition.
 */
private fun remembered(composer: Composer, initial: Any?): MutableState<Any?> {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = mutableStateOf(initial)
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    return state as MutableState<Any?>
}

/** The route entry's view model, made by the app's view-model factory. */
private fun <T : ViewModel> viewModel(type: KClass<T>, composer: Composer): T {
    // Throws IllegalStateException when the composition provides no owner.
    val owner = RuntimeCalls.localViewModelStoreOwner(composer, 6)
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that supply default creation extras pass them on (a back-stack entry does, which
    // carries its SavedStateHandle); others get empty extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // The Hilt factory makes the view model from the providers that Hilt's view-model component
    // registers by class.
    return RuntimeCalls.viewModel(type, owner, null, RuntimeCalls.createHiltViewModelFactory(owner, composer, 0), extras, composer, 0, 0)
}

/** A top bar with [title], the back button and [actions]. */
private fun topBar(title: Int, navigator: AppNavigator, composer: Composer, actions: (Composer) -> Unit) {
    // The back button emits NavigateUpDestination, and actions draws into the bar's actions slot
    // with that slot's composer.
    AppBarKt.TopAppBar({ c, _ -> TextKt.Text(label(title, c), null, c, 0) }, null, { c, _ ->
        IconButtonKt.IconButton({ navigator.events.tryEmit(NavigateUpDestination) }, null, true, { c2, _ ->
            IconKt.Icon(ArrowBackKt.getArrowBack(), label(R.string.content_description_back, c2), null, 0L, c2, 0, 0)
        }, c, 0, 0)
    }, { _, c, _ -> actions(c) }, composer, 0, 0)
}

/**
 * The search screen: the query, the plugin and the category to search with and the search's start
 * or stop, then the results (ControlsLayoutLambda). A result's click takes its link to the torrent
 * list's add dialog; while no plugin is enabled, the screen says so and offers the plugins' screen.
 */
fun SearchScreen(navigator: AppNavigator, composer: Composer) {
    // Must pair with endReplaceGroup below; any return in between would leave the group open.
    composer.startReplaceGroup(-1057846477)
    val viewModel = viewModel(SearchViewModel::class, composer)
    val state = RuntimeCalls.collectAsState(viewModel.uiState, composer).value as SearchState
    // Stays false while plugins load, so the notice doesn't appear early. Once loaded, an empty
    // list or a list with no enabled plugin (for example, two plugins both with enabled false)
    // makes it true.
    val noPluginEnabled = !state.pluginsLoading && state.plugins.none { it.enabled }
    // Keeps one lambda instance across recompositions by key, while still running with the latest
    // viewModel and state.
    val controls = RuntimeCalls.rememberComposableLambda(1083568885, true, { c: Composer, _: Int -> searchControls(viewModel, state, c) }, composer, 54)
    ScaffoldKt.Scaffold(null, { c, _ ->
        topBar(R.string.search_title, navigator, c) { c2 ->
            ButtonKt.TextButton({ navigator.events.tryEmit(SearchPluginsDestination) }, null, true, null, null, null, null, null, null, { _, c3, _ ->
                TextKt.Text(label(R.string.search_plugins_title, c3), null, c3, 0)
            }, c2, 0, 0)
        }
    }, null, null, null, 0, 0L, 0L, null, { padding, c, _ ->
        LazyDslKt.LazyColumn(PaddingKt.padding(Modifier.Companion, padding), ControlsLayoutLambda(state, noPluginEnabled, state.results, controls, {
            // Called from the no-plugin notice to open the plugins' screen.
            navigator.events.tryEmit(SearchPluginsDestination)
        }, { result: Any? ->
            viewModel.download(result as SearchResult)
            // Navigates right after asking the view model to download; the download's outcome is
            // not awaited here.
            navigator.events.tryEmit(ReturnToServerDestination)
        }), c, 0, 0)
    }, composer, 0, 0)
    // Closes the group opened at the start of SearchScreen.
    composer.endReplaceGroup()
}

/** The field and menu of a choice: [text] shows the chosen option, the menu offers [options] (value to label). */
private fun choice(fieldLabel: Int, text: String, options: List<Pair<Any?, String>>, onChoose: (Any?) -> Unit, composer: Composer) {
    // Each choice call has its own slot, so the plugin and category menus open and close
    // independently.
    val expanded = remembered(composer, false)
    // The state holds Any?, so both the initial false and any non-true value mean closed.
    ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded.value == true, { expanded.value = it }, null, { scope, c, _ ->
        OutlinedTextFieldKt.OutlinedTextField(text, {}, scope.menuAnchor(null), true, true, null, { c2, _ ->
            TextKt.Text(label(fieldLabel, c2), null, c2, 0)
        }, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 0)
        // Dismissing the menu, by tapping outside or pressing back, closes it without a choice.
        scope.ExposedDropdownMenu(expanded.value == true, { expanded.value = false }, null, { _, c2, _ ->
            for ((value, name) in options) {
                DropdownMenuItemKt.DropdownMenuItem({ c3, _ -> TextKt.Text(name, null, c3, 0) }, {
                    // Closes the menu first, then reports the chosen value.
                    expanded.value = false
                    onChoose(value)
                }, null, c2, 0, 0)
            }
        }, c, 0, 0)
    }, composer, 0, 0)
}

/** The search screen's controls: the query, the plugin (ActionFunction kind 27) and category (kind 28) choices, and the search's start or stop. */
private fun searchControls(viewModel: SearchViewModel, state: SearchState, composer: Composer) {
    // 16 horizontal and 8 vertical padding around the query field, both choices and the button.
    ColumnKt.Column(PaddingKt.padding(Modifier.Companion, 16f, 8f), null, null, { _, c, _ ->
        OutlinedTextFieldKt.OutlinedTextField(state.query, { viewModel.setQuery(it) }, null, true, { c2, _ ->
            TextKt.Text(label(R.string.search_torrents_placeholder, c2), null, c2, 0)
        }, null, null, null, true, c, 0, 0)
        val allPlugins = label(R.string.search_all_plugins, c)
        // The first option has the value null with the all-plugins label; then come only enabled
        // plugins, as name to fullName. For example, enabled a and disabled b give [(null, all
        // label), (a, a's full name)].
        val plugins = listOf<Pair<Any?, String>>(null to allPlugins) + state.plugins.filter { it.enabled }.map { it.name to it.fullName }
        // The field's text comes from ActionFunction kind 27 applied to the selected plugin; its
        // result is cast to String.
        choice(R.string.search_plugin_label, ActionFunction(allPlugins, state, 27).invoke(state.selectedPlugin) as String, plugins, {
            // Choosing the first option passes null, the value that stands for all plugins.
            viewModel.selectPlugin(it as String?)
        }, c)
        val allCategories = label(R.string.search_all_categories, c)
        // Computed once here and used for both the field's text and the menu's options.
        val categories = state.categories()
        // Category options start with the value "all", unlike the plugin menu's null. Every value
        // must be a String, because selectCategory's argument is cast to one.
        choice(R.string.card_detail_category, ActionFunction(allCategories, categories, 28).invoke(state.selectedCategory) as String,
            listOf<Pair<Any?, String>>("all" to allCategories) + categories, { viewModel.selectCategory(it as String) }, c)
        // While a search runs only Stop is shown. Otherwise the search button is enabled only for
        // a non-blank query, so "  " leaves it disabled.
        if (state.status == SearchStatus.RUNNING) {
            ButtonKt.Button({ viewModel.stopSearch() }, null, true, { _, c2, _ ->
                TextKt.Text(label(R.string.search_stop, c2), null, c2, 0)
            }, c, 0)
        } else {
            ButtonKt.Button({ viewModel.startSearch() }, null, state.query.isNotBlank(), { _, c2, _ ->
                TextKt.Text(label(R.string.search_title, c2), null, c2, 0)
            }, c, 0)
        }
    }, composer, 0, 0)
}

/** The list's first item (kind 1): the search's controls. */
class ControlsLambda(private val content: ComposableLambda, @Suppress("UNUSED_PARAMETER") kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Draws the controls with no change flags; the item scope is not used.
        content.invoke(composer, 0)
    }
}

/** What the search state shows in place of results: 0 its failure's message, 1 the count of its results. */
class FilterStateLambda(private val state: SearchState, private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Kind 0 shows the failure's message, or an empty text when there is none; any other kind
        // shows the count.
        val text = if (kind == 0.toByte()) {
            state.errorMessage ?: ""
        } else {
            val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
            // Picks the plural form by the number of results and formats that same number into it.
            context.resources.getQuantityString(R.plurals.search_result_count, state.results.size, state.results.size)
        }
        // Both kinds share the same padding as the other rows.
        TextKt.Text(text, PaddingKt.padding(Modifier.Companion, 16f, 8f), composer, 0)
    }
}

/** Kind 1: no plugin is enabled on the server; the button calls [onClick] (the plugins' screen). */
class CallbackLambda(private val onClick: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Shows the notice text, then a button labelled with the plugins' screen title.
        ColumnKt.Column(PaddingKt.padding(Modifier.Companion, 16f, 8f), null, null, { _, c, _ ->
            TextKt.Text(label(R.string.search_no_plugins_enabled, c), null, c, 0)
            // Calls onClick on each press; its result is ignored.
            ButtonKt.TextButton({ onClick.invoke() }, null, true, null, null, null, null, null, null, { _, c2, _ ->
                TextKt.Text(label(R.string.search_plugins_title, c2), null, c2, 0)
            }, c, 0, 0)
        }, composer, 0, 0)
    }
}

/** The search list's items that show no search state of their own: before a search, while it runs with no results yet, and once it found none. */
object SearchContent {
    /**
     * Makes a fixed composable row under the given key. With progress, a spinner comes before the
     * label; without it, only the label is shown.
     */
    private fun text(key: Int, text: Int, progress: Boolean = false): ComposableLambda =
        composableLambdaInstance(key, false, { _: LazyItemScope, c: Composer, _: Int ->
            RowKt.Row(PaddingKt.padding(Modifier.Companion, 16f, 8f), null, null, { _, c2, _ ->
                if (progress) ProgressIndicatorKt.CircularProgressIndicator(null, c2, 0, 1)
                TextKt.Text(label(text, c2), null, c2, 0)
            }, c, 0, 0)
        })

    /**
     * Built once when the object is first used and shared by every list; the three keys differ by
     * one, so none collide.
     */
    @JvmField
    val idleContent = text(-1191713370, R.string.search_idle)

    /**
     * The running row is the only one that shows the spinner.
     */
    @JvmField
    val loadingContent = text(-1191713371, R.string.search_running, true)

    @JvmField
    val emptyContent = text(-1191713372, R.string.search_no_results)
}

/** Kind 7: the content type of a result's item; the screen's list gives none. */
class ListKeyLambda(@Suppress("UNUSED_PARAMETER") items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Int) -> Any? {
    /**
     * Returns null for every index, so all result rows share one content type.
     */
    override fun invoke(index: Int): Any? = null
}

/** Kind 2: the item of a result: its name, size, seeders, leechers and site; its click calls [onClick] with the result. */
class ListItemLambda(
    private val items: List<*>,
    private val onClick: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The list must hold SearchResult objects; the index comes from the list that
        // ControlsLayoutLambda is given.
        val result = items[index] as SearchResult
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
        // A negative size, such as the -1 default when the server omits it, shows the unknown
        // label; other sizes are formatted in short form for the device's locale.
        val size = if (result.fileSize < 0) label(R.string.search_unknown_value, composer) else Formatter.formatShortFileSize(context, result.fileSize)
        // Seeders and leechers are passed as they are, so a missing count shows as -1.
        val details = StringResources_androidKt.stringResource(
            R.string.search_result_details, arrayOf(size, result.nbSeeders, result.nbLeechers, result.siteUrl), composer, 0,
        )
        // Passes the row's own SearchResult to onClick, which the search screen casts back to
        // SearchResult.
        @Suppress("UNCHECKED_CAST")
        ListItemKt.ListItem({ c, _ -> TextKt.Text(result.fileName, null, c, 0) },
            ClickableKt.clickable(Modifier.Companion, null, null, { (onClick as (Any?) -> Any?)(result) }, 0),
            { c, _ -> TextKt.Text(details, null, c, 0) }, null, null, composer, 0, 0)
    }
}

/** The search plugins' screen: the server's plugins with their version, state and site, which a pull loads again. */
fun SearchPluginsScreen(navigator: AppNavigator, composer: Composer) {
    // Must pair with endReplaceGroup at the end of the screen.
    composer.startReplaceGroup(414432116)
    val viewModel = viewModel(SearchPluginsViewModel::class, composer)
    val state = RuntimeCalls.collectAsState(viewModel.uiState, composer).value as SearchPluginsState
    // This top bar has no actions, only the title and the back button.
    ScaffoldKt.Scaffold(null, { c, _ -> topBar(R.string.search_plugins_title, navigator, c) {} }, null, null, null, 0, 0L, 0L, null, { padding, c, _ ->
        PullToRefreshKt.PullToRefreshBox(state.isRefreshing, { viewModel.refresh() }, PaddingKt.padding(Modifier.Companion, padding), { _, c2, _ ->
            when {
                // Checks run in this order: loading, then error, then empty, then the list. An
                // error message hides any plugins already loaded.
                state.isLoading -> TextKt.Text(label(R.string.loading_ellipsis, c2), null, c2, 0)
                state.errorMessage != null -> TextKt.Text(state.errorMessage, null, c2, 0)
                // An empty list gets its own message. Otherwise rows are keyed by plugin name, so
                // names must be unique within the list.
                state.plugins.isEmpty() -> TextKt.Text(label(R.string.search_no_plugins, c2), null, c2, 0)
                else -> LazyDslKt.LazyColumn(null, { scope ->
                    scope.items(state.plugins.size, { state.plugins[it].name }, null, { _, index, c3, _ ->
                        val plugin = state.plugins[index]
                        // Joins the non-blank parts with " · ". For example, version 1.2 with a
                        // blank url gives the version and the state label only.
                        val details = listOf(plugin.version, label(if (plugin.enabled) R.string.enabled_label else R.string.search_plugin_disabled, c3), plugin.url)
                            .filter { it.isNotBlank() }.joinToString(" · ")
                        // Plugin rows have no click action.
                        ListItemKt.ListItem({ c4, _ -> TextKt.Text(plugin.fullName, null, c4, 0) }, null, { c4, _ -> TextKt.Text(details, null, c4, 0) }, null, null, c3, 0, 0)
                    })
                }, c2, 0, 0)
            }
        }, c, 0, 0)
    }, composer, 0, 0)
    // Closes the group opened at the start of SearchPluginsScreen.
    composer.endReplaceGroup()
}
