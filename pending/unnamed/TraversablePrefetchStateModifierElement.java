/*
 * Describes a node element that carries a single prefetchState. create builds an m94 with
 * prefetchState in field t, and update overwrites t on an existing node so it is reused rather
 * than rebuilt. Equality and hashing depend on prefetchState alone, so equal elements share a
 * hash.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement
    extends AbstractKey {
  public final es1 prefetchState;

  public TraversablePrefetchStateModifierElement(
      es1 prefetchState) {
    this.prefetchState = prefetchState;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj
        instanceof TraversablePrefetchStateModifierElement)) {
      return false;
    }
    TraversablePrefetchStateModifierElement
        other =
            (TraversablePrefetchStateModifierElement) obj;
    if (!OidMatcher.equalsNullSafe(
        this.prefetchState,
        other.prefetchState)) {
      return false;
    }
    return true;
  }

  @Override
  public final a52 create() {
    m94 node = new m94();
    node.t = this.prefetchState;
    return node;
  }

  @Override
  public final void update(a52 nodeArg) {
    m94 node = (m94) nodeArg;
    node.t = this.prefetchState;
  }

  @Override
  public final int hashCode() {
    // Needs prefetchState to be non-null, because it is dereferenced here, whereas equals compares
    // it through equalsNullSafe.
    return this.prefetchState.hashCode();
  }

  @Override
  public final String toString() {
    return "TraversablePrefetchStateModifierElement(prefetchState="
        + this.prefetchState
        + ")";
  }
}
