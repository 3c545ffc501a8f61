/*
 * Continuation frame for s62.b: the saved fields carry locals across a suspension, and s stores
 * the result, sets label's top bit, then calls s62.b again with this frame.
 */
package unnamed;

public final class FileSystemContinuation extends vc0 {
    public fv savedFirst;
    public hf0 savedSecond;
    public gv savedThird;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return s62.b(null, null, null, null, 0L, this);
    }

    public FileSystemContinuation(uc0 completion) {
        super(completion);
    }
}
