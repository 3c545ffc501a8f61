/*
 * Holds one shared ContentBuilder built from a fixed key and ComposableDefaults.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ContentBuilder defaults = new ContentBuilder(-1548712596, false, ComposableDefaults.INSTANCE);
}
