/*
 * Holds a single mutable HashMap, created empty with each instance and exposed directly.
 */
package unnamed;

import java.util.HashMap;

/** @noinspection rawtypes*/
public final class IndexedMap {
    public final HashMap map = new HashMap<>();
}
