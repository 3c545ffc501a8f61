/*
 * Immutable wrapper for one packed long, with equality on that value. hashCode uses Long.hashCode,
 * which XORs the high and low 32 bits, so a packedValue of 1L << 32 hashes to 1.
 */
package unnamed;

public final class PackedPointerData {
    public final long packedValue;

    public PackedPointerData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedPointerData) {
            return this.packedValue == ((PackedPointerData) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ')';
    }
}
