/*
 * Continuation frame for resumeCollect: resuming stores the result, sets the sign bit of
 * resultFlags and calls resumeCollect again with this frame.
 */
package unnamed;

public final class SuspendCallContinuation2 extends BaseContinuation {
   public Flow flow;
   public Invokable started;
   public boolean savedFlag;
   public Object result;
   public int resultFlags;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return SearchIcons.resumeCollect(null, false, null, this);
   }

   public SuspendCallContinuation2(Continuation completion) {
      super(completion);
   }
}
