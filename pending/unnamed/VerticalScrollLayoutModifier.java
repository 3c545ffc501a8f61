/*
 * Measures its single child under adjusted constraints, then reports a layout as wide as the child
 * and as tall as the child's height clipped to the incoming maximum. Positioning is left to a
 * PlacementAction built from this modifier, the child and that clipped height. Equality and
 * hashing cover the scroller position, the cursor offset, the transformed text and the layout
 * result provider.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements MeasureModifier {
   public final int cursorOffset;
   public final ZeroArgFunction textLayoutResultProvider;
   public final TransformedTextValue transformedText;
   public final ScrollerPosition scrollerPosition;

   public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedTextValue transformedText, ZeroArgFunction textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final MeasureOutcome measure(MeasureContext context, MeasurableChild measurable, long constraints) {
      PlacedChild placeable = measurable.measure(ConstraintsHelper.copyConstraints(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
      int maxHeight = ConstraintsHelper.maxHeight(constraints);
      // If the child measures 900 tall and the incoming maximum is 600, the layout reports 600,
      // while a child of 400 keeps 400. The width is passed through unclipped.
      int height = Math.min(placeable.height, maxHeight);
      // The action gets the clipped height, not the child's own, so placement works from the
      // height actually reported.
      PlacementAction placement = new PlacementAction(this, placeable, height);
      return context.layout(placeable.width, height, EmptyMaps.EMPTY_MAP, placement);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VerticalScrollLayoutModifier)) {
         return false;
      } else {
         VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier)other;
         // The scroller position is compared by reference, while the transformed text uses equals
         // and the provider CoreHelpers.areEqual.
         if(this.scrollerPosition != that.scrollerPosition) {
            return false;
         } else {
            return this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText) && CoreHelpers.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every field checked in equals feeds this hash, so two instances that compare equal produce
      // the same value.
      return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashHelpers.mix(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
   }

   @Override
   public final String toString() {
      return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
   }
}
