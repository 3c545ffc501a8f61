/*
 * Implements StoreApi by passing each of its four calls straight to a BaseStore with the same
 * arguments and returning that store's result unchanged. The StoreRegistry given to the
 * constructor is only kept in a field. None of the four methods reads it.
 */
package unnamed;

import java.util.Map;

public final class DelegatingStore
    implements StoreApi
{
    public final BaseStore delegate;
    public final StoreRegistry registry;

    public DelegatingStore(BaseStore store, StoreRegistry registry) {
        this.delegate = store;
        this.registry = registry;
    }

    @Override
    public final StoreEntry getOrCreate(String key, ContentSupplier supplier) {
        return this.delegate.getOrCreate(key, supplier);
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final Object find(String key) {
        return this.delegate.find(key);
    }
}
