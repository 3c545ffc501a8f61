/*
 * Immutable pair of two nullable objects that can compare equal to any PairLike holding equal
 * values.
 */
package unnamed;

public final class ObjectPair implements PairLike {

   public final Object first;
   public final Object second;


   public ObjectPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object first() {
      return this.first;
   }

   @Override
   public final Object second() {
      return this.second;
   }

   @Override
   public final boolean equals(Object other) {
      // Any PairLike can match, not only ObjectPair, and null components compare through
      // KtUtils.areEqual.
      if(other instanceof PairLike) {
         PairLike pair = (PairLike)other;
         Object otherFirst = pair.first();
         if(KtUtils.areEqual(this.first, otherFirst) && KtUtils.areEqual(this.second, pair.second())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Object value = this.first;
      int secondHash = 0;
      int firstHash;
      if(value != null) {
         firstHash = value.hashCode();
      } else {
         firstHash = 0;
      }

      // The hash is first times 31 plus second, with null counted as 0. For example, component
      // hashes 2 and 5 give 2*31+5 = 67.
      int combined = firstHash * 31;
      value = this.second;
      if(value != null) {
         secondHash = value.hashCode();
      }

      return combined + secondHash;
   }
}
