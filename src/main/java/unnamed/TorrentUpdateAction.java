/*
 * Closes an update dialog and starts a torrent update task on the view model for the current
 * torrent hash.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selectors 0 and otherwise differ only in the task variant byte passed to UpdateTorrentTask: the
 * action menu's reannounce (5) and recheck (4).
 */
public final class TorrentUpdateAction implements Function0 {
    /**
     * 0 takes the first branch, and any other value takes the second.
     */
    public final byte $name;
    public final MutableState $updateDialog;
    public final TorrentDetailsViewModel $viewModel;

    public TorrentUpdateAction(TorrentDetailsViewModel requestHolder, MutableState stateHolder, byte b) {
        this.$name = b;
        this.$viewModel = requestHolder;
        this.$updateDialog = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.$name;
        MutableState stateHolder = this.$updateDialog;
        TorrentDetailsViewModel requestHolder = this.$viewModel;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The dialog is closed first, so it closes even when no hash is available and
                // nothing is launched.
                stateHolder.setValue(false);
                String str = requestHolder.getTorrentHash();
                if (str != null) {
                    // launchWithStatus gets the success and failure messages, resolved from string
                    // resources, plus the task; unit is returned only on this path.
                    requestHolder.launchWithStatus(requestHolder.getString(R.string.status_torrent_updated, new Object[0]), requestHolder.getString(R.string.status_update_torrent_failure, new Object[0]), new UpdateTorrentTask(requestHolder, str, null, (byte) 5));
                    return unit;
                }
                // With no selected id nothing runs, and null is returned instead of unit.
                return null;
            default:
                stateHolder.setValue(false);
                String str2 = requestHolder.getTorrentHash();
                if (str2 != null) {
                    requestHolder.launchWithStatus(requestHolder.getString(R.string.status_torrent_updated, new Object[0]), requestHolder.getString(R.string.status_update_torrent_failure, new Object[0]), new UpdateTorrentTask(requestHolder, str2, null, (byte) 4));
                    return unit;
                }
                return null;
        }
    }
}
