/*
 * Exposes a DismissCallback as both an id source and a key holder; the id is read from the
 * callback's Timestamp on each call.
 */
package unnamed;

public final class KeyedValueWrapper implements IdProvider, KeyRefHolder {

    public final DismissCallback key;

    public KeyedValueWrapper(DismissCallback key) {
        this.key = key;
    }

    @Override
    public final long getId() {
        return ((Timestamp) key.get()).value;
    }

    @Override
    public final KeyRef getKeyRef() {
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdProvider)) {
            return false;
        }

        if (!(other instanceof KeyRefHolder)) {
            return false;
        }

        // Equality needs both interfaces and then compares keys only, matching hashCode.
        return KotlinUtils.areEqual(key, ((KeyRefHolder) other).getKeyRef());
    }


    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
