/*
 * Holds two shared TextPreset constants, one built from a DefaultValueProvider with 20 and one
 * from DefaultFontValues.DEFAULT.
 */
package unnamed;

public abstract class DefaultPresets {
    public static final TextPreset TEXT_PRESET_SMALL = new TextPreset(new DefaultValueProvider((byte) 20), (byte) 0);
    public static final TextPreset TEXT_PRESET_DEFAULT = new TextPreset(DefaultFontValues.DEFAULT, (byte) 0);
}
