/*
 * Defers a Runnable until the activity's decor view next draws. execute stores the action and
 * either forces a redraw or posts a DeferredRunnable for the next animation frame. onDraw, called
 * while this object is a draw listener, runs and clears the stored action. Once the flag b of the
 * i41 from activity.l reads true after an action, or the 10-second deadline passes with nothing
 * pending, onDraw posts this object, and run then unregisters it.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final long deadlineMillis;
    public final rg activity;
    public Runnable pendingAction;
    public boolean useInvalidate;

    public DrawDeferredExecutor(rg activity) {
        this.activity = activity;
        // 10000 ms after construction, on the uptime clock, which does not advance during deep
        // sleep.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable action) {
        // getClass makes a null action throw NullPointerException before anything is stored.
        action.getClass();
        this.pendingAction = action;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        // invalidate may only be called on the UI thread, so other threads use postInvalidate;
        // both lead to a later onDraw that runs the action.
        if (this.useInvalidate) {
            Looper loopMyLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            if (fk1.i(loopMyLooper, mainLooper)) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new DeferredRunnable(this, (byte) 5));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            // Cleared after running, so later draws do not run the same action again.
            this.pendingAction = null;
            i41 reporter = (i41) this.activity.l.getValue();
            boolean reported;
            // The flag is read under the reporter's lock a.
            synchronized (reporter.a) {
                reported = reporter.b;
            }
            if (reported) {
                this.useInvalidate = false;
                // Removal is posted instead of done here, because a draw listener cannot be
                // removed while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            // Stop listening once the deadline has passed without a pending action.
            this.useInvalidate = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stops further onDraw calls; useInvalidate was already cleared by the caller path.
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
