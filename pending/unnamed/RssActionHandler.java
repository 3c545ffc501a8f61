package unnamed;

import dev.acamol.qbit.R;

/**
 * Invokable for RSS actions: kind 0 sets the refresh interval, other kinds refresh reading state
 * for a path.
 */
public final class RssActionHandler implements Invokable {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ StateHolder state;
    public final /* synthetic */ RssItemViewModel viewModel;

    public /* synthetic */ RssActionHandler(RssItemViewModel viewModel, StateHolder state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) value;
                StateHolder state = this.state;
                RssItemViewModel viewModel = this.viewModel;
                viewModel.launchMutation(viewModel.getString(R.string.status_rss_interval_updated, new Object[0]), viewModel.getString(R.string.status_rss_interval_update_failure), new IntervalAction(viewModel, intValue, null, (byte) 3), new IntervalFallback(viewModel, intValue, null));
                // State is cleared right after the mutation is launched, without waiting for its
                // result.
                state.setValue(null);
                return UnitValue.INSTANCE;
            }
            default: {
                // The value must be a String, passed to RefreshAction together with a state
                // updater.
                String it = (String) value;
                StateHolder state = this.state;
                ViewStateUpdater updateReading = new ViewStateUpdater(state, (byte) 28);
                RssItemViewModel viewModel = this.viewModel;
                AutorenewIconCache.launch$default(ViewModelScopes.viewModelScope(viewModel), null, null, new RefreshAction(viewModel, it, updateReading, null, (byte) 7), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
