/*
 * Describes a ScrollableIntrinsics modifier node by its host and reverse flag. create builds a
 * fresh node from them, and update copies the same two fields onto an existing node, so any field
 * added here must be set in both. equals and hashCode use only these two fields.
 */
package unnamed;

public final class IntrinsicsNodeElement extends AbstractKey {

    public final ScrollHost host;

    public final boolean reverse;

    public IntrinsicsNodeElement(ScrollHost host, boolean reverse) {
        this.host = host;
        this.reverse = reverse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntrinsicsNodeElement) {
            IntrinsicsNodeElement other = (IntrinsicsNodeElement) obj;
            if (OidMatcher.equalsNullSafe(this.host, other.host) && this.reverse == other.reverse) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        ScrollableIntrinsics node = new ScrollableIntrinsics();
        node.host = this.host;
        node.reverse = this.reverse;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ScrollableIntrinsics node = (ScrollableIntrinsics) modifierNode;
        node.host = this.host;
        node.reverse = this.reverse;
    }

    @Override
    public final int hashCode() {
        // The boolean mixed into host's hash is the constant false, so reverse enters the result
        // only through the added Boolean.hashCode.
        int a = HashUtil.mixBoolean(this.host.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.reverse) + a;
    }
}
