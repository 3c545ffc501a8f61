/*
 * BaseStateHolder built from a StateSource, adding nothing to the base class.
 */
package unnamed;

public final class WrappedStateHolder extends BaseStateHolder {
    public WrappedStateHolder(StateSource source) {
        super(source);
    }
}
