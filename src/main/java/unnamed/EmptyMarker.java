/*
 * Every EmptyMarker equals every other and hashes to 1, so all instances act as one key.
 */
package unnamed;

public final class EmptyMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
