/*
 * Parameters object whose case sensitivity and map are handled by BaseParameters; toString prints
 * the map after the word Parameters.
 */
package unnamed;

import java.util.Map;

public final class ParameterSet extends BaseParameters implements ParameterLike {
    public ParameterSet(boolean caseInsensitive, Map map) {
        super(caseInsensitive, map);
    }

    public final String toString() {
        return "Parameters " + getMap();
    }
}
