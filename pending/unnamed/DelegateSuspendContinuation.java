/*
 * Resumable frame for SourceLoader.load: invokeSuspend stores the resumed value, sets the sign bit
 * of label, and re-enters load with a null first argument and this frame.
 */
package unnamed;

public final class DelegateSuspendContinuation extends SourceOfFrames {

    public SequenceState delegate;

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SourceLoader.load(null, this);
    }

    public DelegateSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
