/*
 * Supplies the RSS rule editor's labels, field setters, category and layout dropdowns, feed
 * picker, dialogs and top bar, plus the rows of the matching-articles list, as function objects
 * that composables call. Most of them share MutableState holders that the editor remembers: the
 * rule being edited, flags for open menus and dialogs, and a busy flag. A change never mutates the
 * rule in place. It writes a copy of the RssRule back into its holder, so the state sees a new
 * value and readers recompose. Classes that take a kind byte use it to pick a branch, and many of
 * them ignore it. Observer and Binding work as a pair: the observer is registered elsewhere, and
 * Binding's dispose unregisters it.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material.icons.filled.DeleteKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dev.acamol.qbit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The parts of the RSS rule editor (FolderGroupingDefaults, FilterPanelContent) and of the
// matching-articles list (CallbackHandler kind 20's headers and rows) that the first commit lacks,
// under the names their callers give them.

// The editor's field labels and hints, and the feed picker's title.
@JvmField val nameLabel = composableLambdaInstance(-1180873210, false, TitleText(R.string.rss_rule_name_label, 9))
/**
 * Each label is built once, with its own fixed key. Two labels must not share a key, because
 * Compose identifies a composable lambda's group by that key.
 */
@JvmField val primaryLabel = composableLambdaInstance(1553049735, false, TitleText(R.string.rss_must_contain_label, 9))
@JvmField val primaryHint = composableLambdaInstance(-2008036154, false, TitleText(R.string.rss_must_contain_hint, 9))
@JvmField val secondaryLabel = composableLambdaInstance(-1280116091, false, TitleText(R.string.rss_must_not_contain_label, 9))
@JvmField val patternLabel = composableLambdaInstance(1416437410, false, TitleText(R.string.rss_episode_filter_label, 9))
@JvmField val patternHint = composableLambdaInstance(-1057478019, false, TitleText(R.string.rss_episode_filter_hint, 9))
@JvmField val numberLabel = composableLambdaInstance(889651326, false, TitleText(R.string.rss_ignore_days_label, 9))
@JvmField val trailingLabel = composableLambdaInstance(-2070411489, false, TitleText(R.string.save_path_hint, 9))
@JvmField val titleContent = composableLambdaInstance(-1606254304, false, TitleText(R.string.rss_feeds_label, 9))
@JvmField val saveLabel = composableLambdaInstance(1123371425, false, ButtonLabel(R.string.save_cfg))

/**
 * The editor's field setters: 15 the rule's name, 16 and 18 whether the category and layout menus
 * are open, and the rule's fields: 17 save path, 19 enabled, 20 must contain, 21 must not contain,
 * 22 regex, 23 episode filter, 24 smart filter, 25 ignore days (as typed; not a number gives 0).
 */
class StateSetter(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    // Kinds 17 to 25 need an RssRule in the state, and the !! throws if it holds anything else.
    // Every other kind, such as 15, 16 and 18, stores the value unchanged. For kind 25 the text is
    // trimmed before parsing: " 12 " gives 12, "-3" gives -3, and "" or "abc" gives 0.
    override fun invoke(value: Any?) {
        val rule = state.value as? RssRule
        state.value = when (kind.toInt()) {
            17 -> rule!!.copy(savePath = value as String)
            19 -> rule!!.copy(enabled = value as Boolean)
            20 -> rule!!.copy(mustContain = value as String)
            21 -> rule!!.copy(mustNotContain = value as String)
            22 -> rule!!.copy(useRegex = value as Boolean)
            23 -> rule!!.copy(episodeFilter = value as String)
            24 -> rule!!.copy(smartFilter = value as Boolean)
            25 -> rule!!.copy(ignoreDays = (value as String).trim().toIntOrNull() ?: 0)
            else -> value
        }
    }
}

/** A switch row's click (the rule editor's, showTitledSwitch's): the switch's opposite state. */
class ToggleLambda(private val onCheckedChange: Function1<Any?, *>, private val checked: Boolean, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    () -> Unit {
    /**
     * The value passed on is the negation of the checked flag captured when this object was built,
     * not a fresh read. If the row was composed as checked, a click reports false.
     */
    override fun invoke() {
        onCheckedChange.invoke(!checked)
    }
}

/**
 * Holds switchRow's arguments so that the composer can call switchRow again on its own when only
 * this row's scope has to recompose.
 */
class SwitchRowRestartLambda(
    private val title: String,
    private val checked: Boolean,
    private val subtitle: String?,
    private val onCheckedChange: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 with "or 1" before updateChangedFlags makes the restarted call run its
        // body instead of skipping as unchanged. The defaults mask is passed through as it was
        // received.
        FolderGroupingDefaults.switchRow(title, checked, subtitle, onCheckedChange, composer, RuntimeCalls.updateChangedFlags(changed or 1), defaults)
    }
}

