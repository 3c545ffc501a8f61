/*
 * Suspension state for ValueCollector.emit: resume stores the result, sets the label's sign bit
 * and re-enters the owner's emit with a null value and this continuation.
 */
package unnamed;

public final class FlowCollectorContinuation extends Continuation2 {
    public final ValueCollector owner;
    public Object result;
    public int label;

    public FlowCollectorContinuation(ValueCollector valueCollector, uc0 continuation) {
        super(continuation);
        this.owner = valueCollector;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
