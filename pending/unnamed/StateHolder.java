/*
 * Wraps a single StateRoot reference that is fixed at construction.
 */
package unnamed;

public final class StateHolder {
    public final StateRoot state;

    public StateHolder(StateRoot root) {
        this.state = root;
    }
}
