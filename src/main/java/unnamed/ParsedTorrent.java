/*
 * Immutable value holding a torrent's hash, name and file list, with equality and hashing over all
 * three.
 */
package unnamed;

import java.util.List;

public final class ParsedTorrent {

    public final String hash;
    public final String name;
    public final List files;

    public ParsedTorrent(String hash, String name, List files) {
        this.hash = hash;
        this.name = name;
        this.files = files;
    }

    @Override
    public final boolean equals(Object other) {
        // && binds tighter than ||, so this reads as identity or a ParsedTorrent whose three
        // fields all match; a null field in this instance throws NullPointerException unless other
        // is the same object.
        return (this == other) || (other instanceof ParsedTorrent)
            && hash.equals(((ParsedTorrent) other).hash)
            && name.equals(((ParsedTorrent) other).name)
            && files.equals(((ParsedTorrent) other).files);
    }

    @Override
    public final int hashCode() {
        return DataClassHelpers.hashString(31 * hash.hashCode(), 31, name)
            + files.hashCode();
    }

    @Override
    public final String toString() {
        return "ParsedTorrent(hash=" + hash + ", name=" + name + ", files=" + files + ")";
    }

}
