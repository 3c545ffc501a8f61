/*
 * Holds four immutable longs as a value key, with equality checked field by field through gb5.a.
 */
package unnamed;

/** Four long values, compared pairwise with gb5.a. */
public final class QuadLongKey {
  public final long primary;
  public final long secondary;
  public final long tertiary;
  public final long surface;

  public QuadLongKey(long primary, long secondary, long tertiary, long surface) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.surface = surface;
  }

  /**
   * Identity returns true at once. Null or another type gives false. Fields are checked in
   * declaration order, stopping at the first failure.
   */
  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other != null && other instanceof QuadLongKey) {
        QuadLongKey key = (QuadLongKey) other;
        if (gb5.a(primary, key.primary)
            && gb5.a(secondary, key.secondary)
            && gb5.a(tertiary, key.tertiary)
            && gb5.a(surface, key.surface)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Seeds with primary's hash times 31, folds secondary then tertiary in with HashCodes.combine
    // and 31, then adds surface's hash unmultiplied.
    int result = HashCodes.combine(HashCodes.combine(Long.hashCode(primary) * 31, 31, secondary), 31, tertiary);
    return Long.hashCode(surface) + result;
  }
}
