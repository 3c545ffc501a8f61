/*
 * Wraps one ContextValue as a single keyed context element under a fixed key, with lookup, removal
 * and combination delegated to shared TextFieldEditor helpers.
 */
package unnamed;

public final class ContextElement implements KeyedItem {
    public static final ValueKind KEY = new ValueKind((byte) 16);
    public final ContextValue element;

    public ContextElement(ContextValue value) {
        this.element = value;
    }

    @Override
    public final KeyedItem minusKey(ValueCodec key) {
        return TextFieldEditor.removeKey(this, key);
    }

    @Override
    public final Object fold(Invokable2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineScopeRef get(ValueCodec key) {
        return TextFieldEditor.getElement(this, key);
    }

    @Override
    public final ValueCodec getKey() {
        return KEY;
    }

    @Override
    public final CoroutineScopeRef plus(CoroutineScopeRef context) {
        return TextFieldEditor.addContext(this, context);
    }
}
