/*
 * Exposes one shared constant, the EmptyHolder singleton, as the default value.
 */
package unnamed;

public interface ConfigDefaults {

    public static final EmptyHolder defaultValue = EmptyHolder.INSTANCE;
}
