/*
 * A key whose equality is by identity only, while its binding and hash are read from the wrapped
 * KeySource each time they are asked for.
 */
package unnamed;

public final class SourceBinding extends AbstractKey {
    public final KeySource source;

    public SourceBinding(KeySource keySource) {
        this.source = keySource;
    }

    @Override
    public final boolean equals(Object other) {
        // Two keys over the same source are unequal, though their hash codes match.
        return other == this;
    }

    @Override
    public final Binding getBinding() {
        return this.source.binding;
    }

    @Override
    public final void setBinding(Binding binding) {
        // Only checks that the binding is a provider.
        BindingProvider provider = (BindingProvider) binding;
    }

    @Override
    public final int hashCode() {
        return this.source.binding.hashCode();
    }
}
