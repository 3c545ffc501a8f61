/*
 * Holds the payload and path of TorrentRepository.sendTo across suspensions and re-enters sendTo
 * with itself when resumed.
 */
package unnamed;

public final class SendContinuation extends BaseContinuation {
    public final TorrentRepository repository;
    public SendPayload payload;
    public Object result;
    public int labelBits;
    public String path;

    public SendContinuation(TorrentRepository repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object send = this.repository.sendTo(null, null, this);
        // The suspension marker is passed through unchanged so the caller suspends too. Any
        // completed value is wrapped in a ResultBox before returning.
        if (send == SuspendMarker.COROUTINE_SUSPENDED) {
            return send;
        }
        return new ResultBox(send);
    }
}
