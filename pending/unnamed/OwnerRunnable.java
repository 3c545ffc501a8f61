/*
 * Runs one of three deferred actions on an OwnerView, picked by kind. Kind 0 drains the
 * out-of-frame queue, kind 1 sends a delayed hover-exit event, and kind 2 or any other kind
 * updates the root node.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerRunnable implements Runnable {
    public final byte kind;
    public final OwnerView owner;

    public OwnerRunnable(OwnerView ownerView, byte b) {
        this.kind = b;
        this.owner = ownerView;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        OwnerView ownerView = this.owner;
        switch (b) {
            case 0:
                {
                    OutOfFrameQueue outOfFrameQueue = ownerView.outOfFrameQueue;
                    Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                    try {
                        // The loop keeps taking callbacks from the end until the queue is empty,
                        // so callbacks added while draining also run. The trace section is closed
                        // even if one of them throws.
                        while (!outOfFrameQueue.isEmpty()) {
                            ((DismissCallback) outOfFrameQueue.removeLast()).invoke();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
            case 1:
                {
                    // The pending flag is cleared first. The stored last hover event must still be
                    // a hover exit; otherwise the run fails through Errors.throwIllegalState.
                    ownerView.hoverExitCleared = false;
                    MotionEvent lastHoverEvent = ownerView.lastHoverEvent;
                    // 10 == MotionEvent.ACTION_HOVER_EXIT
                    if (lastHoverEvent.getActionMasked() == 10) {
                        ownerView.sendHoverExit(lastHoverEvent);
                    } else {
                        Errors.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    return;
                }
            case 2:
                OwnerView.updateRoot(ownerView.getRoot());
                return;
            default:
                OwnerView.updateRoot(ownerView.getRoot());
                return;
        }
    }
}
