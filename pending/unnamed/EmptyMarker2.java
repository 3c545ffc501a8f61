package unnamed;

public final class EmptyMarker2 extends MarkerBase {
    /**
     * A stateless singleton; use INSTANCE rather than creating new instances.
     */
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