/**
 * Restart scope of folderGroupingScreen, built the same way as SwitchRowRestartLambda. The view
 * model may be null here, and it is passed through as it is.
 */
class ScreenRestartLambda(
    private val navigator: AppNavigator,
    private val viewModel: RssItemViewModel?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FolderGroupingDefaults.folderGroupingScreen(navigator, viewModel, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** The feeds a rule may apply to: every feed of the tree, in tree order. */
object GroupingOptions {
    /**
     * Folders are replaced by their flattened children, and every other entry is cast to RssFeed.
     * A tree [A, Folder[B, Folder[C]], D] gives [A, B, C, D], and an empty list gives an empty
     * list.
     */
    @JvmStatic
    fun buildOptions(entries: List<RssEntry>): List<RssFeed> = entries.flatMap {
        @Suppress("UNCHECKED_CAST")
        if (it is RssFolder) buildOptions(it.children as List<RssEntry>) else listOf(it as RssFeed)
    }
}

/** How a rule adds its torrents: as the server's default, paused or started (addPaused null, true, false). */
enum class ToRunState { GLOBAL, PAUSED, STARTED }

/** The category field of the editor: None or one of the server's categories. */
class HintDropdownContent(
    private val rule: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    /**
     * A new RulesContent is built on every composition from the rule's current category and the
     * current category list. Because the list goes through ArrayList, RulesContent gets its own
     * copy. Choosing a category writes a rule copy with that category back into the rule state.
     */
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        RulesContent(
            (rule.value as RssRule).assignedCategory, StringResources_androidKt.stringResource(R.string.none_option, composer, 0),
            StringResources_androidKt.stringResource(R.string.card_detail_category, composer, 0), expanded,
            ArrayList((state.value as RssState).categories), { category: Any? -> rule.value = (rule.value as RssRule).copy(assignedCategory = category as String) },
        ).invoke(scope, composer, 0)
    }
}

/** The content layout field of the editor: the server's default or one of the layouts. */
class HideDropdownContent(
    private val rule: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    /**
     * A null layout is shown as "", and choosing "" stores null again, so "" and null both mean
     * the server's default. Choosing any other layout stores that string.
     */
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        RulesContent(
            (rule.value as RssRule).torrentContentLayout ?: "", StringResources_androidKt.stringResource(R.string.use_global_default_label, composer, 0),
            StringResources_androidKt.stringResource(R.string.rss_content_layout_label, composer, 0), expanded,
            ArrayList(FolderGroupingDefaults.groupingOptions), { layout: Any? ->
                rule.value = (rule.value as RssRule).copy(torrentContentLayout = (layout as String).ifEmpty { null })
            },
        ).invoke(scope, composer, 0)
    }
}

/** Opens the feed picker. */
class StatusToggle(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** The feed picker button's text: the feeds the rule applies to, by name. */
class ListContent(private val options: List<*>, private val rule: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Each feed URL is looked up in the options by URL, and the name is shown when the URL is
        // found. A URL with no match is shown as itself. With feeds [u1, u2] where only u1 is a
        // feed named News, the text is the label, then ": News, u2". With no feeds it is the label
        // alone.
        val names = (rule.value as RssRule).affectedFeeds.map { url -> options.firstOrNull { (it as RssFeed).url == url }?.let { (it as RssFeed).name } ?: url }
        val label = StringResources_androidKt.stringResource(R.string.rss_feeds_label, composer, 0)
        TextKt.Text(if (names.isEmpty()) label else label + ": " + names.joinToString(", "), null, composer, 0)
    }
}

/** The matching-articles button's text, which shows that they are loading. */
class ToggleLabel(private val busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Only a stored true counts as busy. Null or any other value shows the matching-articles
        // action text.
        val label = if (busy.value == true) R.string.loading_ellipsis else R.string.view_matching_articles_action
        TextKt.Text(StringResources_androidKt.stringResource(label, composer, 0), null, composer, 0)
    }
}

/** After a save: back to where the editor was opened from. */
class ViewModelCallback(private val navigator: AppNavigator, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    /**
     * Navigation goes out as an event on navigator.events instead of being done here. tryEmit does
     * not suspend, so a plain callback can call it.
     */
    override fun invoke() {
        navigator.events.tryEmit(NavigateUpDestination)
    }
}

