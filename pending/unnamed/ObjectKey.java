/*
 * Key object that carries a CoroutineFunction3 callback into a Node2. create builds a node that
 * holds the callback, update puts the current callback into an existing node, and equality and
 * hashing both follow the callback.
 */
package unnamed;

final class ObjectKey extends Holder3 {
    public final CoroutineFunction3 callback;

    public ObjectKey(CoroutineFunction3 function) {
        this.callback = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        // Two keys are equal only when they hold the same callback instance, compared with ==.
        return this.callback == ((ObjectKey) obj).callback;
    }

    @Override
    public final Node create() {
        Node2 node = new Node2();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final int hashCode() {
        // A null callback throws NullPointerException here.
        return this.callback.hashCode();
    }

    @Override
    public final void update(Node node) {
        ((Node2) node).callback = this.callback;
    }

}
