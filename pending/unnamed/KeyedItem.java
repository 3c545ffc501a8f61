/*
 * An identified item that also exposes an ItemKey through getKey.
 */
package unnamed;

public interface KeyedItem extends Identified {
    ItemKey getKey();
}
