/*
 * Records where each text edit lands and, once the edit completes, hands that range to t21.
 * onTextChanged saves the start and inserted count, and afterTextChanged then either calls
 * t21.a().h on that range or registers an i31 built on the EditText through t21.a().i, depending
 * on t21.a().c(). processWithSelection runs h over the whole text and then restores the selection
 * read beforehand.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public int changeStart;
    public int changeCount;
    public i31 emojiSpan;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Acts only for action 1 on a non-null EditText attached to a window.
     */
    public static void processWithSelection(EditText editText, int action) {
        if (action == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            t21.a().h(0, editableText == null ? 0 : editableText.length(), 0, editableText);
            // Restores both ends when both are valid, a cursor at start when only start is valid,
            // and a cursor at end when only end is.
            if (selectionStart >= 0) {
                if (selectionEnd < 0) {
                    Selection.setSelection(editableText, selectionStart);
                    return;
                } else {
                    Selection.setSelection(editableText, selectionStart, selectionEnd);
                    return;
                }
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.editText.isInEditMode() || !this.enabled || !t21.d()) {
            return;
        }
        int start = this.changeStart;
        int count = this.changeCount;
        // Edits that insert nothing are skipped.
        if (count > 0) {
            int loadState = t21.a().c();
            // State 1 processes only the changed range, e.g. start 4 and count 3 covers 4 to 7;
            // states 0 and 3 fall through to registering the i31, and any other state returns.
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    t21.a().h(start, start + count, 0, s);
                    return;
                }
            }
            t21 processor = t21.a();
            // The i31 is created once and reused on later edits.
            if (this.emojiSpan == null) {
                this.emojiSpan = new i31(this.editText);
            }
            processor.i(this.emojiSpan);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the last onTextChanged before afterTextChanged is kept; count is the number of
        // characters inserted.
        this.changeStart = start;
        this.changeCount = count;
    }
}
