/*
 * Holds the suspended state of a CharSequenceProcessor.process call. Its fields keep values across
 * suspension. invokeSuspend stores the resumed result, sets the label's sign bit and re-enters
 * process with placeholder arguments and this continuation.
 */
package unnamed;

public final class CharSequenceContinuation extends BaseContinuation {
    public RetainedState retained;
    public long offset;
    public CharSequence text;
    public final CharSequenceProcessor processor;
    public Object result;
    public Object state;
    public int label;

    public CharSequenceContinuation(CharSequenceProcessor charSequenceProcessor, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.processor = charSequenceProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return processor.process(null, 0L, null, this);
    }
}
