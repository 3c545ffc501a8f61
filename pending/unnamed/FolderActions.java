/*
 * Value holder binding ContentActions to one folder; equals, hashCode and toString all delegate to
 * that folder, so wrappers of equal folders compare equal and hash alike.
 */
package unnamed;

public final class FolderActions implements ContentActions {
    public final FolderNode folder;

    public FolderActions(FolderNode folder) {
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FolderActions) {
            return folder.equals(((FolderActions) obj).folder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return folder.hashCode();
    }

    @Override
    public final String toString() {
        return "FolderActions(folder=" + folder + ")";
    }
}
