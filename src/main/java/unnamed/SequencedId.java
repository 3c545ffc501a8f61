/*
 * Immutable pairing of an integer index with a long timestamp.
 */
package unnamed;

public final class SequencedId {
   public final int index;
   public final long timestamp;

   public SequencedId(int index, long timestamp) {
      this.index = index;
      this.timestamp = timestamp;
   }
}
