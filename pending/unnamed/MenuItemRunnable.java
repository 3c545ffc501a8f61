/*
 * Runs one of two actions, chosen by kind and fixed by whichever constructor built it. Kind 0
 * handles selecting a submenu item. Kind 1 starts a window-insets animation on a view. The four
 * Object fields hold different types per kind, and run casts them back to match the constructor
 * that filled them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class MenuItemRunnable implements Runnable {
    public final byte kind;
    public final Object host;
    public final Object target;
    public final Object argument;
    public final Object presenter;

    @Override
    public final void run() {
        byte kind = this.kind;
        Object host = this.host;
        Object presenter = this.presenter;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                SubmenuPopup popup = (SubmenuPopup) ((MenuHoverHolder) host).popup;
                MenuEntry itemData = (MenuEntry) argument;
                SubmenuInfo info = (SubmenuInfo) target;
                // When a submenu is open, closeImmediately is set only for the duration of
                // close(false) and reset right after, so the flag affects just this one close.
                if (info != null) {
                    popup.closeImmediately = true;
                    info.menu.close(false);
                    popup.closeImmediately = false;
                }
                // The item action runs with flag 4 only when the item is both enabled and has a
                // submenu. Otherwise nothing beyond the close happens.
                if (itemData.isEnabled()) {
                    if (itemData.hasSubMenu()) {
                        ((MenuHolder) presenter).performItemAction(itemData, null, 4);
                    }
                }
                break;
            default:
                ValueAnimator animator = (ValueAnimator) host;
                View view = (View) target;
                InsetsAnimation animation = (InsetsAnimation) argument;
                InsetsBounds bounds = (InsetsBounds) presenter;
                // The start callback is dispatched to the view before the animator starts, so
                // listeners get the bounds before any animator progress.
                InsetsAnimationDispatcher.dispatchStart(view, animation, bounds);
                animator.start();
                break;
        }
    }

    public MenuItemRunnable(View view, InsetsAnimation animation, InsetsBounds bounds, ValueAnimator animator) {
        this.kind = 1;
        this.target = view;
        this.argument = animation;
        this.presenter = bounds;
        this.host = animator;
    }

    public MenuItemRunnable(MenuHoverHolder holder, SubmenuInfo info, MenuEntry item, MenuHolder menu) {
        this.kind = 0;
        this.host = holder;
        this.target = info;
        this.argument = item;
        this.presenter = menu;
    }
}