/** The feed picker's confirm button: the chosen feeds go to the rule. */
class ConfirmButtonLambda(private val onConfirm: Function1<Any?, *>, private val selection: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The selection state is read when the button is clicked, not when it is composed, so the
        // confirm button always hands over the latest choice.
        ButtonKt.TextButton({ onConfirm.invoke(selection.value) }, null, true, null, null, null, null, null, null, ButtonLabel(R.string.ok), composer, 0, 0)
    }
}

/** The matching-articles dialog's title: how many match. */
class CountLambda(private val total: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The count is passed as a format argument of the string resource.
        TextKt.Text(StringResources_androidKt.stringResource(R.string.rss_matching_articles_title, arrayOf(total), composer, 0), null, composer, 0)
    }
}

/** A feed's header in the matching-articles list. */
class HeaderItem(private val title: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        TextKt.Text(title, null, composer, 0)
    }
}

/** An article's row in the matching-articles list. */
class RowFactory(private val titles: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The lazy list supplies the index. The entry at that index must be a String, or the cast
     * throws.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        TextKt.Text(titles[index] as String, null, composer, 0)
    }
}

/** The rows' content type: one for every article. */
class TypeFactory(@Suppress("UNUSED_PARAMETER") titles: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Int) -> Any? {
    /**
     * Every row reports the same content type, so the lazy list may reuse any row's composition
     * for another row.
     */
    override fun invoke(index: Int): Any? = "article"
}

/** The feed picker's choice: the rule's feeds, and the picker closes. */
class SelectionLambda(private val rule: MutableState<Any?>, private val visible: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    /**
     * The selection must be a Set of feed URLs, and it is stored as a list in the set's iteration
     * order. The rule is updated first, then the picker is hidden.
     */
    override fun invoke(selection: Any?) {
        rule.value = (rule.value as RssRule).copy(affectedFeeds = (selection as Set<*>).map { it as String })
        visible.value = false
    }
}

/** A dialog's dismissal: 26 closes the feed picker, 27 the matching articles, 28 the remove confirmation. */
class StateResetLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    /**
     * Only kind 27 writes null. Every other kind writes false, so kinds 26 and 28 share one
     * branch.
     */
    override fun invoke() {
        state.value = if (kind == 27.toByte()) null else false
    }
}

/** The remove confirmation's button text (ContentLambda2 kind 10). */
@JvmField val removeButtonLabel = composableLambdaInstance(-1424338436, false, ButtonLabel(R.string.remove_action))

/** The remove confirmation's cancel button. */
class ButtonLambda(private val visible: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Whatever this object's own kind is, the cancel action resets the visible state with kind
        // 28, which writes false. The object's own kind goes only to DismissButton.
        DismissButton(StateResetLambda(visible, 28), kind).invoke(composer, changed)
    }
}

/** A top bar's back button. */
class Footer(private val navigator: AppNavigator, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sends the same NavigateUpDestination event that ViewModelCallback sends after a save.
        IconButtonKt.IconButton({ navigator.events.tryEmit(NavigateUpDestination) }, null, true, { c, _ ->
            IconKt.Icon(ArrowBackKt.getArrowBack(), StringResources_androidKt.stringResource(R.string.content_description_back, c, 0), null, 0L, c, 0, 0)
        }, composer, 0, 0)
    }
}

/** The editor's actions: for a stored rule, remove (which asks first). */
class SubtitleLambda(private val name: String?, private val confirmVisible: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // A rule without a name gets no remove action. The delete button only sets the
        // confirmation state, and the dialog then asks before anything is removed.
        if (name != null) {
            tooltipIconButton(StringResources_androidKt.stringResource(R.string.remove_action, composer, 0), DeleteKt.getDelete(), { confirmVisible.value = true }, null, 0, true, composer, 0, 24)
        }
    }
}

/** The feed list reads the tree again when its screen shows again (ON_RESUME). */
class Observer(private val viewModel: RssItemViewModel, @Suppress("UNUSED_PARAMETER") kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored. An observer added to a lifecycle that is already
        // resumed also receives ON_RESUME while it catches up, so registering it triggers one
        // reload as well. reload(false) does not ask the server to fetch the feeds anew.
        if (event == Lifecycle.Event.ON_RESUME) viewModel.reload(false)
    }
}

/** Ends an observer's registration. */
class Binding(private val owner: LifecycleOwner, private val observer: Observer, @Suppress("UNUSED_PARAMETER") kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        // Once this runs, resumes no longer trigger reloads. It has to use the same owner and
        // observer instance that were registered.
        owner.lifecycle.removeObserver(observer)
    }
}
