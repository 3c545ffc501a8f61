/*
 * Immutable pair of row and column counts with value equality: two instances are equal exactly
 * when both counts match, and hashCode combines the same two counts.
 */
package unnamed;

public final class CollectionInfo {
   public final int rowCount;
   public final int columnCount;

   public CollectionInfo(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CollectionInfo)) {
         return false;
      } else {
         CollectionInfo other = (CollectionInfo)o;
         int rowCount = other.rowCount;
         if (this.rowCount != rowCount) {
            return false;
         } else {
            return this.columnCount == other.columnCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The row count is weighted by 31 before the column count is added, so rowCount 2 and
      // columnCount 3 hash to 65, while 3 and 2 hash to 95.
      int i = Integer.hashCode(this.rowCount) * 31;
      return Integer.hashCode(this.columnCount) + i;
   }

   @Override
   public final String toString() {
      return HashCombiner.appendInt(new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount="), this.columnCount, ')');
   }
}
