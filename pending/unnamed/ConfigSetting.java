/*
 * Value whose enabled flag comes from the bit with value 4 in a mask, and whose mode is always
 * InheritMode.Inherit; equals compares both fields.
 */
package unnamed;

public final class ConfigSetting {
    public final boolean enabled;
    public final InheritMode mode;

    public ConfigSetting(int i) {
        // For example, i = 6 (binary 110) has that bit set, so enabled is true; for i = 3 (binary
        // 011) it is false.
        boolean bitFlag4  = (i & 4) != 0;
        this.mode = InheritMode.Inherit;
        this.enabled = bitFlag4;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfigSetting) {
                ConfigSetting configSetting = (ConfigSetting) obj;
                if (this.mode != configSetting.mode || this.enabled != configSetting.enabled)
                    return false;
            } else
                return false;
        }
        return true;
    }

    public final int hashCode() {
        int mixed = HashUtil.mix((Boolean.hashCode(true) * 31), 31, true);
        int mixedWithMode = HashUtil.mix((this.mode.hashCode() + mixed) * 31, 31, this.enabled);
        // Only mode and enabled vary in this sum, and those are the two fields equals compares, so
        // equal objects hash alike.
        return ((Boolean.hashCode(true) + mixedWithMode) * 31 + 2) * 31;
    }
}
