/*
 * Dispatches one of many small callbacks on kind. Each branch reads its two captured values from
 * first and second, usually also takes the invoke argument, and returns UnitValue.INSTANCE or a
 * newly built object. Several branches write into shared objects they receive: a
 * DeferredTaskQueue's pending collection and ledger, a Navigator's owner and observer, a Pool's
 * failure and state flow, or a target Callback that holds packed floats. The branches are
 * independent of one another, and the only rule linking them is that the kind and the captured
 * types given to a constructor must match the branch that casts them.
 */
package unnamed;

// More of CallbackHandler (src/main/java/unnamed/CallbackHandler.java): the kinds that nothing in
// the build creates (other screens' lists and library code: serializer and layout pieces, Room,
// Compose, scrolling, flings, packed sizes ...); kinds 18 to 21, the RSS screens' (a feed list
// row's drag start, a rule's feed checkbox, the matching articles list, the reload on resume), 24,
// the new category's creation, and 26, the backup export's file, are built.

import android.app.Activity;
import android.net.Uri;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Invokes one of several bound actions on kind; first and second are the captured values, and
 * their types must match the casts in the selected branch.
 */
public final class CallbackHandler implements Invokable {
   public final byte kind;
   /**
    * first and second are final, so a handler's bindings never change after it is constructed.
    */
   public final Object first;
   public final Object second;

