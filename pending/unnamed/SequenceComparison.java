/*
 * Holds the state for comparing two element vectors of a modifier chain from a shared offset;
 * every field except parent can be reassigned.
 */
package unnamed;

public final class SequenceComparison {
    public final ModifierChain parent;
    public ChainNode state;
    public int offset;
    public ElementVector left;
    public ElementVector right;
    public boolean flipped;

    public SequenceComparison(ModifierChain parent, ChainNode state, int offset, ElementVector left, ElementVector right, boolean flipped) {
        this.parent = parent;
        this.state = state;
        this.offset = offset;
        this.left = left;
        this.right = right;
        this.flipped = flipped;
    }

    /**
     * Both indices are shifted by offset: with offset 2, i 0 and j 1 compare left[2] with
     * right[3]. Elements count as a match when they are equal or merely of the same class.
     */
    public final boolean elementsEqual(int i, int j) {
        ChainElement iLeft = (ChainElement) this.left.content[i + this.offset];
        ChainElement iRight = (ChainElement) this.right.content[this.offset + j];
        return OidMatcher.equalsNullSafe(iLeft, iRight) || iLeft.getClass() == iRight.getClass();
    }
}
