/*
 * Subclass of cl4 that creates its own fw1 instance as the hw1 store.
 */
package unnamed;

public final class DefaultStoreHolder extends cl4 {
    public final hw1 store;

    public DefaultStoreHolder() {
        super();
        this.store = new fw1();
    }
}
