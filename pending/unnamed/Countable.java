/*
 * Declares a Sizable that can also report an int count.
 */
package unnamed;

public interface Countable extends Sizable {
    int count();
}
