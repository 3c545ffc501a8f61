/*
 * Holds two shared ConfigKey constants: a primary test-tag key and a secondary accessibility-class
 * key.
 */
package unnamed;

public abstract class TestConfigKeys {
    public static final ConfigKey ACCESSIBILITY_CLASS_NAME;
    public static final ConfigKey TEST_TAGS_AS_RESOURCE_ID = new ConfigKey("TestTagsAsResourceId", false, ConfigFlag.PRIMARY);

    static {
        ConfigFlag configFlag = ConfigFlag.SECONDARY;
        ACCESSIBILITY_CLASS_NAME = new ConfigKey("AccessibilityClassName", true, configFlag);
    }
}
