/*
 * Resumable frame for TorrentRepository.isQueueingEnabled. invokeSuspend stores the resumed value,
 * sets the sign bit of label and re-enters isQueueingEnabled with this frame. It passes the
 * suspension marker through and boxes any other outcome in a ResultBox.
 */
package unnamed;

public final class IsQueueingEnabledState extends SourceOfFrames {
    public Object result;
    public int label;
    public final TorrentRepository owner;

    public IsQueueingEnabledState(TorrentRepository torrentRepository, SourceOfFrames completion) {
        super(completion);
        this.owner = torrentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.isQueueingEnabled(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
