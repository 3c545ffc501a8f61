/*
 * A navigation target for one torrent's details, identified only by its hash. Two instances with
 * the same hash are equal and have the same hash code, and toString prints the hash in data-class
 * form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TorrentDetailsDestination implements NavigationDestination {
    public final String hash;

    public TorrentDetailsDestination(String hash) {
        // A null hash throws NullPointerException here, before the field is set.
        hash.getClass();
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorrentDetailsDestination)) {
            return false;
        }
        // Equality and hashCode depend only on the hash string.
        return Intrinsics.areEqual(this.hash, ((TorrentDetailsDestination) obj).hash);
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null, so hash is never null here.
        return this.hash.hashCode();
    }

    @Override
    public final String toString() {
        return "TorrentDetailsDestination(hash=" + this.hash + ")";
    }
}
