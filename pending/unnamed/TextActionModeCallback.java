package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Drives a floating text action mode for a TextEditor. The editor fills the menu on create and on
 * prepare and supplies the content rectangle, and its session is closed when the mode ends.
 */
public final class TextActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextEditor editor;

    public TextActionModeCallback(TextEditor textEditor) {
        this.editor = textEditor;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Returning false leaves item clicks unhandled by this callback.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.editor.populateMenu(menu);
        // Returning false when the editor added no items stops an empty action mode from starting.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.editor.session.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        ResultEntry resultEntry = (ResultEntry) this.editor.contentSupplier.invoke();
        // Rounds each float edge to the nearest pixel, so 10.5 becomes 11 and 10.4 becomes 10.
        rect.set(Math.round(resultEntry.left), Math.round(resultEntry.top), Math.round(resultEntry.right), Math.round(resultEntry.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.editor.populateMenu(menu);
    }
}
