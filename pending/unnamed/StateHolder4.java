/*
 * Pairs an AtomicReference that starts empty with a fresh o82 store. runInContext requires a
 * non-null holder and runs block through ChannelUtils.i inside an i82 bound to that holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder4 {
  public final AtomicReference pending;
  public final o82 store;

  public StateHolder4() {
    AtomicReference atomicReference = new AtomicReference(null);
    o82 newStore = new o82();
    this.pending = atomicReference;
    this.store = newStore;
  }

  public static Object runInContext(
      StateHolder4 holder, Invokable block, Continuation continuation) {
    holder.getClass();
    return ChannelUtils.i(new i82(holder, block, null), continuation);
  }
}
