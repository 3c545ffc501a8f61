/*
 * Coroutine-context element registered under a key and built with a level byte; onFailure and the
 * two private helpers each switch on that stored level.
 */
package unnamed;

public final class ErrorHandler extends ContextElementBase implements FailureHandler {
   public final byte level;

   /**
    * level is fixed at construction and is what every handler switches on.
    */
   public ErrorHandler(ValueCodec key, byte level) {
      super(key);
      this.level = level;
   }

   private final void handleError(CoroutineScopeRef context, Throwable error) {
      switch(this.level) {
      }

   }

   private final void reportError(CoroutineScopeRef context, Throwable error) {
      switch(this.level) {
      }

   }

   @Override
   public final void onFailure(CoroutineScopeRef context, Throwable error) {
      switch(this.level) {
      }

   }
}
