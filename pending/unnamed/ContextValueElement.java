/*
 * Chain element that carries one factory and gives it to a ValueProviderNode, both when it creates
 * a fresh node and when it refreshes an existing one.
 */
package unnamed;

final class ContextValueElement extends AbstractKey {
    public final Invokable value;

    public ContextValueElement(Invokable provideValue) {
        this.value = provideValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextValueElement)) return false;
        Invokable otherFactory = ((ContextValueElement) other).value;
        // Factories are compared by reference, so two elements built with separate factory
        // instances are unequal even if those factories behave alike; hashCode hashes the same
        // field to stay consistent.
        return this.value == otherFactory;
    }

    @Override
    public final ChainNode createNode() {
        ValueProviderNode node = new ValueProviderNode();
        node.factory = this.value;
        return node;
    }

    @Override
    public final void updateNode(ChainNode node) {
        ((ValueProviderNode) node).factory = this.value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
