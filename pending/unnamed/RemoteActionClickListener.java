/*
 * Menu click listener that sends a RemoteAction's PendingIntent when its item is clicked. It
 * returns true whenever no exception escapes.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {

    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            PendingIntent actionIntent = action.getActionIntent();
            // On API 34 and up, the intent is sent with a bundle built from basic ActivityOptions
            // passed through the helper, and a cancelled intent is only logged. Below 34, it is
            // sent without options.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptionsHelper.makeLaunchOptions(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e(
                        "TextClassification",
                        "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
                return true;
            }
            actionIntent.send();
            return true;
        } catch (Throwable throwable) {
            // Any other throwable, including a CanceledException from the send below API 34, is
            // rethrown unchecked through sneakyThrow, which never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
