/*
 * Static helpers that set a view's content sensitivity from a boolean and pass a requested frame
 * rate straight through to the view.
 */
package unnamed;

import android.view.View;

public abstract class ViewHelper {
    public static final void setContentSensitive(View view, boolean sensitive) {
        if (sensitive) {
            view.setContentSensitivity(1);
        } else {
            view.setContentSensitivity(0);
        }
    }

    public static final void setRequestedFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
