/*
 * Immutable pair of a path and a size with value equality. Two instances are equal when their
 * paths are equal and their sizes match, and the hash combines both fields in the same way.
 */
package unnamed;

public final class ParsedFile {

    public final String path;

    public final long size;

    public ParsedFile(String path, long size) {
        this.path = path;
        this.size = size;
    }

    @Override
    public final boolean equals(Object binaryRepresentation) {
        // The same instance is equal at once, before any field comparison.
        if (this != binaryRepresentation) {
            if (!(binaryRepresentation instanceof ParsedFile)) {
                return false;
            }
            ParsedFile other = (ParsedFile) binaryRepresentation;
            if (!path.equals(other.path) || size != other.size) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields that equals compares go into the hash: 31 times the path hash, plus the hash
        // of size.
        return Long.hashCode(size) + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ParsedFile(path=" + this.path + ", size=" + this.size + ")";
    }
}
