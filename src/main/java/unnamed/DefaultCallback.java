/*
 * Supplies a do-nothing Function0 for the success and cancel slots of an authenticate request, so
 * the request has both callbacks to call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callbacks an authenticate request gets when the caller gives none: kind 18 for success, 19
 * for cancel. Both do nothing; unlocking is done by the prompt's own callback.
 */
public final class DefaultCallback implements Function0<Unit> {
  public final byte kind;

  public DefaultCallback(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
