/*
 * Continuation for a suspended SourceType.fetch call: on resume it stores the result, flags its
 * state and calls fetch again, passing itself as the continuation.
 */
package unnamed;

public final class SourceCallContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SourceType source;

    public SourceCallContinuation(SourceType sourceType, Continuation continuation) {
        super(continuation);
        this.source = sourceType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= 0x80000000;
        return this.source.fetch(null, this);
    }
}
