/*
 * Continuation frame for jj3.h: s stores the resumed result, sets label's top bit to mark the
 * resume, and re-enters jj3.h with this frame.
 */
package unnamed;

public final class FeedContinuation extends vc0 {
    public sd1 descriptor;
    public Object result;
    public int label;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return jj3.h(null, null, this);
    }

    public FeedContinuation(uc0 completion) {
        super(completion);
    }
}
