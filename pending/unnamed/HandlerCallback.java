/*
 * Node callback that draws through a ContentDrawer; onStopped does nothing unless an
 * implementation overrides it.
 */
package unnamed;

public interface HandlerCallback
extends NodeBase {
    public void handle(ContentDrawer drawer);

    default public void onStopped() {
    }
}
