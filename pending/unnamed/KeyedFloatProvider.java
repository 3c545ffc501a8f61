/*
 * A keyed item with a float weight whose key defaults to PlatformAdapter.VARIANT_9.
 */
package unnamed;

public interface KeyedFloatProvider extends KeyedItem {
    @Override
    default ItemKey getKey() {
        return PlatformAdapter.VARIANT_9;
    }

    float getWeight();
}
