/*
 * Supplies layout coordinates from a ProviderHost. Kinds 0 and 2 return the host's stored
 * coordinates field, while kind 1 and every other kind call the host's coordinatesProvider on each
 * invocation.
 */
package unnamed;

public final class ValueProvider implements CoroutineFunction0 {
    public final ProviderHost owner;
    public final byte kind;

    public ValueProvider(ProviderHost host, byte kind) {
        this.kind = kind;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.coordinates;
            case 1:
                // A provider result that is not NodeCoordinates throws ClassCastException.
                return (NodeCoordinates) this.owner.coordinatesProvider.invoke();
            case 2:
                return this.owner.coordinates;
            default:
                return (NodeCoordinates) this.owner.coordinatesProvider.invoke();
        }
    }
}
