/*
 * Resumes a suspended getTorrents call. It stores the resumed value, sets label's sign bit and
 * calls getTorrents again with itself as continuation. The suspend marker is returned as is; any
 * other value is wrapped in a Result.
 */
package unnamed;

import java.util.List;

public final class FlowCollectContinuation extends Continuation2 {
    public Object result;
    public List list;
    public int count;
    public int index;
    public int label;
    public boolean flag;
    public byte mode;
    public final TorrentQuery owner;

    public FlowCollectContinuation(TorrentQuery torrentRepository, Continuation2 thefunction) {
        super(thefunction);
        this.owner = torrentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object torrents = this.owner.getTorrents(null, 0, this);
        if (torrents == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return torrents;
        }
        return new Result(torrents);
    }
}
