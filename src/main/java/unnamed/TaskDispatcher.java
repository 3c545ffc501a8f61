package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several actions picked by kind. The types of first and second depend on the case, so
 * each constructor call must pair its objects with the matching kind.
 */
public final class TaskDispatcher implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        switch (b) {
            case 10:
                {
                    TorrentViewModel torrentActions = (TorrentViewModel) this.first;
                    TorrentInfo torrent = (TorrentInfo) this.second;
                    // Flips the state: a paused torrent is resumed and any other torrent is
                    // paused.
                    boolean pause = !TorrentMatchers.isPaused(torrent);
                    torrentActions.setTorrentsPaused(CollectionsKt.listOf(torrent.hash), pause);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Function1 onToggle = (Function1) this.first;
                    ServerScreenState serverScreenState = (ServerScreenState) this.second;
                    // Sends the inverse of the current untagged filter, so each call toggles it.
                    Boolean valueOf = Boolean.valueOf(!serverScreenState.filterUntagged);
                    onToggle.invoke(valueOf);
                    return Unit.INSTANCE;
                }
            default:
                // The other kinds wait in pending/unnamed/TaskDispatcher.2.java; nothing in the build
                // creates them.
                throw new UnsupportedOperationException("kind " + b);
        }
    }
}
