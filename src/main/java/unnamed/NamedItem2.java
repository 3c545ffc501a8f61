/*
 * Contract for items that expose a string id and a name.
 */
package unnamed;

public interface NamedItem2 {
    String getId();

    String getName();
}
