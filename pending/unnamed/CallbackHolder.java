/*
 * Holds a scope and a result callback; clear drops both, and fail hands a wrapped failure to the
 * callback only while one is still set.
 */
package unnamed;

public final class CallbackHolder extends Callback {
    public Invokable scope;
    public ResultCallback callback;

    @Override
    public final void clear() {
        scope = null;
        callback = null;
    }

    @Override
    public final void fail(Throwable cause) {
        ResultCallback callback = this.callback;
        if (callback != null) callback.resumeWith(CharUtils.failure(cause));
    }
}
