/*
 * Holds the RSS screen state in one flow and runs each user operation as a coroutine. The
 * constructor reads the feed path and rule name from the saved arguments, seeds the flow and
 * starts a first load. It then launches four StateUpdateLambda coroutines in the view model scope,
 * which cancels them when the model is cleared. Every action method hands launchWithStatus a
 * success string, a failure string, a follow-up lambda and the operation lambda.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import dev.acamol.qbit.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model for the RSS screens: the feed tree, one feed's articles (itemPath, route
 * rssArticles/{itemPath}) and one download rule (ruleName, route rssRuleEditor?ruleName=).
 */
public final class RssItemViewModel extends BaseViewModel {
    /**
     * Null when the saved arguments have no itemPath entry.
     */
    public final String itemPath;
    public final StateFlow<RssState> state;
    public final MagnifierController repository;
    /** The rules' calls (getRssRules, sendTo, removeRssRule) and removeRssItem. */
    public final TorrentRepository store;
    public final String ruleName;
    /**
     * Mutable backing flow; state exposes the same flow read-only, so only code holding uiState
     * can write it.
     */
    public final MutableStateFlow<RssState> uiState;

    public RssItemViewModel(MagnifierController repository, TorrentRepository store, SavedStateHandle savedArgs, Application application) {
        super(application);
        this.repository = repository;
        this.store = store;
        // Starts in a loading state with the server's defaults: an interval of 30, processing and
        // auto-downloading on, 50 articles per feed.
        MutableStateFlow<RssState> stateOf = StateFlowKt.MutableStateFlow(new RssState(true, null, CollectionsKt.emptyList(), false, MapsKt.emptyMap(), 30, true, true, CollectionsKt.emptyList(), 50));
        this.uiState = stateOf;
        this.state = FlowKt.asStateFlow(stateOf);
        // itemPath and ruleName are set before reload and the launches below. viewModelScope
        // dispatches immediately on the main thread, so a coroutine launched there can start
        // running before launch returns.
        this.itemPath = (String) savedArgs.get("itemPath");
        String name = (String) savedArgs.get("ruleName");
        // A missing, empty or blank rule name is stored as null, so "  " and null behave the same.
        this.ruleName = name == null || StringsKt.isBlank(name) ? null : name;
        reload(false);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateLambda(this, null, (byte) 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateLambda(this, null, (byte) 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateLambda(this, null, (byte) 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateLambda(this, null, (byte) 3));
    }

    /**
     * force is passed through to ReloadAction; the constructor's first load uses false.
     */
    public final void reload(boolean force) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadAction(this, force, null));
    }

    public final void markRead(String path, String articleId) {
        // The ReadStateAction kind byte selects the follow-up: 3 here, and 4, 5 and 6 for
        // refreshItem, removeItem and moveItem.
        launchWithStatus(getString(R.string.status_rss_marked_read), getString(R.string.status_rss_mark_read_failure), new ReadStateAction(this, null, (byte) 3), new MarkReadAction(this, path, articleId, null, (byte) 1));
    }

    public final void refreshItem(String path) {
        launchWithStatus(getString(R.string.status_rss_refreshing_item), getString(R.string.status_rss_refresh_item_failure), new ReadStateAction(this, null, (byte) 4), new RefreshItemAction(this, path, null, (byte) 1));
    }

    public final void removeItem(String path) {
        launchWithStatus(getString(R.string.status_rss_item_removed), getString(R.string.status_rss_remove_item_failure), new ReadStateAction(this, null, (byte) 5), new RefreshItemAction(this, path, null, (byte) 2));
    }

    /** Moves (or renames) the item at path to destination, a full path. */
    public final void moveItem(String path, String destination) {
        launchWithStatus(getString(R.string.status_rss_item_moved), getString(R.string.status_rss_move_item_failure), new ReadStateAction(this, null, (byte) 6), new MoveItemAction(this, path, destination, null));
    }

    /** Switches the stored rule name on or off, over the server's current rule. */
    public final void setRuleEnabled(String name, boolean enabled) {
        // Shares its status strings with saveRule, so both operations show the same messages.
        launchWithStatus(getString(R.string.status_rss_rule_saved), getString(R.string.status_rss_save_rule_failure), new ReadStateAction(this, null, (byte) 8), new RuleStateAction(this, name, enabled, null));
    }

    public final void saveRule(String name, RssRule ruleData, kotlin.jvm.functions.Function0 onSuccess) {
        // Here the caller's onSuccess is wrapped in SaveRuleCallback, in the place where the other
        // methods pass a ReadStateAction.
        launchWithStatus(getString(R.string.status_rss_rule_saved), getString(R.string.status_rss_save_rule_failure), new SaveRuleCallback(this, onSuccess, null, (byte) 8), new SaveRuleAction(this, name, ruleData, null, (byte) 2));
    }
}
