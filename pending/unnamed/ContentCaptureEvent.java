/*
 * Immutable value record for a content-capture event: an id, a timestamp, an event type and an
 * optional StructureCompat. equals, hashCode and toString are all built from those four fields.
 */
package unnamed;

public final class ContentCaptureEvent {

    public final int id;

    public final long timestamp;

    public final EventType type;

    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, EventType type, StructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentCaptureEvent) {
                ContentCaptureEvent other = (ContentCaptureEvent) obj;
                // type is compared by identity. structureCompat goes through
                // OidMatcher.equalsNullSafe, so two events whose structures are both null can
                // still be equal.
                if (this.id == other.id && this.timestamp == other.timestamp && this.type == other.type && OidMatcher.equalsNullSafe(this.structureCompat, other.structureCompat)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: id times 31, then the timestamp through HashUtil.mixLong,
        // then type. A null structureCompat adds 0.
        int a = HashUtil.mixLong(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int i = (this.type.hashCode() + a) * 31;
        StructureCompat structureCompat = this.structureCompat;
        return i + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
