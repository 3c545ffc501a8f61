/*
 * Exposes a fixed LazyState as a StateSource, returning the constructor's argument.
 */
package unnamed;

public final class LazyStateWrapper implements StateSource {
    public final LazyState source;

    public LazyStateWrapper(LazyState source) {
        this.source = source;
    }

    @Override
    public final LazyState getSource() {
        return this.source;
    }
}
