/*
 * Continuation that stores the resumed result and re-enters TorrentApi.setBottomPriority with
 * itself.
 */
package unnamed;

public final class SuspendResumeState extends BaseContinuation {
    public Object result;
    public int label;

    public SuspendResumeState(SuspendCallback callback) {
        super(callback);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return TorrentApi.setBottomPriority(null, null, this);
    }
}
