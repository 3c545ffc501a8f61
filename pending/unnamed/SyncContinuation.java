/*
 * On resume, keeps the result, sets the label's highest bit, and calls SyncSupport.sync again with
 * null and this continuation.
 */
package unnamed;

public final class SyncContinuation extends BaseContinuation {
   public SyncOwner owner;
   public Object result;
   public int label;

   public SyncContinuation(Continuation $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return SyncSupport.sync(null, this);
   }
}
