/*
 * Resumption frame for ScrollableNode.performFling: it records the result, sets the sign bit of
 * state to mark a resumed call, and re-enters performFling with zero arguments and this frame.
 */
package unnamed;

public final class SuspendContinuation2
extends Continuation2 {
    public long position;
    public Object value;
    public int state;
    public final ScrollableNode owner;

    public SuspendContinuation2(ScrollableNode scrollableNode, Continuation2 $completion) {
        super($completion);
        this.owner = scrollableNode;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.performFling(0L, 0L, this);
    }
}
