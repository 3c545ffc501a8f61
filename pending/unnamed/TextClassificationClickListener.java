/*
 * Menu click listener with two behaviours chosen by kind. Kind 0 passes a ClickPayload's value to
 * a ClickHost's onClick. Any other kind launches a TextClassification's intent through a
 * PendingIntent built from a Context. Both paths return true to mark the click consumed, and
 * exceptions are rethrown unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationClickListener implements MenuItem.OnMenuItemClickListener {

    public final byte kind;

    public final Object first;

    public final Object second;

    public TextClassificationClickListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.kind) {
                case 0:
                    ((ClickHost) this.first).onClick.invoke(((ClickPayload) this.second).value);
                    return true;
                default:
                    Context context = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    String text = classification.getText();
                    // The request code is the classified text's hashCode, or 0 when the text is
                    // null, so equal texts give the same request code.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
                    // From API 34 the send carries options from ActivityOptionsHelper, and a
                    // cancelled intent is only logged. Below that, a CanceledException from send()
                    // escapes through rethrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
