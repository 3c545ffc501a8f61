/*
 * Re-runs a sanitizing pass over a text view's whole text on the view's UI thread. The pass runs
 * only while the given filter is still installed on the view and the view is attached to a window.
 * The view and the filter are both held through weak references, so the task does nothing once
 * either has been collected. scheduleRefresh posts the task to the view's handler. run then
 * processes the full text and, if the sanitizer returns a different object, replaces the text and
 * restores the selection.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterReapplier extends RefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public TextFilterReapplier(TextView tv, SanitizingFilter filter) {
        this.viewRef = new WeakReference<>(tv);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void scheduleRefresh() {
        View tv = (TextView) this.viewRef.get();
        if (tv != null) {
            // The handler is null when the view is not attached, and in that case nothing is
            // posted.
            Handler h = tv.getHandler();
            if (h != null) {
                h.post(this);
            }
        }

    }

    @Override
    public final void run() {
        TextView tv = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter != null && tv != null) {
            InputFilter[] filters = tv.getFilters();
            if (filters != null) {
                for (int index = 0; index < filters.length; index++) {
                    // The match is by identity: the very same filter instance must still be
                    // installed, not an equal one.
                    if (filters[index] == filter) {
                        if (tv.isAttachedToWindow()) {
                            CharSequence text = tv.getText();
                            TextSanitizer sanitizer = TextSanitizer.get();
                            int length;
                            if (text == null) {
                                length = 0;
                            } else {
                                length = text.length();
                            }
                            CharSequence processed = sanitizer.process(0, length, 0, text);
                            // A same-object result means the sanitizer changed nothing, so the
                            // text is left alone.
                            if (text == processed) {
                                return;
                            }
                            // The selection is read from the processed text before setText. If
                            // both ends are set they are restored as a range; otherwise whichever
                            // end exists becomes a cursor.
                            int selectionStart = Selection.getSelectionStart(processed);
                            int selectionEnd = Selection.getSelectionEnd(processed);
                            tv.setText(processed);
                            if (processed instanceof Spannable) {
                                Spannable spannable = (Spannable) processed;
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    return;
                                }
                                if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                    return;
                                }
                                if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }

    }
}
