/*
 * Suspension state for TorrentApi.setAutoManagement: resume stores the result, sets the label's
 * sign bit and re-enters that method with null, null, false and itself.
 */
package unnamed;

public final class FlowSuspendContinuation extends Continuation2 {
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TorrentApi.setAutoManagement(null, null, false, this);
    }

    public FlowSuspendContinuation(uc0 continuation) {
        super(continuation);
    }
}
