/*
 * Holds one final bo2 store; getClass rejects a null store with NullPointerException.
 */
package unnamed;

public final class ScopeHolder {
    public final bo2 store;

    public ScopeHolder(bo2 store) {
        store.getClass();
        this.store = store;
    }
}
