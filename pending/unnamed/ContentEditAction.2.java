/*
 * Reacts to a pair of arguments in one of four ways chosen by kind, always using the receiver
 * stored on the instance. Kind 0 compares two ToggleStates and, when the enabled flag flips on an
 * active ToggleHost, launches work and attaches a subscription and target marker when it turns on,
 * or detaches and removes them when it turns off, then refreshes the host. Kind 1 decides whether
 * a table index is visible and records the answer on a VisibilityState. Kinds 2 and 3 pass their
 * arguments to Painter.paint with the receiver as the Brush.
 */
package unnamed;

// More of ContentEditAction (src/main/java/unnamed/ContentEditAction.java), whose kinds 4 to 6
// (the torrent details' file priority, content rename and tracker edit) are built: kinds 0 to 3,
// library code the decompiler merged into the class (a focus-state listener's subscription, a
// table visibility check, a brush painter); nothing in the build makes them.

public final class ContentEditAction {
   /**
    * Returns UnitValue.INSTANCE for kind 0, a boxed Boolean for kind 1 and whatever Painter.paint
    * gives for kinds 2 and 3; the locals set up first are shared so each case can pick the one it
    * needs.
    */
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      // Starts true and can only be cleared in case 1, so an index that passes both table tests
      // reports visible.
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
                  // The listener is told the new flag before any setup or teardown, and a null
                  // listener is simply skipped.
                  Invokable listener = host.changeListener;
                  if (listener != null) {
                     listener.invoke(enabled);
                  }
                  ProfileInstallerCallback corner = AbstractShape.DEFAULT_CORNER;
                  if (enabled) {
                     CoroutineRunner.launch(host.scope(), null, null, new AppCoroutine(host, null, (byte) 5), 3);
                     // holder.value is read right after initialize returns; if nothing was stored
                     // there by then, the host's subscription becomes null.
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
                     // Notifies only when event args exist, their options are enabled and
                     // host.active still holds after the setup above.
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
                  // Runs on both the enabling and disabling path, after host.subscription has been
                  // set or cleared.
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
            // The second argument must be a Number; its int value is the index used for both table
            // tests.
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
            // The receiver is cast to Brush and Painter.paint's result is returned unchanged; kind
            // 3 does the same with its arguments.
            return Painter.paint((Brush) receiver, block, continuation);
         }
         case 3: {
            Invokable block = (Invokable) first;
            Continuation continuation = (Continuation) second;
            return Painter.paint((Brush) receiver, block, continuation);
         }
      }
   }
}
