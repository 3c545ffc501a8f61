/*
 * Key that sets a MinIntrinsicNode to IntrinsicSize.Min with enforce true. Every instance equals
 * every other, and hashCode is a constant derived from those same two values.
 */
package unnamed;

final class MinIntrinsicModifier extends AbstractKey {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MinIntrinsicModifier)) {
            // Any other type becomes null, so the check below returns false instead of the cast
            // throwing ClassCastException.
            o = null;
        }
        return (MinIntrinsicModifier)o != null;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        MinIntrinsicNode minIntrinsicNode = (MinIntrinsicNode) modifierNode;
        minIntrinsicNode.size = IntrinsicSize.Min;
        minIntrinsicNode.enforce = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (IntrinsicSize.Min.hashCode() * 31);
    }

    public MinIntrinsicModifier() {}
}
