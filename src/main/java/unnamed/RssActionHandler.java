package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Function1 for RSS actions: kind 0 sets the refresh interval, other kinds fetch the articles that
 * match the rule of that name into the state.
 */
public final class RssActionHandler implements Function1<Object, Object> {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ MutableState<Object> state;
    public final /* synthetic */ RssItemViewModel viewModel;

    public /* synthetic */ RssActionHandler(RssItemViewModel viewModel, MutableState<Object> state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) value;
                MutableState<Object> state = this.state;
                RssItemViewModel viewModel = this.viewModel;
                viewModel.launchWithStatus(viewModel.getString(R.string.status_rss_interval_updated, new Object[0]), viewModel.getString(R.string.status_rss_interval_update_failure), new IntervalAction(viewModel, intValue, null, (byte) 3), new IntervalFallback(viewModel, intValue, null));
                // State is cleared right after the mutation is launched, without waiting for its
                // result.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                // The value must be a String, passed to BackgroundTask together with a state
                // updater.
                String it = (String) value;
                MutableState<Object> state = this.state;
                ViewStateUpdater updateReading = new ViewStateUpdater(state, (byte) 28);
                RssItemViewModel viewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(viewModel, it, updateReading, null, (byte) 7));
                return Unit.INSTANCE;
            }
        }
    }
}
