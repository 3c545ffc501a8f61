/*
 * Key that wraps an Invokable callback: it builds an ActionNode carrying that callback and later
 * pushes its callback into an existing node.
 */
package unnamed;

final class ActionKey extends AbstractKey {

    public final Invokable callback;

    public ActionKey(Invokable callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionKey)) {
            return false;
        }
        Invokable callback = ((ActionKey) o).callback;
        // Equality compares the callback by reference, so equal keys hold the same instance and
        // their hashCode values agree.
        return this.callback == callback;
    }

    @Override
    public final Node createNode() {
        ActionNode node = new ActionNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final void updateNode(Node node) {
        ((ActionNode) node).callback = this.callback;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
