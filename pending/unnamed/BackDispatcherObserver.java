/*
 * Lifecycle observer that reacts only to ON_CREATE: it fetches the host's OnBackInvokedDispatcher
 * and attaches it to the registrar. Every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements StateObserver {
    public final BackRegistrar registrar;
    public final HostActivity host;

    public BackDispatcherObserver(BackRegistrar registrar, HostActivity host) {
        this.registrar = registrar;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerRef owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.host.getOnBackInvokedDispatcher();
            // getClass throws NullPointerException if the host returns no dispatcher, so attach is
            // never reached with null.
            onBackInvokedDispatcher.getClass();
            this.registrar.attach(onBackInvokedDispatcher);
        }
    }
}
