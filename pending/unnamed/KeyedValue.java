/*
 * Immutable pair of a key object and the ValueSource stored under it.
 */
package unnamed;

public final class KeyedValue implements KeyedEntry {
   public final Object key;
   public final ValueSource source;

   public KeyedValue(Object key, ValueSource source) {
      this.key = key;
      this.source = source;
   }
}
