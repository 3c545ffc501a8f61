/*
 * Cancels a pending post: dispose removes this exact Runnable from the holder's handler, dropping
 * any run still queued.
 */
package unnamed;

public final class CallbackCanceller implements Disposable {
   public CallbackCanceller(HandlerHolder host, Runnable task) {
      this.host = host;
      this.task = task;
   }

   @Override
   public final void dispose() {
      this.host.handler.removeCallbacks(this.task);
   }

   public final HandlerHolder host;
   public final Runnable task;
}
