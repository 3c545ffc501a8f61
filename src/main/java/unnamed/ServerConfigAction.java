/*
 * Zero-argument action chosen by kind. Kind 0 launches
 * LastServerDeleteActionKt.lastServerDeleteCheck for the config's id in the view model's scope,
 * then clears the holder state. Every other kind throws UnsupportedOperationException. Two
 * constructors fill the same fields, taking their arguments in different orders.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import dev.welteria.qbit.data.models.ServerConfig;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final
class ServerConfigAction implements Function0<Object> {
  public final           byte                                 kind;
  public final           Object                               scope;
  public final           Object                               state;
  public final           Object                               holder;

  /**
   * Typed form: holder must be a MutableState, and for kind 0, scope must be a ServerListViewModel
   * and state a ServerConfig.
   */
  public               ServerConfigAction(
      final          Object        scope,
      final          MutableState  holder,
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
        final ServerListViewModel ss = (ServerListViewModel)scope;
        final ServerConfig config = (ServerConfig)state;
        final MutableState holder = (MutableState)this.holder;
        // The id is read before launching, so the coroutine gets a fixed int rather than the
        // config.
        final int          configId = config.getConfigId();
        // launch returns without waiting, so the holder is cleared right after the work is
        // scheduled, whether or not the check has finished.
        BuildersKt.launch(
            /* scope    = */ ViewModelKt.getViewModelScope(ss),
            /* context  = */ EmptyCoroutineContext.INSTANCE,
            /* start    = */ CoroutineStart.DEFAULT,
            /* block    = */ LastServerDeleteActionKt.lastServerDeleteCheck(
                               /* viewModel = */ ss,
                               /* serverId  = */ configId));
        // Setting null here happens on every kind-0 call, whatever the launched check later does.
        holder.setValue(null);
        yield Unit.INSTANCE;
      }

      default -> {
        // The other kinds wait in pending/unnamed/ServerConfigAction.2.java; nothing in the build
        // creates them.
        throw new UnsupportedOperationException("kind " + kind);
      }
    };
  }

  /**
   * disposableEffectScope goes into state and onDismissRequest into holder. Kind 0 then casts
   * those to ServerConfig and MutableState, so it goes by the casts rather than the parameter
   * names.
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
