/*
 * Function1 that runs one action on a single torrent from its details screen. The kind byte picks
 * remove, rename or queue priority. Each branch resolves a success and a failure string, builds
 * the matching task and passes everything to launchWithStatus, then clears the held state to null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import dev.acamol.qbit.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TorrentActionHandler implements Function1 {
    public final byte kind;
    public final TorrentDetailsViewModel context;
    public final TorrentInfo torrent;
    public final MutableState state;

    public TorrentActionHandler(TorrentDetailsViewModel context, TorrentInfo torrent, MutableState state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.torrent = torrent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument type depends on kind: a Boolean for kind 0, a String name for kind 1, and a
        // QueueAction for every other kind.
        switch (this.kind) {
            case 0: {
                // The Boolean is unboxed here, so a null argument throws NullPointerException
                // before anything is launched.
                boolean remove = (Boolean) arg;
                TorrentDetailsViewModel vm = this.context;
                TorrentInfo torrentInfo = this.torrent;
                MutableState state = this.state;
                int torrentsRemoved = R.string.status_torrent_removed;
                Object[] args = {};
                String text = vm.getString(torrentsRemoved, args);
                int error = R.string.status_remove_torrent_failure;
                String text2 = vm.getString(error, new Object[0]);
                // Only removal also passes a RefreshTorrentsTask, placed ahead of the remove
                // runner in the launchWithStatus call.
                RefreshTorrentsTask refresh = new RefreshTorrentsTask(vm, null, (byte)7);
                RemoveTorrentTask runner = new RemoveTorrentTask(vm, torrentInfo.hash, remove, null, (byte)0);
                vm.launchWithStatus(text, text2, refresh, runner);
                // The state is cleared as soon as launchWithStatus returns, whatever outcome it
                // later reports.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                String newName = (String) arg;
                TorrentDetailsViewModel vm = this.context;
                TorrentInfo torrentInfo = this.torrent;
                MutableState state = this.state;
                int torrentsRenamed = R.string.status_torrent_renamed;
                Object[] args = {};
                String text = vm.getString(torrentsRenamed, args);
                int error = R.string.status_rename_torrent_failure;
                String text2 = vm.getString(error, new Object[0]);
                RenameTorrentTask task = new RenameTorrentTask(vm, torrentInfo.hash, newName, null, (byte)1);
                // The rename task gets the torrent's hash and the new name unchanged. Nothing here
                // checks the name for emptiness.
                vm.launchWithStatus(text, text2, task);
                state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                QueueAction queuePriority = (QueueAction) arg;
                TorrentDetailsViewModel vm = this.context;
                TorrentInfo torrentInfo = this.torrent;
                MutableState state = this.state;
                // The queue task takes a list of hashes, so this torrent's single hash is wrapped
                // in a one-element list.
                List hashes = CollectionsKt.listOf(torrentInfo.hash);
                int torrentsQueuePriorityUpdated = R.string.status_queue_priority_updated;
                Object[] args = {};
                String text = vm.getString(torrentsQueuePriorityUpdated, args);
                int error = R.string.status_queue_priority_failure;
                String text2 = vm.getString(error, new Object[0]);
                QueuePriorityTask task = new QueuePriorityTask(queuePriority, vm, hashes, null, (byte)1);
                vm.launchWithStatus(text, text2, task);
                state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
