/*
 * Runs one of two actions on a browser controller, chosen by the kind byte given at construction.
 * Kind 0 tells the listener whether back navigation is possible; any other kind reads the
 * controller's context and current navigator state and returns a new BrowserResult.
 */
package unnamed;

import android.content.Context;

public final class ActionTask implements Action {
    public final byte kind;
    public final BrowserController owner;

    public ActionTask(BrowserController browserController, byte b) {
        this.kind = b;
        this.owner = browserController;
    }

    @Override
    public final Object run() {
        boolean canGoBack = false;
        byte b = this.kind;
        BrowserController browserController = this.owner;
        switch (b) {
            case 0:
                BrowserListener browserListener = browserController.listener;
                if (browserController.enabled) {
                    // A count of exactly 1 reports false, and so does a disabled controller
                    // whatever its count.
                    if (browserController.countEntries() > 1) {
                        canGoBack = true;
                    }
                }
                browserListener.onCanGoBackChanged(canGoBack);
                return UnitValue.INSTANCE;
            default:
                Context context = browserController.context;
                NavigatorState current = browserController.navigator.currentState;
                context.getClass();
                current.getClass();
                return new BrowserResult();
        }
    }
}
