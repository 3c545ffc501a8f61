/*
 * A property reference that reads its value from the receiver Callback on every get, so it gives
 * the current value and not a snapshot. invoke returns the same thing as get.
 */
package unnamed;

public final class LazyStateValue extends PropertyRef implements ValueProvider {
    public LazyStateValue(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        return ((Callback) this.receiver).getValue();
    }

    @Override // unnamed.PropertyRef
    public final Owner getOwner() {
        TypeUtils.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
