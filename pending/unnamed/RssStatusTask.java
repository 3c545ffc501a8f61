package unnamed;

import dev.acamol.qbit.R;

/**
 * The mode picks the action. Every branch returns UnitValue.INSTANCE.
 */
public final class RssStatusTask implements Action {

    public final RssItemViewModel host;
    public final byte mode;

    public RssStatusTask(RssItemViewModel host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object run() {
        final byte mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        final RssItemViewModel host = this.host;
        switch (mode) {
            case 0: {
                // Mode 0 only triggers a reload with true.
                host.reload(true);
                return unit;
            }
            case 1: {
                final StateCell state = host.state;
                Object current;
                Palette palette;
                // This loop reads the state, copies it with enabled flipped and retries until
                // compareAndSet wins. A concurrent update is then never overwritten, and the flag
                // flips exactly once.
                do {
                    current = state.getValue();
                    palette = (Palette) current;
                } while (!state.compareAndSet(current,
                        Palette.copy(palette, false, false, null, null, !palette.enabled, null, 0, false, false, null, null, null, 4079)));
                return unit;
            }
            case 2: {
                String successMessage = host.getString(R.string.status_rss_marked_read);
                String failureMessage = host.getString(R.string.status_rss_mark_read_failure);
                // Mode 2 marks items read and reports failures through StatusFailure. Modes 3 and
                // default use StatusRecovery with 2 and 1.
                StatusOp operation = new StatusOp(host, null, (byte) 2);
                host.runWithStatus(successMessage, failureMessage, operation, new StatusFailure(host, null));
                return unit;
            }
            case 3: {
                String successMessage = host.getString(R.string.status_rss_processing_updated);
                String failureMessage = host.getString(R.string.status_rss_processing_update_failure);
                StatusOp operation = new StatusOp(host, null, (byte) 8);
                host.runWithStatus(successMessage, failureMessage, operation, new StatusRecovery(host, null, (byte) 2));
                return unit;
            }
            default: {
                String successMessage = host.getString(R.string.status_rss_auto_downloading_updated);
                String failureMessage = host.getString(R.string.status_rss_auto_downloading_update_failure);
                StatusOp operation = new StatusOp(host, null, (byte) 7);
                host.runWithStatus(successMessage, failureMessage, operation, new StatusRecovery(host, null, (byte) 1));
                return unit;
            }
        }
    }

}
