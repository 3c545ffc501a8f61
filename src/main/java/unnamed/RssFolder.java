/*
 * Holds a folder's name, its backslash-joined path and its children list as given, without a copy;
 * feedRows casts each child to RssEntry.
 */
package unnamed;

import java.util.List;

/** An RSS folder and the feeds and folders in it. */
public final class RssFolder implements RssEntry {
    public final String name;
    public final String path;
    public final List children;

    public RssFolder(String name, String path, List children) {
        this.name = name;
        this.path = path;
        this.children = children;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getPath() {
        return this.path;
    }
}
