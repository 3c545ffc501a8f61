/*
 * Consumes a scroll delta in one of two modes picked by kind: drag applies it to a DraggableState
 * and mirrors it onto an animator, fling routes it through FlingDecayer.scrollBy.
 */
package unnamed;

public final class ScrollDelta implements DeltaConsumer {
   public final byte kind;
   public final Object receiver;
   public final Object context;

   public ScrollDelta(Object receiver, Object context, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.context = context;
   }

   @Override
   public final float consume(float delta) {
      byte kind = this.kind;
      Object context = this.context;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            DraggableState state = (DraggableState)receiver;
            float applied = state.dragState.applyDelta(delta);
            // The result is applied minus the offset read afterward; for example, applied 30 and
            // offset 10 return 20.
            float consumed = applied - state.dragState.offsetState.currentValue();
            ValueAnimator2.setFraction((ValueAnimator2)context, applied);
            return consumed;
         }
         default: {
            FlingState fling = (FlingState)receiver;
            // A zero delta passes even when scrolling is not allowed; a nonzero one then aborts
            // the fling.
            if (!(Math.abs(delta) == 0.0F) && !((Boolean)fling.canScroll.compute())) {
               throw new CancellationException2("The fling animation was cancelled", (byte)0);
            } else {
               return fling.restoreDirection(fling.toAxisValue(((FlingDecayer)context).scrollBy(2, fling.toOffset(fling.adjustDirection(delta)))));
            }
         }
      }
   }
}
