/*
 * Class with no state whose single shared instance is created eagerly when the class loads.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
