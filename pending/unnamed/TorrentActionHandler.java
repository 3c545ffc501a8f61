package unnamed;

import dev.acamol.qbit.R;

import java.util.List;

/**
 * Handles a dialog result for one torrent. In every kind the dialog state is cleared right after
 * the launch, not when the task finishes.
 */
public final class TorrentActionHandler implements Invokable {
    public final byte kind;
    public final Coroutine context;
    public final TorrentInfo torrent;
    public final StateHolder state;

    public TorrentActionHandler(Coroutine context, TorrentInfo torrent, StateHolder state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.torrent = torrent;
        this.state = state;
    }

    @Override // unnamed.Invokable
    public final Object onValue(Object arg) {
        switch (this.kind) {
            case 0: {
                // Unboxing means a null arg throws here.
                boolean remove = (Boolean) arg;
                Coroutine vm = this.context;
                TorrentInfo torrentInfo = this.torrent;
                StateHolder state = this.state;
                int torrentsRemoved = R.string.status_torrent_removed;
                Object[] args = {};
                String text = vm.getText(torrentsRemoved, args);
                int error = R.string.status_remove_torrent_failure;
                String text2 = vm.getText(error);
                // The refresh task is passed with the removal, to run through runWithMessages.
                RefreshTorrentsTask refresh = new RefreshTorrentsTask(vm, null, (byte)7);
                RemoveTorrentTask runner = new RemoveTorrentTask(vm, torrentInfo.hash, remove, null, (byte)0);
                vm.runWithMessages(text, text2, refresh, runner);
                state.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String newName = (String) arg;
                Coroutine vm = this.context;
                TorrentInfo torrentInfo = this.torrent;
                StateHolder state = this.state;
                int torrentsRenamed = R.string.status_torrent_renamed;
                Object[] args = {};
                String text = vm.getText(torrentsRenamed, args);
                int error = R.string.status_rename_torrent_failure;
                String text2 = vm.getText(error);
                RenameTorrentTask task = new RenameTorrentTask(vm, torrentInfo.hash, newName, null, (byte)1);
                MessageViewModel.launchWithMessages(vm, text, text2, task);
                state.setValue(null);
                return UnitValue.INSTANCE;
            }
            default: {
                QueueAction queuePriority = (QueueAction) arg;
                Coroutine vm = this.context;
                TorrentInfo torrentInfo = this.torrent;
                StateHolder state = this.state;
                // The queue priority change is sent for this single hash.
                List hashes = ListFactory.listOf(torrentInfo.hash);
                int torrentsQueuePriorityUpdated = R.string.status_queue_priority_updated;
                Object[] args = {};
                String text = vm.getText(torrentsQueuePriorityUpdated, args);
                int error = R.string.status_queue_priority_failure;
                String text2 = vm.getText(error);
                QueuePriorityTask task = new QueuePriorityTask(queuePriority, vm, hashes, null, (byte)1);
                MessageViewModel.launchWithMessages(vm, text, text2, task);
                state.setValue(null);
                return UnitValue.INSTANCE;
            }
        }
    }
}
