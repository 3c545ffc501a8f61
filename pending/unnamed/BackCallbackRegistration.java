/*
 * Ties a back handler to the platform OnBackInvokedDispatcher. The constructor builds one
 * OnBackInvokedCallback that wraps this object, and setEnabled registers it at the stored priority
 * or unregisters it. API level 33 exactly gets the V33 callback; every other level gets the compat
 * callback.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends OnBackPressedHandler {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    /**
     * Tracks whether the callback is registered now. setEnabled calls the dispatcher only when the
     * requested state differs from this, so a repeated true or false does nothing and the callback
     * is never registered twice.
     */
    public boolean isEnabled;
    public final int priority;

    public BackCallbackRegistration(OnBackInvokedDispatcher onBackDispatcher, int priority) {
        OnBackInvokedCallback onBackInvokedCallback;
        this.dispatcher = onBackDispatcher;
        this.priority = priority;
        if (Build.VERSION.SDK_INT == 33) {
            onBackInvokedCallback = new OnBackInvokedCallbackV33(this, (byte) 2);
        } else {
            onBackInvokedCallback = new OnBackInvokedCallbackCompat(this);
        }
        this.callback = onBackInvokedCallback;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (enabled && !this.isEnabled) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.isEnabled = true;
        } else if (!enabled && this.isEnabled) {
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.isEnabled = false;
        }
    }
}
