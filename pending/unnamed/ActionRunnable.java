/*
 * Runnable that calls getValue on its stored DismissCallback when run; the kind byte picks a
 * branch of the switch, and each branch here makes that same single call.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final DismissCallback callback;

    public ActionRunnable(DismissCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DismissCallback callback = this.callback;
        switch (kind) {
            case 0:
                callback.getValue();
                break;
            case 1:
                callback.getValue();
                break;
            default:
                callback.getValue();
                break;
        }
    }
}
