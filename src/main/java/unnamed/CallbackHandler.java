/*
 * Bundles several UI callbacks into one Function1. The constructor stores a kind code and two
 * captured values, and invoke switches on the kind, casts the captured values and the call's
 * argument, and runs that branch. Most branches return Unit, but kind 21 returns a Binding
 * instead. An unknown kind fails only when invoked, not when constructed.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import dev.acamol.qbit.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Invokes one of several bound actions on kind; first and second are the captured values, and
 * their types must match the casts in the selected branch. Kinds 18-21 (the RSS screens'), 24
 * (the new category's creation) and 26 (the backup file an export writes to) are built; the kinds
 * that nothing in the build creates wait in pending/unnamed/CallbackHandler.2.java.
 */
public final class CallbackHandler implements Function1<Object, Object> {
   /**
    * Only 18, 19, 20, 21, 24 and 26 have branches; any other value reaches the default case.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         // Starts dragging slot: the controller's drag state is reset, the slot's position in the
         // tree is found, and the drag coroutine is launched with its job kept in dragJob.
         case 18: {
            DragController controller = (DragController) this.first;
            RssEntry slot = (RssEntry) this.second;
            // The drag's start offset is not needed.
            controller.getClass();
            slot.getClass();
            controller.draggedItem.setValue(slot);
            controller.animatedOffset.setFloatValue(0.0F);
            controller.dragOffset = 0.0F;
            ListIterator iterator = controller.getTree().listIterator();
            // Linear search by equality that stops at the first match. With tree [a, b, c] and
            // slot c the index ends at 2, and a slot not in the tree gives -1 for both start and
            // end.
            while (true) {
               ListIterator cursor = iterator;
               if (!cursor.hasNext()) {
                  index = -1;
                  break;
               }
               if (Intrinsics.areEqual(cursor.next(), slot)) {
                  break;
               }
               index++;
            }
            controller.startIndex = index;
            controller.endIndex = index;
            controller.dragJob = BuildersKt.launch(controller.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DragRunnable(controller, null));
            return Unit.INSTANCE;
         }
         case 19: {
            MutableState selection = (MutableState) this.first;
            String url = ((RssFeed) this.second).url;
            // The argument is the checkbox state: true adds the feed url to the selected set and
            // false removes it. A new set is stored so observers of the state see a change; for
            // example {x} plus y gives {x, y}.
            selection.setValue(((Boolean) arg).booleanValue() ? SetsKt.plus((Set) selection.getValue(), url) : SetsKt.minus((Set) selection.getValue(), url));
            return Unit.INSTANCE;
         }
         case 20: {
            LinkedHashMap groups = (LinkedHashMap) this.first;
            Iterable feeds = (List) this.second;
            LazyListScope builder = (LazyListScope) arg;
            builder.getClass();
            // Groups are emitted in the LinkedHashMap's insertion order, each as one header item
            // followed by one item per entry in its list.
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
               String key = (String) entry.getKey();
               List value = (List) entry.getValue();
               Iterator iterator = feeds.iterator();
               Object candidate;
               // Finds the first feed whose url equals the group key. The header shows that feed's
               // name when the feed is found and the name is non-null, otherwise the raw key.
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!((RssFeed) candidate).url.equals(key));
               RssFeed feed = (RssFeed) candidate;
               if (feed != null) {
                  String name = feed.name;
                  if (name != null) {
                     key = name;
                  }
               }
               HeaderItem header = new HeaderItem(key, (byte) 0);
               builder.item(null, null, ComposableLambdaKt.composableLambdaInstance(504500426, true, header));
               int size = value.size();
               TypeFactory typeFactory = new TypeFactory(value, (byte) 2);
               RowFactory rowFactory = new RowFactory(value, (byte) 1);
               builder.items(size, null, typeFactory, ComposableLambdaKt.composableLambdaInstance(802480018, true, rowFactory));
            }
            return Unit.INSTANCE;
         }
         case 21: {
            LifecycleOwner owner = (LifecycleOwner) this.first;
            RssItemViewModel viewModel = (RssItemViewModel) this.second;
            Observer observer = new Observer(viewModel, (byte) 2);
            owner.getLifecycle().addObserver(observer);
            // Returns the Binding of owner and observer rather than Unit, so the caller receives
            // the registered observer.
            return new Binding(owner, observer, (byte) 5);
         }
         case 24: {
            TorrentViewModel viewModel = (TorrentViewModel) this.first;
            Function0 onDone = (Function0) this.second;
            Object[] args = new Object[1];
            String name = (String) arg;
            args[0] = name;
            name.getClass();
            // The new name fills the success message's placeholder, and onDone runs as soon as
            // launchWithStatus returns.
            viewModel.launchWithStatus(viewModel.getString(R.string.status_category_created, args), viewModel.getString(R.string.status_create_category_failure), new CreateTask(viewModel, name, null, (byte) 0));
            onDone.invoke();
            return Unit.INSTANCE;
         }
         case 26: {
            ImportViewModel launcher = (ImportViewModel) this.first;
            MutableState pending = (MutableState) this.second;
            Uri uri = (Uri) arg;
            PendingExport value = (PendingExport) pending.getValue();
            // The pending export is cleared before the checks, so a null uri also drops it. The
            // export is launched only when both the uri and the pending settings are present.
            pending.setValue(null);
            if (uri != null && value != null) {
               String passphrase = value.passphrase;
               Set serverIds = value.serverIds;
               Set prefGroups = value.prefGroups;
               boolean includeCategoryColors = value.includeCategoryColors;
               launcher.getClass();
               BuildersKt.launch(ViewModelKt.getViewModelScope(launcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigExportCoroutine(launcher, prefGroups, includeCategoryColors, uri, passphrase, serverIds));
            }
            return Unit.INSTANCE;
         }
         default:
            // The other kinds wait in pending/unnamed/CallbackHandler.2.java; nothing in the
            // build creates them.
            throw new UnsupportedOperationException("kind " + kind);
      }
   }

   public CallbackHandler(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
