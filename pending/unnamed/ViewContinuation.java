package unnamed;

public final class ViewContinuation extends BaseContinuation {
    public ViewState state;
    public Object result;
    public int label;
    public final ViewOwner owner;

    public ViewContinuation(ViewOwner viewOwner, BaseContinuation continuation) {
        super(continuation);
        this.owner = viewOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so update continues from the label stored here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
