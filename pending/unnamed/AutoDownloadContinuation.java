/*
 * Resumable frame for TorrentRepository.setAutoDownload. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls setAutoDownload(false, this) again. It returns the
 * suspension marker as is and wraps any other outcome in a ResultBox.
 */
package unnamed;

public final class AutoDownloadContinuation extends SourceOfFrames {
    public boolean flag;
    public Object result;
    public int label;
    public final TorrentRepository owner;

    public AutoDownloadContinuation(TorrentRepository torrentRepository, SourceOfFrames completion) {
        this.owner = torrentRepository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.setAutoDownload(false, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
