/*
 * Runs one of several no-argument actions selected by kind, each reading three captured objects
 * (scope, state and holder) whose types depend on the kind and are recovered by casts. Most kinds
 * call a callback or update mutable values and yield UnitValue; kind 4 instead computes and
 * returns a translated Bounds. Within each kind, the order of the holder write and the callback
 * call is fixed and decides what observers see first.
 */
package unnamed;

// More of ServerConfigAction (src/main/java/unnamed/ServerConfigAction.java): the kinds that
// nothing in the build creates. Kind 1 confirms a delete through a callback and a dialog flag
// (another version of the server list's delete); 2 adds a torrent and 3 refreshes the permission
// states (their screens are not in the build yet); 5 toggles a filter and 6 and 7 handle back and
// a chosen action of screens not in the build; 4 and the default are compose-ui internals (an
// anchored position, a view's attach listeners).
public final
class ServerConfigAction implements DismissCallback {
  @Override
  public Object invoke() {
    // Pairing a kind with captured objects of other types fails at the first cast of that branch
    // with ClassCastException.
    return switch(kind) {
      case 1 -> {
        final CoroutineFunction1 onDeleteServer = (CoroutineFunction1)scope;
        final ServerConfig       config         = (ServerConfig)state;
        final MutableValue       holder         = (MutableValue)this.holder;
        // The holder is reset before onDeleteServer runs, so the dialog state changes even if the
        // callback throws.
        holder.setValue(false);
        // Only the config's id is handed to the callback, not the config itself.
        onDeleteServer.invoke(config.getConfigId());
        yield UnitValue.INSTANCE;
      }

      case 2 -> {
        final LaunchScope         launchScope = (LaunchScope)scope;
        final MutableValue        holder      = (MutableValue)this.holder;
        final AddTorrentViewModel viewModel   = (AddTorrentViewModel)state;
        // The holder is set to true before launching, and is passed into the launched block.
        holder.setValue(true);
        CommonKt.launch(
            /* scope    = */ launchScope,
            /* context  = */ null,
            /* start    = */ null,
            /* block    = */ new SuspendBlock(viewModel, holder, null, (byte)21),
            3);
        yield UnitValue.INSTANCE;
      }

      case 3 -> {
        final Context      context              = (Context)scope;
        final MutableValue notificationsEnabled = (MutableValue)this.holder;
        final MutableValue localNetworkAllowed  = (MutableValue)state;
        // getClass() makes a null context throw NullPointerException before anything is written.
        context.getClass();
        // A new NotificationHelper is made on each run, so the notification flag is read fresh
        // every time.
        notificationsEnabled.setValue(new NotificationHelper(context).manager.areNotificationsEnabled());
        // Access counts as denied only on SDK 37 and above, when the permission check returns
        // nonzero. Below that it is always reported as allowed.
        final boolean localNetworkAccessDenied = Build.VERSION.SDK_INT >= 37
            && CompatKt.checkPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") != 0;
        localNetworkAllowed.setValue(!localNetworkAccessDenied);
        yield UnitValue.INSTANCE;
      }

      case 4 -> {
        final AnchorState   anchorState = (AnchorState)scope;
        final DensityScale  density     = (DensityScale)state;
        final ReadableValue pxOffsets   = (MutableValue)this.holder;
        // offsetOf yields a packed offset that DpOffsets.x and DpOffsets.y split into two values,
        // which density.toPx then scales to pixels.
        final long          density2    = OffsetKt.offsetOf(anchorState);
        final float         di2x        = DpOffsets.x(density2);
        final float         di2y        = DpOffsets.y(density2);
        final float         dipixelsX   = density.toPx(di2x);
        final float         dipixelsY   = density.toPx(di2y);
        // Packs x into the high and y into the low 32 bits. The mask stops y's sign bits from
        // overwriting x. Example: x 1.0f and y 0 give 0x3F80000000000000.
        final long          pxOffset    = (long)Float.floatToRawIntBits(dipixelsX) << 32
            | Float.floatToRawIntBits(dipixelsY) & 4294967295L;
        // The holder's current Bounds is translated by the packed pixel offset; the holder itself
        // is not written.
        yield ((Bounds)pxOffsets.getValue()).translate(pxOffset);
      }

      case 5 -> {
        final CoroutineFunction1 onUpdate = (CoroutineFunction1)scope;
        final NamedItem item              = (NamedItem)state;
        final ServerScreenState uiState   = (ServerScreenState)holder;
        // Passing the currently selected item reports ALL instead, which makes the action a
        // toggle.
        onUpdate.invoke(item == uiState.selected ? NamedItem.ALL : item);
        yield UnitValue.INSTANCE;
      }

      case 6 -> {
        final StackHolder bm = (StackHolder)scope;
        final CoroutineFunction1 onBack = (CoroutineFunction1)state;
        final DismissCallback onExit = (DismissCallback)holder;
        // While the stack has entries, onBack(false) is called. Only an empty stack calls onExit.
        if(bm.entries.size() != 0)
          onBack.invoke(false);
        else
          onExit.invoke();
        yield UnitValue.INSTANCE;
      }

      case 7 -> {
        final CoroutineFunction1 onDismiss = (CoroutineFunction1)scope;
        final ActionItem action = (ActionItem)state;
        final MutableValue selected = (MutableValue)holder;
        // onDismiss receives the action's value before the selection is cleared.
        onDismiss.invoke(action.value);
        // Because selected is cleared only afterwards, it still holds the chosen action while
        // onDismiss runs.
        selected.setValue(null);
        yield UnitValue.INSTANCE;
      }

      default -> {
        final View view = (AttachedView)scope;
        final AttachListener listener = (AttachListener)state;
        final ContainerListener windowListener = (ContainerListener)holder;
        // Undoes both registrations: the attach-state listener on the view and the window listener
        // in its container.
        view.removeOnAttachStateChangeListener(listener);
        // The container is looked up from the view at removal time rather than kept from
        // registration.
        ViewTreeKt.containerOf(view).listeners.remove(windowListener);
        yield UnitValue.INSTANCE;
      }
    };
  }
}
