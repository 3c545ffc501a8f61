/*
 * Wraps a fixed boolean as a State whose getValue always returns it boxed.
 */
package unnamed;

public final class BooleanValueState implements State {
    public final boolean enabled;

    public BooleanValueState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.enabled);
    }
}
