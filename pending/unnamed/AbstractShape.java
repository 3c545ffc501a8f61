/*
 * Abstract node and entity base that shares one static default corner callback.
 */
package unnamed;

public abstract class AbstractShape extends Node implements Entity {

    public static final ProfileInstallerCallback DEFAULT_CORNER =
        new ProfileInstallerCallback((byte) 1);
}
