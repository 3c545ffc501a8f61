/*
 * Key for a node that wraps a ConfigSerializer. create builds a WrappedNode holding it, and update
 * points an existing node at this key's serializer and then invalidates it. Two keys are equal
 * only when they wrap the very same instance.
 */
package unnamed;

public final class NodeKey extends AbstractKey {
    public final ConfigSerializer wrapped;

    public NodeKey(ConfigSerializer wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NodeKey)) return false;
        NodeKey nodeKey = (NodeKey) obj;
        // Equality is by reference, while hashCode uses the wrapped object's own hashCode. Equal
        // keys therefore always share a hash.
        if (this.wrapped != nodeKey.wrapped) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final NodeBase create() {
        WrappedNode node = new WrappedNode();
        node.wrapped = this.wrapped;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        WrappedNode wrappedNode = (WrappedNode) node;
        wrappedNode.wrapped = wrapped;
        MoreVertIconCache.invalidate(wrappedNode);
    }
}
