/*
 * A stateless singleton context with no elements. fold returns the initial value untouched, get
 * finds nothing, minusKey returns the same instance, and plus yields the other context unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override
    public final Object fold(Invokable2 operation, Object initial) {
        return initial;
    }
    @Override
    public final KeyedItem get(ContextKey key) {
        // The getClass calls in these methods only make a null argument throw.
        key.getClass();
        return null;
    }
    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        key.getClass();
        return this;
    }
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }
    @Override
    public final int hashCode() {
        return 0;
    }
    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
