package unnamed;

public final class OpenTorrent implements NavigationEvent {
    public final String hash;

    public OpenTorrent(String hash) {
        // A null hash throws NullPointerException here, before the field is set.
        hash.getClass();
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenTorrent)) {
            return false;
        }
        // Equality and hashCode depend only on the hash string.
        return KtUtils.areEqual(this.hash, ((OpenTorrent) obj).hash);
    }

    @Override
    public final int hashCode() {
        return this.hash.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("OpenTorrent(hash=", this.hash, ")");
    }
}
