/*
 * Converts each window-insets dispatch to the compat form, hands it to a listener, and returns the
 * listener's result. Below API 30 it also forwards the raw insets through InsetsDispatch and
 * remembers the last insets seen. If the insets are unchanged, the listener's result is returned
 * at once. Otherwise the new insets are stored and the view is asked for another insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;

    public final InsetsListener listener;

    public InsetsCompat lastInsets;

    public WindowInsetsApplier(View view, InsetsListener function2) {
        this.view = view;
        this.listener = function2;
        this.lastInsets = null;
    }

    @Override 
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsCompat insets = InsetsCompat.toCompat(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener callback = this.listener;
        if (i < 30) {
            InsetsDispatch.dispatch(windowInsets, this.view);
            // unchanged insets are passed on without requesting another pass
            if (insets.equals(this.lastInsets)) {
                return callback.onApply(view, insets).toWindowInsets();
            }
        }
        // Stored on every API level, although only the pre-30 check above reads it.
        this.lastInsets = insets;
        InsetsCompat applied = callback.onApply(view, insets);
        if (i >= 30) {
            return applied.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        // Below API 30, only new insets reach this request. The equality check above then answers
        // the pass it triggers without asking for another one.
        view.requestApplyInsets();
        return applied.toWindowInsets();
    }
}
