/*
 * Continuation frame for SuspendingHost2.await. On resumption it stores the incoming value in L$0,
 * sets the top bit of label and calls await again with itself, returning that result unchanged.
 */
package unnamed;

public final class SuspendingCollector extends Continuation2 {
    public Object L$0;
    public final SuspendingHost2 owner;
    public int label;

    public SuspendingCollector(SuspendingHost2 suspendingHost2, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendingHost2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.await(this);
    }
}
