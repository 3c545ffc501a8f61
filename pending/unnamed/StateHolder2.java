/*
 * Wraps a PanelContentProvider as a StateProvider and adds no methods of its own.
 */
package unnamed;

public final class StateHolder2 implements StateProvider {
    public final PanelContentProvider source;

    public StateHolder2(PanelContentProvider source) {
        this.source = source;
    }
}
