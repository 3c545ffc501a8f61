/*
 * Exposes a single shared instance and a static reference to Defaults.INSTANCE.
 */
package unnamed;

public final class PreferenceDefaults {

    public static final PreferenceDefaults instance;
    public static final Defaults defaults;

    static {
        instance = new PreferenceDefaults();
        defaults = Defaults.INSTANCE;
    }
}