   /**
    * Always builds the kind 28 handler, with source as the scale and callback as the target of the
    * packed size.
    */
   public CallbackHandler(Scheduler scheduler, Source source, Callback callback) {
      this.kind = 28;
      this.first = source;
      this.second = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         case 0: {
            KSerializer key = (KSerializer) this.first;
            KSerializer value = (KSerializer) this.second;
            Encoder encoder = (Encoder) arg;
            encoder.getClass();
            // The two fields are encoded in a fixed order, key then value, each with its own
            // serializer's descriptor.
            Encoder.encodeField(encoder, "key", key.getDescriptor());
            Encoder.encodeField(encoder, "value", value.getDescriptor());
            return UnitValue.INSTANCE;
         }
         case 1: {
            DeferredTaskQueue queue = (DeferredTaskQueue) this.first;
            ValueSource source = (ValueSource) this.second;
            // Adds the argument, paired with the captured source, to the queue's pending
            // collection. No other queue state is touched.
            queue.pending.add(new KeyedValue(arg, source));
            return UnitValue.INSTANCE;
         }
         case 2: {
            Set keys = (Set) this.first;
            DeferredTaskQueue queue = (DeferredTaskQueue) this.second;
            // The call does nothing for an argument outside the captured key set, or for a key
            // with no entry in the store.
            if (keys.contains(arg)) {
               HashMapStore store = queue.store;
               HashSetStore ledger = queue.ledger;
               Object found = store.get(arg);
               if (found != null) {
                  // The stored value is either a single source or a set of them; both end up in
                  // the ledger.
                  if (found instanceof HashSetStore) {
                     HashSetStore set = (HashSetStore) found;
                     Object[] setKeys = set.keys;
                     long[] metadata = set.metadata;
                     // lastGroup is the index of the last word scanned. With fewer than two
                     // metadata words it is negative, and the set is not scanned at all.
                     int lastGroup = metadata.length - 2;
                     // Scan the metadata words eight slots at a time and add every occupied slot
                     if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                           long word = metadata[group];
                           // The masked value equals the full high-bit mask only when every byte
                           // of the word has its high bit set and its low bit clear. Such a word
                           // holds no entry below 128, so it is skipped.
                           if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                              // Evaluates to 8 for every word before lastGroup and to 7 for the
                              // last one. For example, with 3 metadata words lastGroup is 1, so
                              // word 0 scans 8 slots and word 1 scans 7.
                              int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slotsInGroup; slot++) {
                                 // Only a byte below 128 adds its key. The word is shifted right
                                 // by 8 after each byte, so the low byte is always the current
                                 // slot.
                                 if ((0xffL & word) < 128L) {
                                    // Byte slot of the word maps to key index group * 8 + slot.
                                    ledger.add((ValueSource) setKeys[(group << 3) + slot]);
                                 }
                                 word >>= 8;
                              }
                              // Only the last word scans fewer than 8 slots, so this ends the loop
                              // after it.
                              if (slotsInGroup != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                  } else {
                     ledger.add((ValueSource) found);
                  }
               }
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            Route route = (Route) this.first;
            Navigator navigator = ((BrowserController) this.second).navigator;
            Node node = (Node) arg;
            node.getClass();
            Bounds bounds = node.bounds;
            // Bounds are zeroed on every call, including when route is not a group.
            bounds.width = 0;
            bounds.height = 0;
            // Only a RouteGroup is searched. Any other route returns right after the bounds are
            // reset.
            if (route instanceof RouteGroup) {
               int routeId = Route.ROUTE_ID;
               Iterator iterator = ComposeUtils.iterate(route).iterator();
               Route ancestor;
               Route current;
               // Each pass rereads the navigator's current route and compares the next ancestor
               // with that route's parent. A null current route is compared against null, and the
               // loop stops at the first match without changing the node.
               do {
                  // Reached only when no ancestor equals the current route's parent: the node is
                  // then reset to the graph's start destination, hidden and marked ready.
                  if (!iterator.hasNext()) {
                     int count = RouteGroup.COUNT;
                     node.depth = SerializationUtil.findStart(navigator.getGraph()).start.id;
                     node.visible = false;
                     node.ready = true;
                     break;
                  }
                  ancestor = (Route) iterator.next();
                  current = navigator.getCurrentRoute();
               } while (!OidMatcher.equalsNullSafe(ancestor, current != null ? current.parent : null));
            }
            return UnitValue.INSTANCE;
         }
         case 4: {
            Provider provider = (Provider) this.first;
            Listener listener = (Listener) this.second;
            // The listener is attached to the provider before the emitter wrapping it is returned.
            Provider.attach(provider, listener);
            return new Emitter(listener, (byte) 12);
         }
         case 5: {
            State state = (State) this.first;
            Handler handler = (Handler) this.second;
            return new Binding(state, handler, (byte) 4);
         }
         case 6: {
            BrowserController controller = (BrowserController) this.first;
            StoreOwner owner = (StoreOwner) this.second;
            controller.getClass();
            owner.getClass();
            Navigator navigator = controller.navigator;
            Observer observer = navigator.observer;
            // When the owner is unchanged nothing happens, so the observer is never attached twice
            // to the same store.
            if (!owner.equals(navigator.owner)) {
               StoreOwner current = navigator.owner;
               // A null previous owner or a null store means there is nothing to detach.
               if (current != null) {
                  StoreRecord record = current.getStore();
                  if (record != null) {
                     // Detach from the previous owner's store before attaching to the new one, so
                     // the observer watches only one store.
                     record.detach(observer);
                  }
               }
               navigator.owner = owner;
               owner.getStore().attach(observer);
            }
            // A new ResultHolder is returned whether or not the owner changed.
            return new ResultHolder((byte) 2);
         }
         case 7: {
            String tag = (String) this.first;
            Action action = (Action) this.second;
            DatabaseHandle handle = (DatabaseHandle) arg;
            // The handle is named with the tag before the click subscriber, which wraps the
            // captured action, is added.
            HandleUtils.bindName(handle, tag);
            ActionAdapter adapter = new ActionAdapter(action, (byte) 1);
            handle.subscribe(ActionKeys.CLICK, new Subscriber(null, adapter));
            return UnitValue.INSTANCE;
         }
         case 8: {
            Cancellable job = (CancellableTask) this.first;
            ResultSink sink = (ResultSink) this.second;
            Result result = (Result) arg;
            // The job is cancelled before the result is delivered.
            job.cancel(null);
            sink.onResult(result);
            return UnitValue.INSTANCE;
         }
         case 9: {
            Layout layout = (Layout) this.first;
            LongAlignedBase base = (LongAlignedBase) this.second;
            Painting painting = (Painting) arg;
            // The packed measure holds one int in the high 32 bits and one in the low 32 bits. For
            // example 0x0000000A00000014 unpacks to 10 and 20.
            long packed = ((Measure) layout.cache.get(painting)).packedValue;
            // fill selects the plain paint call. Otherwise the bounds variant receives the same
            // two unpacked ints, plus null and 12.
            if (layout.fill) {
               Painting.paint(painting, base, (int) (packed >> 32), (int) (packed & 0xffffffffL));
            } else {
               Painting.paintWithBounds(painting, base, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
            }
            return UnitValue.INSTANCE;
         }
         case 10: {
            Scale scale = (Scale) this.first;
            LongAlignedBase base = (LongAlignedBase) this.second;
            Painting painting = (Painting) arg;
            boolean flag = scale.flag;
            float value = scale.value;
            // flag selects paintScaled. Otherwise drawBox receives the same two values converted
            // to pixels, plus 0.
            if (flag) {
               Painting.paintScaled(painting, base, painting.toPixels(value), painting.toPixels(scale.other));
            } else {
               painting.drawBox(base, painting.toPixels(value), painting.toPixels(scale.other), 0.0F);
            }
            return UnitValue.INSTANCE;
         }
         case 11: {
            Invokable2 invokable = (Invokable2) this.first;
            Host host = (Host) this.second;
            // Forwards the event's value together with the host state's current value, which is
            // read at call time.
            invokable.invoke(((ValueEvent) arg).value, host.getState().current);
            return UnitValue.INSTANCE;
         }
         case 12: {
            State callback = (Callback) this.first;
            ArrayList items = (ArrayList) this.second;
            Painting painting = (Painting) arg;
            Walker walker = new Walker(items, (byte) 0);
            // Batching is on only while the walker runs and is reset afterwards.
            painting.batching = true;
            walker.invoke(painting);
            painting.batching = false;
            // The callback's value is read after drawing, and the result is discarded.
            callback.getValue();
            return UnitValue.INSTANCE;
         }
         case 13: {
            List items = (List) this.first;
            Invokable invokable = (Invokable) this.second;
            Builder builder = (Builder) arg;
            builder.getClass();
            Holder holder = new Holder((byte) 24);
            int size = items.size();
            KeyFactory keyFactory = new KeyFactory(holder, items, (byte) 6);
            TypeFactory typeFactory = new TypeFactory(items, (byte) 0);
            ItemFactory itemFactory = new ItemFactory(items, invokable, (byte) 0);
            // The item count is read once before the factories are built, and all three factories
            // share the same items list.
            builder.setItems(size, keyFactory, typeFactory, new ContentBuilder(2039820996, true, itemFactory));
            return UnitValue.INSTANCE;
         }
         case 14: {
            Reducer reducer = (Reducer) this.first;
            ReducerListener listener = (ReducerListener) this.second;
            Database database = (Database) arg;
            database.getClass();
            // The database is passed to the reducer's binder together with the captured listener.
            reducer.binder.bind(database, listener);
            return UnitValue.INSTANCE;
         }
         case 15: {
            State state = (State) this.first;
            State other = (State) this.second;
            DrawScope scope = (DrawScope) arg;
            // The stroke width is 2 units converted to pixels by the scope. Half of it is
            // subtracted from each x position, so both strokes are centred on their offsets.
            float strokeWidth = scope.toPx(2.0F);
            long color = ((Color) state.getValue()).value;
            // The first stroke is centred on half the divider width. With a 2-unit stroke, half is
            // 1 unit converted to pixels.
            float dividerOffset = scope.toPx(UiHelpers.DIVIDER_WIDTH / 2.0F);
            float half = strokeWidth / 2.0F;
            Stroke stroke;
            DrawScope.drawStroke(scope, color, dividerOffset - half, 0L, stroke = new Stroke(strokeWidth, 0.0F, 0, 0, 30), 108);
            // The second draw happens only for a positive value.
            if (Dp.compare(((Dp) other.getValue()).value, 0.0F) > 0) {
               // The second draw reads the state's colour again and places the fill at other's
               // value in pixels minus the half stroke.
               DrawScope.drawStroke(scope, ((Color) state.getValue()).value, scope.toPx(((Dp) other.getValue()).value) - half, 0L, Fill.INSTANCE, 108);
            }
            return UnitValue.INSTANCE;
         }
         case 16: {
            Collector collector = (Collector) this.first;
            HashSetStore callback = (HashSetStore) this.second;
            collector.emit(arg);
            // The value is always emitted first. A null second only skips recording it.
            if (callback != null) {
               callback.add(arg);
            }
            return UnitValue.INSTANCE;
         }
         case 17: {
            Pool pool = (Pool) this.first;
            Throwable failure = (Throwable) this.second;
            Throwable e = (Throwable) arg;
            synchronized (pool.lock) {
               // A CancellationException is dropped. Any other error is added as suppressed to the
               // existing failure, and with no failure the pool records null. The pool is always
               // moved to ShutDown under its lock.
               if (failure != null) {
                  if (e != null) {
                     // For example, a failure F with a CancellationException as e leaves F
                     // unchanged. With any other exception as e, that exception is added to F as
                     // suppressed.
                     if (e instanceof CancellationException) {
                        e = null;
                     }
                     if (e != null) {
                        ApiUtils.addSuppressedSafely(failure, e);
                     }
                  }
               } else {
                  failure = null;
               }
               // The failure is recorded before the state changes, so anything that sees ShutDown
               // can already read the final failure.
               pool.failure = failure;
               MutableStateFlow stateFlow = pool.state;
               PoolState state = PoolState.ShutDown;
               stateFlow.getClass();
               stateFlow.update(null, state);
            }
            return UnitValue.INSTANCE;
         }
         case 22: {
            StateBox box = (StateBox) this.first;
            Item previous = (Item) this.second;
            Item item = (Item) arg;
            // Each call replaces the box state with a transition from the captured previous item
            // to the argument. previous is fixed at construction, so it does not advance between
            // calls.
            Transition transition = new Transition(previous, item);
            box.state.setValue(transition);
            return UnitValue.INSTANCE;
         }
         case 23: {
            FlingDecayer decayer = (FlingDecayer) this.first;
            FlingState state = (FlingState) this.second;
            FlingVelocity velocity = (FlingVelocity) arg;
            // A reversed velocity flips the sign of the dispatched offset.
            float sign = velocity.reversed ? -1.0F : 1.0F;
            long packed = velocity.value;
            // The packed velocity is copied with a zero component, using a different Offset.copy
            // argument for Horizontal than for other orientations, then scaled by the sign before
            // it is dispatched.
            decayer.dispatch(1, Offset.times(sign, state.orientation == Orientation.Horizontal ? Offset.copy(packed, 0.0F, 1) : Offset.copy(packed, 0.0F, 2)));
            return UnitValue.INSTANCE;
         }
         case 25: {
            Activity activity = (Activity) this.first;
            TorrentsViewModel viewModel = (TorrentsViewModel) this.second;
            return new Binding(activity, viewModel, (byte) 6);
         }
         case 27: {
            Launcher launcher = (Launcher) this.first;
            Ctx ctx = (Ctx) this.second;
            Database database = (Database) arg;
            database.getClass();
            // The database is passed to the launcher's binder together with the captured ctx.
            launcher.binder.bind(database, ctx);
            return UnitValue.INSTANCE;
         }
         case 28: {
            State scale = (State) this.first;
            Callback target = (Callback) this.second;
            PackedFloats size = (PackedFloats) arg;
            // The scale is read fresh on every call and multiplies both packed halves. For
            // example, bits holding 100.0 and 50.0 with a scale of 2 give 200.0 and 100.0.
            float floatValue = ((Number) scale.getValue()).floatValue();
            float width = Float.intBitsToFloat((int) (size.bits >> 32)) * floatValue;
            float height = Float.intBitsToFloat((int) (size.bits & 0xffffffffL)) * floatValue;
            // Only publish a new packed pair when either scaled component changed
            if (Float.intBitsToFloat((int) (((PackedFloats) target.getValue()).bits >> 32)) != width
                  || Float.intBitsToFloat((int) (((PackedFloats) target.getValue()).bits & 0xffffffffL)) != height) {
               long widthBits = Float.floatToRawIntBits(width);
               // height's raw bits are masked to 32 bits, so a negative int cannot fill the high
               // half with ones before width is ORed in. The pair is packed the same way it is
               // unpacked above.
               long packed = Float.floatToRawIntBits(height) & 0xffffffffL | (widthBits << 32);
               target.setValue(new PackedFloats(packed));
            }
            return UnitValue.INSTANCE;
         }
         default: {
            Theme theme = (Theme) this.first;
            StyleSpec spec = (StyleSpec) this.second;
            MeasureScope scope = (MeasureScope) arg;
            // The theme is resolved against the scope's size and layout direction. The result and
            // the spec are wrapped into a rule, and the scope measures that rule and returns the
            // measure result.
            DatabaseUtils resolved = theme.resolve(scope.scope.getSize(), scope.scope.getLayoutDirection(), scope);
            Wrapper wrapper = new Wrapper(resolved, spec, (byte) 0);
            return scope.measure(new Rule(wrapper, (byte) 6));
         }
      }
   }

   /**
    * kind selects the branch in invoke; first and second must have the types that branch casts
    * them to.
    */
   public CallbackHandler(Object first, Object second, byte kind) {
      // Nothing ties kind to a branch at construction, so a kind without its own case runs the
      // default branch.
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
