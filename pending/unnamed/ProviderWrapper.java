/*
 * Implements DependencyProvider by keeping one ProviderSource in a final field.
 */
package unnamed;

public final class ProviderWrapper implements DependencyProvider {

    public final ProviderSource delegate;

    public ProviderWrapper(ProviderSource delegate) {
        super();
        this.delegate = delegate;
    }
}
