/*
 * Holds its CallbackOwner only through a weak reference, so this holder alone does not keep it
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder extends CallbackStub {
    public final WeakReference ref;

    public WeakCallbackHolder(CallbackOwner owner) {
        this.ref = new WeakReference<>(owner);
    }
}
