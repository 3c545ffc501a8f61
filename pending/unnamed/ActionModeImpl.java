/*
 * Backs an action mode with an ActionBarContextView and a callback holder. Title, subtitle and
 * custom view are written to and read from the view, while lifecycle and menu events go to the
 * callback. invalidate asks the callback to prepare the menu, finish reports the mode as
 * destroyed, and item clicks go to the wrapped ModeCallback. A menu change runs the prepare step
 * again, then asks the view's presenter to show its overflow.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    public ModeCallbackHolder callback;
    public WeakReference customView;
    public boolean finished;
    public ActionMenu menu;

    @Override
    public final void finish() {
        // The flag makes finish idempotent, so onModeDestroyed reaches the callback at most once
        // however often finish is called.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onModeDestroyed(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customView;
        // Returns null both when no custom view was set and when the weakly held view has been
        // collected.
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ModeMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onModePrepare(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.x;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Only a weak reference is kept here, so this object alone does not keep the view alive.
        this.customView = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean optional) {
        this.titleOptionalHint = optional;
        this.contextView.setTitleOptional(optional);
    }

    @Override
    public final boolean onActionItemClicked(ActionMenu actionMenu, MenuItem menuItem) {
        // The cast throws ClassCastException if the holder wraps anything other than a
        // ModeCallback.
        return ((ModeCallback) this.callback.wrapped).handleItemClick(this, menuItem);
    }

    @Override
    public final void onMenuChanged(ActionMenu actionMenu) {
        // The prepare step runs first, so the menu is current before the overflow is shown;
        // without a presenter only the prepare step happens.
        invalidate();
        OverflowPresenter presenter = this.contextView.i;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }
}
