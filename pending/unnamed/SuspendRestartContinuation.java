/*
 * When resumed, this continuation stores the result, sets the sign bit of labelState and re-enters
 * owner.emit(null, this), returning whatever emit returns.
 */
package unnamed;

public final class SuspendRestartContinuation
extends Continuation2
{
    public final DistinctFlowCollector owner;
    public Object result;
    public int labelState;

    public SuspendRestartContinuation(DistinctFlowCollector owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object sResult)
    {
        this.result = sResult;
        this.labelState |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
