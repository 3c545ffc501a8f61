/*
 * Holds one ContentBuilder, created once at class load, as shared default settings.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final ContentBuilder defaultSettings = new ContentBuilder(-1429684928, false, Kind.KIND_FIVE);
}
