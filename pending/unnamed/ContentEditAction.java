package unnamed;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;

import java.util.List;

/**
 * Dispatches one of several bound actions on kind, with receiver supplying the bound object for
 * each branch. The casts in each branch fix the argument types; passing other types throws
 * ClassCastException.
 */
public final class ContentEditAction extends LambdaReference implements Invokable2 {
   public final byte kind;

   public ContentEditAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      boolean visible = true;
      UnitValue unit = UnitValue.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            ToggleState previous = (ToggleState) first;
            ToggleState current = (ToggleState) second;
            ToggleHost host = (ToggleHost) receiver;
            // Acts only while the host is active and only when the enabled flag actually flipped,
            // so repeated identical states cause no relaunch or duplicate subscription.
            if (host.active) {
               boolean enabled = current.isEnabled();
               if (enabled != previous.isEnabled()) {
                  Invokable listener = host.changeListener;
                  if (listener != null) {
                     listener.invoke(enabled);
                  }
                  ProfileInstallerCallback corner = AbstractShape.DEFAULT_CORNER;
                  if (enabled) {
                     CoroutineRunner.launch(host.scope(), null, null, new AppCoroutine(host, null, (byte) 5), 3);
                     MutableValue holder = new MutableValue();
                     DatabaseUtils.initialize(host, new Initializer(holder, host, (byte) 15));
                     Subscription subscription = (Subscription) holder.value;
                     if (subscription != null) {
                        subscription.attach();
                     } else {
                        subscription = null;
                     }
                     // The subscription is attached before it is stored, so host.subscription
                     // never holds an unattached one.
                     host.subscription = subscription;
                     EventArgs eventArgs = host.eventArgs;
                     if (eventArgs != null && eventArgs.getOptions().enabled && host.active) {
                        ChangeNotifier.notifyChange(host, corner);
                     }
                  } else {
                     // Detach the old subscription before clearing the field; otherwise it stays
                     // attached with nothing left to release it.
                     Subscription previousSubscription = host.subscription;
                     if (previousSubscription != null) {
                        previousSubscription.detach();
                     }
                     host.subscription = null;
                     if (host.active) {
                        ChangeNotifier.notifyChange(host, corner);
                     }
                  }
                  DatabaseUtils.refresh(host);
                  Target target = host.target;
                  if (target != null) {
                     Marker marker = host.marker;
                     if (enabled) {
                        // Any earlier marker is removed before the new one is attached, so at most
                        // one marker stays on the target.
                        if (marker != null) {
                           host.attach(target, new MarkerRemover(marker));
                           host.marker = null;
                        }
                        Marker newMarker = new Marker();
                        host.attach(target, newMarker);
                        host.marker = newMarker;
                     } else if (marker != null) {
                        host.attach(target, new MarkerRemover(marker));
                        host.marker = null;
                     }
                  }
               }
            }
            return unit;
         }
         case 1: {
            Table table = (Table) first;
            int index = ((Number) second).intValue();
            table.getClass();
            VisibilityState state = (VisibilityState) receiver;
            state.getClass();
            // Not visible when the index is already in the table or the entry at that index
            // reports invisible; the result is stored on the state and also returned.
            if (table.contains(index) || !table.get(index).isVisible()) {
               visible = false;
            }
            state.visible = visible;
            return visible;
         }
         case 2: {
            Invokable block = (Invokable) first;
            Continuation continuation = (Continuation) second;
            return Painter.paint((Brush) receiver, block, continuation);
         }
         case 3: {
            Invokable block = (Invokable) first;
            Continuation continuation = (Continuation) second;
            return Painter.paint((Brush) receiver, block, continuation);
         }
         case 4: {
            List list = (List) first;
            int index = ((Number) second).intValue();
            list.getClass();
            Coroutine model = (Coroutine) receiver;
            model.getClass();
            String token = model.getValue();
            // With no token nothing launches, and null is returned instead of the unit value.
            if (token != null) {
               CoroutineRunner.launch(ScopeProvider.scopeOf(model), null, null, new AddToListAction(model, token, list, index, null), 3);
            } else {
               CoroutineError.log("Required value was null.");
               unit = null;
            }
            return unit;
         }
         case 5: {
            ContentTreeItem item = (ContentTreeItem) first;
            String newName = (String) second;
            item.getClass();
            newName.getClass();
            Coroutine model = (Coroutine) receiver;
            model.getClass();
            String token = model.getValue();
            if (token != null) {
               String trimmed = StringOps.trim(newName).toString();
               // Empty or whitespace-only names and unchanged names are ignored without launching
               // anything.
               if (trimmed.length() != 0 && !trimmed.equals(item.getName())) {
                  String path = item.getPath();
                  path.getClass();
                  // The parent is the part of the path before the slash found here; with no slash
                  // the item is top level and the new path is just the trimmed name. For example
                  // "dir/old.txt" renamed to " new.txt " gives "dir/new.txt".
                  int slash = StringOps.indexOfChar(path, '/', 0, 6);
                  String parent;
                  if (slash == -1) {
                     parent = "";
                  } else {
                     parent = path.substring(0, slash);
                  }
                  String newPath = parent.length() != 0 ? HashCombiner.join(parent, "/", trimmed) : trimmed;
                  // Tells the rename action whether the tree entry has no backing item.
                  boolean hasNoItem = item.getItem() == null;
                  model.launchWithStatus(model.getString(R.string.status_content_renamed), model.getString(R.string.status_rename_content_failure), new StatusCallback(model, null, (byte) 9), new RenameAction(hasNoItem, model, token, item, newPath, null));
               }
            } else {
               CoroutineError.log("Required value was null.");
               unit = null;
            }
            return unit;
         }
         default: {
            String oldTracker = (String) first;
            String newTracker = (String) second;
            oldTracker.getClass();
            newTracker.getClass();
            Coroutine model = (Coroutine) receiver;
            model.getClass();
            String token = model.getValue();
            if (token != null) {
               model.launchWithStatus(model.getString(R.string.status_tracker_edited), model.getString(R.string.status_edit_tracker_failure), new StatusCallback(model, null, (byte) 6), new EditTrackerAction(model, token, oldTracker, newTracker, null));
            } else {
               CoroutineError.log("Required value was null.");
               unit = null;
            }
            return unit;
         }
      }
   }
}
