/*
 * Runs one of five actions on an RssItemViewModel, chosen by mode. Mode 0 reloads with true, and
 * mode 1 flips the ascending flag in uiState. Mode 2, mode 3 and every other value call
 * launchWithStatus with success and failure strings from resources, a StatusOp whose byte selects
 * the operation, and a further handler object.
 */
package unnamed;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The mode picks the action. Every branch returns Unit.INSTANCE. RulesContent calls it
 * ViewModelAction.
 */
public final class RssStatusTask implements Function0<Object> {

    public final RssItemViewModel host;
    public final byte mode;

    public RssStatusTask(RssItemViewModel host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final RssItemViewModel host = this.host;
        // A mode outside 0 to 3 falls to default, so any unexpected byte runs the update that uses
        // the auto-downloading status strings.
        switch (mode) {
            case 0: {
                host.reload(true);
                return unit;
            }
            case 1: {
                final MutableStateFlow<RssState> state = host.uiState;
                RssState current;
                RssState palette;
                // This loop reads the state, copies it with ascending flipped and retries until
                // compareAndSet wins. A concurrent update is then never overwritten, and the flag
                // flips exactly once.
                do {
                    current = state.getValue();
                    palette = current;
                } while (!state.compareAndSet(current,
                        RssState.copy(palette, false, null, null, !palette.ascending, null, 0, false, false, null, 503)));
                return unit;
            }
            case 2: {
                String successMessage = host.getString(R.string.status_rss_marked_read);
                String failureMessage = host.getString(R.string.status_rss_mark_read_failure);
                StatusOp operation = new StatusOp(host, null, (byte) 2);
                // StatusOp mode 2 is paired with StatusFailure here, while case 3 and default pair
                // StatusOp modes 8 and 7 with StatusRecovery modes 2 and 1.
                host.launchWithStatus(successMessage, failureMessage, operation, new StatusFailure(host, null));
                return unit;
            }
            case 3: {
                String successMessage = host.getString(R.string.status_rss_processing_updated);
                String failureMessage = host.getString(R.string.status_rss_processing_update_failure);
                StatusOp operation = new StatusOp(host, null, (byte) 8);
                host.launchWithStatus(successMessage, failureMessage, operation, new StatusRecovery(host, null, (byte) 2));
                return unit;
            }
            default: {
                String successMessage = host.getString(R.string.status_rss_auto_downloading_updated);
                String failureMessage = host.getString(R.string.status_rss_auto_downloading_update_failure);
                StatusOp operation = new StatusOp(host, null, (byte) 7);
                host.launchWithStatus(successMessage, failureMessage, operation, new StatusRecovery(host, null, (byte) 1));
                return unit;
            }
        }
    }

}
