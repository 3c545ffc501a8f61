/*
 * Close handler that cancels its owning ComposeScope and then completes that owner's scope field,
 * in that order; kind 0 and every other kind run the same two calls.
 */
package unnamed;

public final class ClosingCallback implements CloseHandler {
    public final byte kind;
    public final ComposeScope owner;

    public ClosingCallback(ComposeScope composeScope, byte kind) {
        this.kind = kind;
        this.owner = composeScope;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ComposeScope owner = this.owner;
        switch (kind) {
            case 0:
                owner.cancel();
                owner.scope.complete();
                return;
            default:
                owner.cancel();
                owner.scope.complete();
                return;
        }
    }
}
