/*
 * Callback that reports itself as not recoverable and hands every error it receives to the wrapped
 * Invokable.
 */
package unnamed;

public final class ErrorForwardingCallback extends CallbackBase {
    public final Invokable callback;

    public ErrorForwardingCallback(Invokable callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void onError(Throwable e) {
        this.callback.invoke(e);
    }
}
