/*
 * Tracks one item's enabled flag and its link to a ContentOwner, and asks the owner's dispatcher
 * to refresh when either changes. setActive flips the flag, and isReady combines it with the
 * owner's active flag. detach unregisters the item from the owner's registry and from the
 * dispatcher's lists.
 */
package unnamed;

import java.util.List;

public abstract class ContentCoordinator {
    public ContentOwner owner;
    public ContentParent parent;
    public List primaryItems;
    public List secondaryItems;
    public boolean enabled;

    public ContentCoordinator(ContentParent parent, boolean enabled, int flags) {
        this.parent = parent;
        // Both lists start as the same shared empty-list instance.
        this.secondaryItems = this.primaryItems = EmptyListValue.INSTANCE;
        this.enabled = enabled;
    }

    public final void setActive(boolean active) {
        if (this.enabled != active) {
            this.enabled = active;
            ContentOwner contentOwner = this.owner;
            if (contentOwner != null) {
                ContentDispatcher dispatcher = contentOwner.dispatcher;
                if (dispatcher != null) {
                    dispatcher.refresh();
                }
            }
        }
    }

    public abstract void execute();

    public final boolean isReady() {
        ContentOwner contentOwner = this.owner;
        // An inactive owner overrides the flag; with no owner, only enabled counts.
        if (contentOwner != null && !contentOwner.active) {
            return false;
        }
        return this.enabled;
    }

    public void onAttached() {
    }

    public void onDispatch(ContentEvent event) {
        event.getClass();
    }

    public void onProcess(ContentEvent event) {
    }

    public final void detach() {
        ContentOwner contentOwner = this.owner;
        // Runs only if the owner's registry really held this item. If the item is the dispatcher's
        // current one, onAttached runs when state is -1, and then current, state and pendingEvent
        // are cleared.
        if (contentOwner != null && contentOwner.registry.remove(this)) {
            ContentDispatcher dispatcher = contentOwner.dispatcher;
            dispatcher.getClass();
            if (equals(dispatcher.current)) {
                if (dispatcher.state == -1) {
                    onAttached();
                }
                dispatcher.current = null;
                dispatcher.state = 0;
                dispatcher.pendingEvent = null;
            }
            dispatcher.registered.remove(this);
            dispatcher.enabledItems.remove(this);
            this.owner = null;
            dispatcher.refresh();
        }
    }
}
