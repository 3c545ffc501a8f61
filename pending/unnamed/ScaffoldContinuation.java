/*
 * Resumption frame for BooleanBox.runScaffold that holds the host, entry, callback and ref across
 * suspension. On resume it records the value, sets the top bit of label and calls runScaffold
 * again with itself.
 */
package unnamed;

public final class ScaffoldContinuation extends BaseContinuation {
    public ScaffoldHost host;
    public ScaffoldEntry entry;
    public Invokable callback;
    public ScaffoldRef ref;
    public Object result;
    public int label;

    public ScaffoldContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BooleanBox.runScaffold(null, null, 0L, null, this);
    }
}
