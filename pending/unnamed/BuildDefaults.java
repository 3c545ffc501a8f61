/*
 * Loading this class sets a zero default and runs the shared registry's initialization.
 */
package unnamed;

public abstract class BuildDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        InitRegistry.instance.initialize();
    }
}
