package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import dev.welteria.qbit.data.models.ServerConfig;

/**
 * No-argument callback whose body is picked by kind. scope, state and holder are cast per branch,
 * so callers must pass the types expected for their kind.
 */
public final
class ServerConfigAction implements DismissCallback {
  public final           byte                                 kind;
  public final           Object                               scope;
  public final           Object                               state;
  public final           Object                               holder;

  public               ServerConfigAction(
      final          Object        scope,
      final          MutableValue  holder,
      final          Object        state,
      final          byte          kind)
  {
    this.kind = kind;
    this.scope = scope;
    this.holder = holder;
    this.state = state;
  }
  @Override
  public Object invoke() {
    return switch(kind) {
      case 0 -> {
        final SessionStore ss     = (SessionStore)scope;
        final ServerConfig config = (ServerConfig)state;
        final MutableValue holder = (MutableValue)this.holder;
        final int          configId = config.getConfigId();
        CommonKt.launch(
            /* scope    = */ ScopeKt.scopeOf(ss),
            /* context  = */ null,
            /* start    = */ null,
            /* block    = */ new LastServerDeleteAction(
                               /* sessionStore = */ ss,
                               /* configId     = */ configId,
                               /* completion   = */ null,
                               /* kind         = */ (byte)1),
            3);
        // The holder is cleared right after the launch call returns, without waiting for the
        // delete block.
        holder.setValue(null);
        yield UnitValue.INSTANCE;
      }

      case 1 -> {
        final CoroutineFunction1 onDeleteServer = (CoroutineFunction1)scope;
        final ServerConfig       config         = (ServerConfig)state;
        final MutableValue       holder         = (MutableValue)this.holder;
        // The holder is reset before onDeleteServer runs, so the dialog state changes even if the
        // callback throws.
        holder.setValue(false);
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
        context.getClass();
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
        final long          density2    = OffsetKt.offsetOf(anchorState);
        final float         di2x        = DpOffsets.x(density2);
        final float         di2y        = DpOffsets.y(density2);
        final float         dipixelsX   = density.toPx(di2x);
        final float         dipixelsY   = density.toPx(di2y);
        // Packs x into the high and y into the low 32 bits. The mask stops y's sign bits from
        // overwriting x. Example: x 1.0f and y 0 give 0x3F80000000000000.
        final long          pxOffset    = (long)Float.floatToRawIntBits(dipixelsX) << 32
            | Float.floatToRawIntBits(dipixelsY) & 4294967295L;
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
        ViewTreeKt.containerOf(view).listeners.remove(windowListener);
        yield UnitValue.INSTANCE;
      }
    };
  }

  /**
   * Here the second argument goes to state and the third to holder. This is the reverse of the
   * other constructor's positional order.
   */
  public ServerConfigAction(
      final Object scope,
      final Object disposableEffectScope,
      final Object onDismissRequest,
      final byte   kind)
  {
    this.kind = kind;
    this.scope = scope;
    this.state = disposableEffectScope;
    this.holder = onDismissRequest;
  }
}
