/*
 * Routes an input method's text deletions through an emoji-aware helper before falling back to the
 * wrapped connection. The constructor also lets the shared emoji holder adjust the editor info,
 * but only once that holder is configured. Both delete methods pass the TextView's editable text
 * to the same helper; they differ only in the last flag, which is true for the code-point variant.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        super(inputConnection, false);
        this.textView = textView;
        // Skipped when the holder is not configured, so editorInfo is passed on unchanged.
        if (EmojiCompatHolder.isConfigured()) {
            EmojiCompatHolder.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The wrapped connection only deletes when the helper returns false; a true result means
        // the helper has already handled the deletion.
        return EmojiEditHelper.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return EmojiEditHelper.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
