/*
 * Runs the RSS view model's work as suspend lambdas: loading the tree, rules and preferences, and
 * the actions on feeds, folders, rules and server switches. Each action comes as a pair. The work
 * lambda calls the repository or the store and returns a Result, and the success lambda then
 * updates uiState or calls reload. The state is held in owner.uiState and changed only through
 * update with copy, so concurrent changes to different fields do not overwrite each other.
 * BackgroundTask and the two state callbacks pass matching-article results into the screen's
 * MutableState holders.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.MutableState

// The lambdas of RssItemViewModel and of the RSS actions (RssStatusTask, FeedAddAction,
// RssActionHandler) that the first commit lacks, under the names their callers give them. Each
// action's work returns the repository's Result; its success callback updates the state.

/**
 * Loads the feed tree, the rules and the RSS preferences. [force] asks the server to fetch every
 * feed anew first; the tree is read again while a feed is still loading (a few times).
 */
class ReloadAction(
    private val owner: RssItemViewModel,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loading is set before any request, so the screen shows progress for the whole load.
        owner.uiState.update { it.copy(loading = true) }
        // The empty path stands for the root folder, so a forced load asks the server to refresh
        // every feed.
        if (force) owner.repository.refreshRssItem("")
        // The rules are read only once, and every later show reuses this result.
        val rules = owner.store.getRssRules()
        var items = owner.repository.getRssItems()
        // The RSS preferences and categories are read again too (the view model's first reads
        // may come before the session is up).
        for (kind in 0..4) scope.stateUpdate(owner, kind.toByte())
        // The first result is shown before any retry, so the tree appears even while some feed is
        // still loading.
        show(items, rules)
        // There are at most 10 retries, 500 ms apart. A feed that keeps loading causes 10 more
        // reads over about 5 seconds.
        for (attempt in 1..10) {
            // A failed read gives null, which is not true, so a failure stops the retries just as
            // a tree with no loading feed does.
            if (items.getOrNull()?.any { stillLoading(it as RssEntry) } != true) break
            delay(500)
            items = owner.repository.getRssItems()
            show(items, rules)
        }
    }

    /**
     * The feeds error takes precedence over the rules error. A failed part keeps the feeds or
     * rules already in the state. loading goes false on every show, even while retries are still
     * to come.
     */
    private fun show(items: Result<List<*>>, rules: Result<Map<String, RssRule>>) {
        val error = items.exceptionOrNull() ?: rules.exceptionOrNull()
        @Suppress("UNCHECKED_CAST")
        owner.uiState.update {
            it.copy(
                loading = false,
                error = error?.let { e -> e.message ?: e.toString() },
                feeds = (items.getOrNull() as List<RssEntry>?) ?: it.feeds,
                rules = rules.getOrNull() ?: it.rules,
            )
        }
    }

    /**
     * A folder counts as loading if any feed at any depth below it is loading. Any other kind of
     * entry counts as not loading.
     */
    private fun stillLoading(entry: RssEntry): Boolean = when (entry) {
        is RssFeed -> entry.isLoading
        is RssFolder -> entry.children.any { stillLoading(it as RssEntry) }
        else -> false
    }
}

/**
 * The success callback of FeedAddAction's feed (0) and folder (1), markRead (3), refreshItem (4),
 * removeItem (5), moveItem (6), a rule's removal (6, ActionRunner3 kind 6) and setRuleEnabled (8):
 * the tree and the rules are read again.
 */
class ReadStateAction(
    private val owner: RssItemViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    /**
     * reload(false) reads the tree and rules again without asking the server to fetch the feeds
     * anew.
     */
    override suspend fun invoke() = owner.reload(false)
}

/** Marks the item at [path] read: one article by its id, or all of the item's articles. */
class MarkReadAction(
    private val owner: RssItemViewModel,
    private val path: String,
    private val articleId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    /**
     * A null article id marks every article of the item as read.
     */
    override suspend fun invoke() = owner.repository.markRssItemAsRead(path, articleId)
}

/** Kind 1 asks the server to refresh the item at [path], kind 2 removes it, kind 3 (ActionRunner3 kind 6) removes the rule [path]. */
class RefreshItemAction(
    private val owner: RssItemViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Result<*> {
    /**
     * Kind 2 removes the item through the store, not the repository. Every kind other than 1 or 2
     * treats the path as a rule name.
     */
    override suspend fun invoke() = when (kind.toInt()) {
        1 -> owner.repository.refreshRssItem(path)
        2 -> owner.store.removeRssItem(path)
        else -> owner.store.removeRssRule(path)
    }
}

/** Moves the item at [path] to [destination]. */
class MoveItemAction(
    private val owner: RssItemViewModel,
    private val path: String,
    private val destination: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Result<*> {
    override suspend fun invoke() = owner.repository.moveRssItem(path, destination)
}

/** Saves the rule [name] switched on or off. */
class RuleStateAction(
    private val owner: RssItemViewModel,
    private val name: String,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> {
        // The rule comes from the current state. If no rule has this name, a failure Result comes
        // back and nothing is saved.
        val rule = owner.uiState.value.rules[name] ?: return Result.failure<Unit>(IllegalStateException("No rule $name"))
        // Passes false where SaveRuleAction passes whether the screen has no rule name.
        return RuleSaveCoroutine(owner, name, false, rule.copy(enabled = enabled)).invoke()
    }
}

/** After a rule is saved: the caller's follow-up, then the rules are read again. */
class SaveRuleCallback(
    private val owner: RssItemViewModel,
    private val onSuccess: Function0<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The caller's follow-up runs before the reload.
        onSuccess.invoke()
        owner.reload(false)
    }
}

/** Saves a rule: a new one (the screen has no rule name) only if none has its name. */
class SaveRuleAction(
    private val owner: RssItemViewModel,
    private val name: String,
    private val rule: RssRule,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    /**
     * ruleName is null when the editor was opened for a new rule.
     */
    override suspend fun invoke() = RuleSaveCoroutine(owner, name, owner.ruleName == null, rule).invoke()
}

/** The server's categories, which a downloaded article may be added to. */
class RefreshStateLambda(
    private val owner: RssItemViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the category names are kept, sorted: keys "tv" and "movies" give ["movies", "tv"].
        // A failure leaves the state's categories unchanged.
        owner.repository.getCategories().onSuccess { categories ->
            owner.uiState.update { it.copy(categories = categories.keys.sorted()) }
        }
    }
}

