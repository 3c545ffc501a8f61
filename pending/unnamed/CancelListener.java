/*
 * Cancellation callback whose kind byte picks what happens on cancel. Kind 0 cancels the target as
 * a Job2 with a null argument. Any other kind treats the target as a CancelTarget, which may be
 * null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ CancelListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((Job2) this.target).cancel(null);
                return;
            default:
                CancelTarget cancelTarget = (CancelTarget) this.target;
                if (cancelTarget != null) {
                    CancelHandle handle = cancelTarget.handle;
                    if (handle != null) {
                        handle.cancel(CancelResult.INSTANCE);
                    }
                    // The handle field is read again after cancel, so dispose goes to whatever
                    // handle is stored at that moment. That may be null, or a different handle
                    // from the one just cancelled.
                    CancelHandle currentHandle = cancelTarget.handle;
                    if (currentHandle != null) {
                        currentHandle.dispose(CancelResult.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
