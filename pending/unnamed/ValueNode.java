/*
 * Keyed node holding a FloatValue: create builds a ValueNodeState holding that value, and update
 * copies the value into an existing state.
 */
package unnamed;

public final class ValueNode extends AbstractKey {
    public final FloatValue value;

    public ValueNode(FloatValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ValueNode node = obj instanceof ValueNode ? (ValueNode) obj : null;
        if (node == null) {
            return false;
        }
        return this.value.equals(node.value);
    }

    @Override
    public final ValueState create() {
        ValueNodeState state = new ValueNodeState();
        state.value = this.value;
        return state;
    }

    @Override
    public final void update(ValueState state) {
        ((ValueNodeState) state).value = this.value;
    }

    @Override
    public final int hashCode() {
        // equals uses FloatValue.equals while the hash uses only its number field, so equal values
        // must agree on number.
        return Float.hashCode(this.value.number);
    }
}
