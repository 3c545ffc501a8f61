/*
 * Holds an observable flag that starts false, popup and pending state slots, and a ContextHelper
 * built from the given Android context.
 */
package unnamed;

import android.content.Context;

public final
class NetworkPermissionState implements InputService {
  public PopupHandle state;
  public ObservableValue pending;
  public final ObservableValue flag = States.mutableOf(Boolean.FALSE);
  public final ContextHelper helper;

  /**
   * Unboxes the flag's current value, so a stored value that is not a Boolean makes the cast
   * throw.
   */
  public final boolean isEnabled() {
    return (Boolean)this.flag.getValue();
  }

  public NetworkPermissionState(Context context) {
    this.helper = new ContextHelper(context);
  }
}
