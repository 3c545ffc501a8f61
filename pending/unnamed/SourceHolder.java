/*
 * Wraps one source data value so it can be supplied through the provider interface.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final SourceData source;

    public SourceHolder(SourceData source) {
        this.source = source;
    }

}
