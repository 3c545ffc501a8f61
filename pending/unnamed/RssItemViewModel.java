package unnamed;

import android.app.Application;

import dev.acamol.qbit.R;

/**
 * View model for one RSS item and its download rule.
 */
public final class RssItemViewModel extends BaseViewModel {
    public final String itemPath;
    public final UiStateFlow<ConfigUiState> mutableUiState;
    public final MagnifierController repository;
    public final String ruleName;
    public final hr3 uiState;

    public RssItemViewModel(MagnifierController repository, SavedArgs savedArgs, Application application) {
        super(application);
        this.repository = repository;
        // Starts in a loading state with default filters and an interval of 30.
        hr3 stateOf = StateFlows.stateOf(new ConfigUiState(true, false, null, FilterMode.DEFAULT, false, FilterKind.DEFAULT, 30, true, true, FilterMode.DEFAULT, FilterMode.DEFAULT, SortOrder.DEFAULT));
        this.uiState = stateOf;
        this.mutableUiState = StateFlowConverter.asUiState(stateOf);
        // itemPath may be null when the argument is missing.
        this.itemPath = (String) savedArgs.get("itemPath");
        String name = (String) savedArgs.get("ruleName");
        // A blank or missing rule name becomes null, so later code only has to check for null.
        this.ruleName = name == null || TextUtilsKt.isBlank(name) ? null : name;
        // Loading starts before the four state collectors are launched.
        reload(false);
        AutorenewIconCache.launch$default(ViewModelScopes.viewModelScope(this), null, null, new StateUpdateLambda(this, null, (byte) 0), 3);
        AutorenewIconCache.launch$default(ViewModelScopes.viewModelScope(this), null, null, new StateUpdateLambda(this, null, (byte) 1), 3);
        AutorenewIconCache.launch$default(ViewModelScopes.viewModelScope(this), null, null, new StateUpdateLambda(this, null, (byte) 2), 3);
        AutorenewIconCache.launch$default(ViewModelScopes.viewModelScope(this), null, null, new StateUpdateLambda(this, null, (byte) 3), 3);
    }

    public final void reload(boolean force) {
        AutorenewIconCache.launch$default(ViewModelScopes.viewModelScope(this), null, null, new ReloadAction(this, force, null), 3);
    }

    /**
     * Each mutation gives a success message, a failure message, a state callback and the work to
     * run.
     */
    public final void markRead(String path, String articleId) {
        launchMutation(getString(R.string.status_rss_marked_read), getString(R.string.status_rss_mark_read_failure), new ReadStateAction(this, null, (byte) 3), new MarkReadAction(this, path, articleId, null, (byte) 1));
    }

    public final void refreshItem(String path) {
        launchMutation(getString(R.string.status_rss_refreshing_item), getString(R.string.status_rss_refresh_item_failure), new ReadStateAction(this, null, (byte) 4), new RefreshItemAction(this, path, null, (byte) 1));
    }

    public final void removeItem(String path) {
        launchMutation(getString(R.string.status_rss_item_removed), getString(R.string.status_rss_remove_item_failure), new ReadStateAction(this, null, (byte) 5), new RefreshItemAction(this, path, null, (byte) 2));
    }

    /**
     * onSuccess runs through SaveRuleCallback once the save succeeds.
     */
    public final void saveRule(String name, RuleData ruleData, ContentSupplier onSuccess) {
        launchMutation(getString(R.string.status_rss_rule_saved), getString(R.string.status_rss_save_rule_failure), new SaveRuleCallback(this, onSuccess, null, (byte) 8), new SaveRuleAction(this, name, ruleData, null, (byte) 2));
    }
}
