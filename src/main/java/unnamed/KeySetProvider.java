/*
 * Declares one method that supplies a set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
