/*
 * Runnable that does one of several jobs on an OwnerView, picked by the kind byte given at
 * construction. Kind 0 drains the owner's out-of-frame task deque inside a trace section, kind 1
 * sends a pending hover exit, and every other kind invalidates the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerTask implements Runnable {
    public final byte kind;
    public final OwnerView owner;

    public OwnerTask(OwnerView owner2, byte b) {
        this.kind = b;
        this.owner = owner2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskDeque tasks = this.owner.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes tasks from the back until the deque is empty, so tasks added to it
                    // while draining also run in this pass.
                    while (!tasks.isEmpty()) {
                        ((Action) tasks.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                // The pending flag is cleared before the check, so it is reset even when the
                // stored event is not a hover exit (masked action 10).
                this.owner.hoverExitPending = false;
                MotionEvent motionEvent = this.owner.previousMotionEvent;
                if (motionEvent.getActionMasked() == 10) {
                    this.owner.sendHoverExit(motionEvent);
                } else {
                    CoroutineError.reportError("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 2:
                OwnerView.invalidateRoot(this.owner.getRoot());
                return;
            default:
                OwnerView.invalidateRoot(this.owner.getRoot());
                return;
        }
    }
}