/**
 * Adds the feed at [url] into the folder [folder] (the top level when null), named by its URL as
 * the server names a feed added without a name; the server takes the feed's full path.
 */
class AddFeedLambda(
    private val owner: RssItemViewModel,
    private val url: String,
    private val folder: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    /**
     * The feed's path joins the folder and the URL with a backslash. With folder "News" the path
     * is "News\" followed by the URL, and with no folder it is the URL alone.
     */
    override suspend fun invoke() = owner.repository.addRssFeed(url, if (folder == null) url else folder + '\\' + url)
}

/** Adds the folder at [path]. */
class AddFolderLambda(
    private val owner: RssItemViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Result<*> {
    override suspend fun invoke() = owner.repository.addRssFolder(path)
}

/** Once the server took the refresh interval, the state shows it. */
class IntervalAction(
    private val owner: RssItemViewModel,
    private val minutes: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    /**
     * This runs only as a success callback, so the state's interval changes only after the server
     * has taken it.
     */
    override suspend fun invoke() = owner.uiState.update { it.copy(refreshInterval = minutes) }
}

/** Sets the server's RSS refresh interval. */
class IntervalFallback(
    private val owner: RssItemViewModel,
    private val minutes: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Result<*> {
    override suspend fun invoke() = owner.repository.setRefreshInterval(minutes)
}

/**
 * RssStatusTask's success callbacks: after marking all read (2) the tree is read again; after a
 * switch of RSS processing (8) or auto-downloading (7) the state shows the new value.
 */
class StatusOp(
    private val host: RssItemViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            2 -> host.reload(false)
            // The flag is flipped, not read back from the server, so this must run only after
            // StatusRecovery's request has succeeded. If processing was on, StatusRecovery sends
            // false and this then sets the state to false. Any kind other than 2 or 8 flips
            // auto-downloading.
            8 -> host.uiState.update { it.copy(processingEnabled = !it.processingEnabled) }
            else -> host.uiState.update { it.copy(autoDownloadingEnabled = !it.autoDownloadingEnabled) }
        }
    }
}

/** Marks every feed read (the root folder's path is empty). */
class StatusFailure(
    private val host: RssItemViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Result<*> {
    /**
     * A null article id marks every article, and the empty path covers the whole tree.
     */
    override suspend fun invoke() = host.repository.markRssItemAsRead("", null)
}

/** Switches RSS processing (2) or auto-downloading (1) on the server to the opposite of the state's. */
class StatusRecovery(
    private val host: RssItemViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> {
        val state = host.uiState.value
        // The opposite value is taken from the state at the moment of the call. Any kind other
        // than 2 switches auto-downloading.
        return if (kind == 2.toByte()) host.repository.setProcessingEnabled(!state.processingEnabled)
        else host.repository.setAutoDownloadingEnabled(!state.autoDownloadingEnabled)
    }
}

/**
 * Fetches the articles that match the rule [ruleName] (feed URL to article titles) and hands them
 * to [onResult]; a failure hands null and reports the error. RssActionHandler calls it
 * RefreshAction.
 */
class BackgroundTask(
    private val owner: RssItemViewModel,
    private val ruleName: String,
    private val onResult: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result is always handed to onResult first, as null on failure, so a waiting screen
        // is released before the error message goes out.
        val result = owner.repository.getMatchingArticles(ruleName)
        onResult(result.getOrNull())
        result.exceptionOrNull()?.let { owner.statusMessages.emit(it.message ?: it.toString()) }
    }
}

/** Puts a result into [state]. */
class ViewStateUpdater(
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        state.value = result
    }
}

/**
 * 1 ends a wait: [busy] goes false and the result goes into [result]. 3 (the torrent list's text
 * dialog field, ContentLambda2 kind 1, which calls it StatePairAction) takes the typed text into
 * [busy] and clears the error in [result].
 */
class StatePairCallback(
    private val busy: MutableState<Any?>,
    private val result: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // For kind 3 with typed text "abc", busy becomes "abc" and result becomes null. For any
        // other kind with value v, busy becomes false and result becomes v.
        if (kind == 3.toByte()) {
            busy.value = value
            result.value = null
        } else {
            busy.value = false
            result.value = value
        }
    }
}
