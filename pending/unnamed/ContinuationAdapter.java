/*
 * Continuation that saves the value it is resumed with, sets the high bit of its label, and
 * re-enters AnchorState.await with itself. Await continues from the state held here.
 */
package unnamed;

public final class ContinuationAdapter extends Continuation2 {

   public Object result;
   public int label;
   public final AnchorState owner;

   public ContinuationAdapter(AnchorState owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as being resumed
      this.label |= Integer.MIN_VALUE;
      // Passes null as the first argument; the call's state comes from this continuation.
      return owner.await(null, this);
   }
}
