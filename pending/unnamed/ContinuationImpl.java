/*
 * Resumption frame for ChannelReader.receive: invokeSuspend stores the result, sets the sign bit
 * of label to mark a resumed call, and re-enters receive with this frame.
 */
package unnamed;

public final class ContinuationImpl
extends Continuation2 {
    public boolean waiter;
    public Object value;
    public int label;
    public final ChannelReader owner;

    public ContinuationImpl(ChannelReader channelReader, Continuation2 $completion) {
        super($completion);
        this.owner = channelReader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(false, this);
    }
}
