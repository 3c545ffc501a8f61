package unnamed;

/**
 * Runs the source action, then passes Boolean.FALSE to the callback. Both kinds behave the same
 * way. The callback only runs if the source returns normally.
 */
public final class CompletionAction implements Action {
    public final byte kind;
    public final Action source;
    public final Invokable callback;

    public CompletionAction(Action action, Invokable function1, byte b) {
        this.kind = b;
        this.source = action;
        this.callback = function1;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.source.invoke();
                this.callback.invoke(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                this.source.invoke();
                this.callback.invoke(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
