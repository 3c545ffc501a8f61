package unnamed;

import androidx.lifecycle.ViewModelKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dispatches one of several bound actions on kind, with receiver supplying the bound object for
 * each branch. The casts in each branch fix the argument types; passing other types throws
 * ClassCastException. Kinds 4 to 6 are the torrent details view model's file priority, content
 * rename and tracker edit; kinds 0 to 3 wait in ContentEditAction.2.java.
 */
public final class ContentEditAction extends FunctionReferenceImpl implements Function2 {
   public final byte kind;

   public ContentEditAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         case 4: {
            List list = (List) first;
            int index = ((Number) second).intValue();
            list.getClass();
            TorrentDetailsViewModel model = (TorrentDetailsViewModel) receiver;
            model.getClass();
            String token = model.getTorrentHash();
            // With no token nothing launches, and null is returned instead of the unit value.
            if (token != null) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddToListAction(model, token, list, index, null));
            } else {
               unit = null;
            }
            return unit;
         }
         case 5: {
            ContentTreeItem item = (ContentTreeItem) first;
            String newName = (String) second;
            item.getClass();
            newName.getClass();
            TorrentDetailsViewModel model = (TorrentDetailsViewModel) receiver;
            model.getClass();
            String token = model.getTorrentHash();
            if (token != null) {
               String trimmed = StringsKt.trim((CharSequence) newName).toString();
               // Empty or whitespace-only names and unchanged names are ignored without launching
               // anything.
               if (trimmed.length() != 0 && !trimmed.equals(item.getName())) {
                  String path = item.getPath();
                  path.getClass();
                  // The parent is the part of the path before its last slash; with no slash the
                  // item is top level and the new path is just the trimmed name. For example
                  // "dir/old.txt" renamed to " new.txt " gives "dir/new.txt".
                  int slash = path.lastIndexOf('/');
                  String parent;
                  if (slash == -1) {
                     parent = "";
                  } else {
                     parent = path.substring(0, slash);
                  }
                  String newPath = parent.length() != 0 ? parent + "/" + trimmed : trimmed;
                  // Tells the rename action whether the tree entry has no backing item.
                  boolean hasNoItem = item.getItem() == null;
                  model.launchWithStatus(model.getString(R.string.status_content_renamed, new Object[0]), model.getString(R.string.status_rename_content_failure, new Object[0]), new StatusCallback(model, null, (byte) 9), new RenameAction(hasNoItem, model, token, item, newPath, null));
               }
            } else {
               unit = null;
            }
            return unit;
         }
         default: {
            String oldTracker = (String) first;
            String newTracker = (String) second;
            oldTracker.getClass();
            newTracker.getClass();
            TorrentDetailsViewModel model = (TorrentDetailsViewModel) receiver;
            model.getClass();
            String token = model.getTorrentHash();
            if (token != null) {
               model.launchWithStatus(model.getString(R.string.status_tracker_edited, new Object[0]), model.getString(R.string.status_edit_tracker_failure, new Object[0]), new StatusCallback(model, null, (byte) 6), new EditTrackerTask(model, token, oldTracker, newTracker, null));
            } else {
               unit = null;
            }
            return unit;
         }
      }
   }
}
