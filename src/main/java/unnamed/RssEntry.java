/*
 * A named node whose path identifies it for moves and list keys.
 */
package unnamed;

/** A node of the RSS tree: a feed or a folder, found by its backslash-joined path. */
public interface RssEntry {
    String getName();

    String getPath();
}
