/*
 * Pairs the success and cancel callbacks of one authentication request, so both travel together
 * until the prompt finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The callbacks of one authenticate request, kept until authentication ends. */
public final class AuthCallbacks {
  public final Function0<Unit> onSuccess;
  public final Function0<Unit> onCancel;

  public AuthCallbacks(Function0<Unit> onSuccess, Function0<Unit> onCancel) {
    this.onSuccess = onSuccess;
    this.onCancel = onCancel;
  }
}
