/*
 * Holds the latest ProgressEvent as a value object. Equality needs exactly the same class and a
 * null-safe match of latestEvent, and toString always reports direction=-1.
 */
package unnamed;

public final class InProgress extends ChannelUtils {

    public final ProgressEvent latestEvent;

    public InProgress(ProgressEvent latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && InProgress.class == obj.getClass()) {
            InProgress other = (InProgress) obj;
            return OidMatcher.equalsNullSafe(this.latestEvent, other.latestEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Offsets the event's hash by -31, so the hash depends on latestEvent alone, in line with
        // equals.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
