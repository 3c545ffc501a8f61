/*
 * Connects window-inset delivery to listeners kept in view tags. installWindowInsetsListener wraps
 * an InsetsListener and installs it unless the compat-dispatch tag is set.
 * dispatchApplyWindowInsets forwards insets to the listener in the animation-callback tag, and
 * computeCompatInsets splits compat insets into consumed and remaining parts.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import dev.acamol.qbit.R;

public abstract class ViewInsetsSupport {
    public static void dispatchApplyWindowInsets(final WindowInsets windowInsets, final View view) {
        final View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }
    
    public static InsetsCompat computeCompatInsets(final View view, final InsetsCompat insetsCompat, final Rect rect) {
        final WindowInsets windowInsets = insetsCompat.toWindowInsets();
        if (windowInsets != null) {
            // The view writes the insets it consumes into rect; the returned remainder is wrapped
            // back into InsetsCompat.
            return InsetsCompat.create(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        // Without platform insets nothing is consumed, so rect is emptied and the input comes back
        // unchanged.
        rect.setEmpty();
        return insetsCompat;
    }
    
    public static void installWindowInsetsListener(final View view, final InsetsListener insetsListener) {
        WindowInsetsApplier onApplyWindowInsetsListener;
        if (insetsListener != null) {
            onApplyWindowInsetsListener = new WindowInsetsApplier(view, insetsListener);
        }
        else {
            onApplyWindowInsetsListener = null;
        }
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, onApplyWindowInsetsListener);
        }
        // With the compat-dispatch tag set, the platform listener stays as it is; below API 30 the
        // tag write above is the only change.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (onApplyWindowInsetsListener != null) {
            view.setOnApplyWindowInsetsListener(onApplyWindowInsetsListener);
        }
        else {
            // A null listener falls back to whatever the animation-callback tag holds, which may
            // itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
