package unnamed;

import dev.acamol.qbit.R;

/**
 * Selectors 0 and otherwise differ only in the task variant byte passed to UpdateTorrentTask.
 */
public final class TorrentUpdateAction implements ContentSupplier {
    public final byte $name;
    public final StateHolder $updateDialog;
    public final RequestHolder $viewModel;

    public TorrentUpdateAction(RequestHolder requestHolder, StateHolder stateHolder, byte b) {
        this.$name = b;
        this.$viewModel = requestHolder;
        this.$updateDialog = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.$name;
        StateHolder stateHolder = this.$updateDialog;
        RequestHolder requestHolder = this.$viewModel;
        UnitResult unit = UnitResult.INSTANCE;
        switch (b) {
            case 0:
                // The dialog is hidden before the selected id is checked, so it closes even when
                // no torrent is selected.
                BoltIconCache.setShown(stateHolder, false);
                String str = requestHolder.selectedId();
                if (str != null) {
                    ActionRunner.runWithStatus(requestHolder, requestHolder.getString(R.string.status_torrent_updated), requestHolder.getString(R.string.status_update_torrent_failure), new UpdateTorrentTask(requestHolder, str, null, (byte) 5));
                    return unit;
                }
                // With no selected id this reports an error and returns null instead of unit.
                ErrorLog.error("Required value was null.");
                return null;
            default:
                BoltIconCache.setShown(stateHolder, false);
                String str2 = requestHolder.selectedId();
                if (str2 != null) {
                    ActionRunner.runWithStatus(requestHolder, requestHolder.getString(R.string.status_torrent_updated), requestHolder.getString(R.string.status_update_torrent_failure), new UpdateTorrentTask(requestHolder, str2, null, (byte) 4));
                    return unit;
                }
                ErrorLog.error("Required value was null.");
                return null;
        }
    }
}
