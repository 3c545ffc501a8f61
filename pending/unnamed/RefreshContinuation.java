/*
 * On resume, saves the result, sets the label's sign bit, then re-enters Runner.run passing only
 * this continuation, with null elsewhere.
 */
package unnamed;

public final class RefreshContinuation extends BaseContinuation {
   public SyncState state;
   public Object result;
   public int label;

   public RefreshContinuation(Continuation $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return Runner.run(null, null, null, null, null, this);
   }
}
