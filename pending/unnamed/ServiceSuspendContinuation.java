/*
 * Resumable frame for MappedFlow.collect: invokeSuspend stores the resumed value, sets the sign
 * bit of label and returns whatever collect(null, this) on the owner yields, without boxing it.
 */
package unnamed;

public final class ServiceSuspendContinuation extends SourceOfFrames {

    public Object result;

    public int label;

    public final MappedFlow owner;

    public ServiceSuspendContinuation(MappedFlow mappedFlow, SourceOfFrames completion) {
        super(completion);
        this.owner = mappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
