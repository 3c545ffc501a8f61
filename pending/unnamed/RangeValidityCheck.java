/*
 * Supplies a boxed value computed from a RangeState and chosen by kind: range validity for kind 0,
 * the upper bound otherwise.
 */
package unnamed;

public final class RangeValidityCheck implements ContentSupplier {
   public final byte kind;
   public final RangeState state;

   public RangeValidityCheck(RangeState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object compute() {
      byte kind = this.kind;
      RangeState state = this.state;
      boolean valid;
      switch (kind) {
         case 0: {
            // Valid only when active and lower does not exceed upper; lower 5 with upper 5 passes,
            // lower 6 fails.
            valid = state.active && state.lower <= state.upper;
            return BooleanBox.ofBoolean(valid);
         }
         default: {
            return BooleanBox.ofNumber(state.upper);
         }
      }
   }
}
