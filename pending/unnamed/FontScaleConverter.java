/*
 * Maps text sizes between sp and dp through two parallel lookup tables of equal, nonzero length.
 * Each conversion goes to Interpolation.interpolate, with the tables in opposite order for the two
 * directions. Equality, hashing and the text form all follow the tables' contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
   /**
    * Entry i of fromSpValues pairs with entry i of toDpValues, and both arrays are kept as passed
    * in, not copied.
    */
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
      // Mismatched or empty tables are logged and construction ends with a thrown exception, so
      // every instance holds at least one pair.
      if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
         CoroutineError.log("Array lengths must match and be nonzero");
         throw null;
      } else {
         this.fromSpValues = fromSpValues;
         this.toDpValues = toDpValues;
      }
   }

   @Override
   public final float convertSpToDp(float value) {
      return Interpolation.interpolate(value, this.toDpValues, this.fromSpValues);
   }

   @Override
   public final float convertDpToSp(float value) {
      return Interpolation.interpolate(value, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj != null && obj instanceof FontScaleConverter) {
            FontScaleConverter converter = (FontScaleConverter)obj;
            float[] other = converter.fromSpValues;
            if (Arrays.equals(this.fromSpValues, other) && Arrays.equals(this.toDpValues, converter.toDpValues)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int i = Arrays.hashCode(this.fromSpValues) * 31;
      return Arrays.hashCode(this.toDpValues) + i;
   }

   @Override
   public final String toString() {
      String from = Arrays.toString(this.fromSpValues);
      from.getClass();
      String to = Arrays.toString(this.toDpValues);
      to.getClass();
      return "FontScaleConverter{fromSpValues=" + from + ", toDpValues=" + to + "}";
   }
}
