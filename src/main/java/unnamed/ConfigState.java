/*
 * Holds seventeen boolean flags, validity results and error-display switches for the connection
 * settings, as one immutable value. copy builds a changed instance by taking each flag either from
 * its argument or from an existing state, chosen per flag by a bitmask. equals, hashCode and
 * toString cover all seventeen flags. hashCode and toString also include a fixed false entry that
 * has no field.
 */
package unnamed;

public final class ConfigState {
    /**
     * The validity flags and the error-display flags are stored independently; nothing here forces
     * an error to be shown only when its field is invalid.
     */
    public final boolean isBasicAuthPasswordValid;
    public final boolean isBasicAuthUsernameValid;
    public final boolean isConnectionTypeValid;
    public final boolean isPasswordValid;
    public final boolean isPortValid;
    public final boolean isServerNameValid;
    public final boolean isServerUrlValid;
    public final boolean isUsernameValid;
    public final boolean showBasicAuthPasswordError;
    public final boolean showBasicAuthUsernameError;
    public final boolean showConnectionTypeError;
    public final boolean showPasswordError;
    public final boolean showPortError;
    public final boolean showServerNameError;
    public final boolean showUrlError;
    public final boolean showUsernameError;
    /**
     * useBasicAuth is stored alongside the basic-auth validity and error flags; none of them is
     * cleared or checked against it here.
     */
    public final boolean useBasicAuth;

    /**
     * Arguments are positional and follow this order, not the field declaration order above, so
     * swapping two of them still compiles and stores each flag under the wrong name.
     */
    public ConfigState(boolean isServerNameValid, boolean isServerUrlValid, boolean isPortValid, boolean isUsernameValid, boolean isPasswordValid, boolean isConnectionTypeValid, boolean showServerNameError, boolean showUrlError, boolean showPortError, boolean showUsernameError, boolean showPasswordError, boolean showConnectionTypeError, boolean useBasicAuth, boolean isBasicAuthUsernameValid, boolean isBasicAuthPasswordValid, boolean showBasicAuthUsernameError, boolean showBasicAuthPasswordError) {
        this.isServerNameValid = isServerNameValid;
        this.isServerUrlValid = isServerUrlValid;
        this.isPortValid = isPortValid;
        this.isUsernameValid = isUsernameValid;
        this.isPasswordValid = isPasswordValid;
        this.isConnectionTypeValid = isConnectionTypeValid;
        this.showServerNameError = showServerNameError;
        this.showUrlError = showUrlError;
        this.showPortError = showPortError;
        this.showUsernameError = showUsernameError;
        this.showPasswordError = showPasswordError;
        this.showConnectionTypeError = showConnectionTypeError;
        this.useBasicAuth = useBasicAuth;
        this.isBasicAuthUsernameValid = isBasicAuthUsernameValid;
        this.isBasicAuthPasswordValid = isBasicAuthPasswordValid;
        this.showBasicAuthUsernameError = showBasicAuthUsernameError;
        this.showBasicAuthPasswordError = showBasicAuthPasswordError;
    }

    // Each bit set in mask keeps the value from state instead of the given argument.
    public static ConfigState copy(ConfigState state, boolean isServerNameValid, boolean isServerUrlValid, boolean isPortValid, boolean isUsernameValid, boolean isPasswordValid, boolean isConnectionTypeValid, boolean showServerNameError, boolean showUrlError, boolean showPortError, boolean showUsernameError, boolean showPasswordError, boolean showConnectionTypeError, boolean useBasicAuth, boolean isBasicAuthUsernameValid, boolean isBasicAuthPasswordValid, boolean showBasicAuthUsernameError, boolean showBasicAuthPasswordError, int mask) {
        // A mask of 0 takes every flag from the arguments, 0x3 keeps isServerNameValid and
        // isServerUrlValid from state, and 0x3EFFF keeps all seventeen, giving a value equal to
        // state.
        if ((mask & 1) != 0) {
            isServerNameValid = state.isServerNameValid;
        }
        if ((mask & 2) != 0) {
            isServerUrlValid = state.isServerUrlValid;
        }
        if ((mask & 4) != 0) {
            isPortValid = state.isPortValid;
        }
        if ((mask & 8) != 0) {
            isUsernameValid = state.isUsernameValid;
        }
        if ((mask & 0x10) != 0) {
            isPasswordValid = state.isPasswordValid;
        }
        if ((mask & 0x20) != 0) {
            isConnectionTypeValid = state.isConnectionTypeValid;
        }
        if ((mask & 0x40) != 0) {
            showServerNameError = state.showServerNameError;
        }
        if ((mask & 0x80) != 0) {
            showUrlError = state.showUrlError;
        }
        if ((mask & 0x100) != 0) {
            showPortError = state.showPortError;
        }
        if ((mask & 0x200) != 0) {
            showUsernameError = state.showUsernameError;
        }
        if ((mask & 0x400) != 0) {
            showPasswordError = state.showPasswordError;
        }
        if ((mask & 0x800) != 0) {
            showConnectionTypeError = state.showConnectionTypeError;
        }
        // Bit 0x1000 is never tested, so setting it changes nothing; useBasicAuth and the four
        // basic-auth flags after it use 0x2000 through 0x20000.
        if ((mask & 0x2000) != 0) {
            useBasicAuth = state.useBasicAuth;
        }
        if ((mask & 0x4000) != 0) {
            isBasicAuthUsernameValid = state.isBasicAuthUsernameValid;
        }
        if ((mask & 0x8000) != 0) {
            isBasicAuthPasswordValid = state.isBasicAuthPasswordValid;
        }
        if ((mask & 0x10000) != 0) {
            showBasicAuthUsernameError = state.showBasicAuthUsernameError;
        }
        if ((mask & 0x20000) != 0) {
            showBasicAuthPasswordError = state.showBasicAuthPasswordError;
        }
        // A new instance is returned even when every flag comes from state.
        return new ConfigState(isServerNameValid, isServerUrlValid, isPortValid, isUsernameValid, isPasswordValid, isConnectionTypeValid, showServerNameError, showUrlError, showPortError, showUsernameError, showPasswordError, showConnectionTypeError, useBasicAuth, isBasicAuthUsernameValid, isBasicAuthPasswordValid, showBasicAuthUsernameError, showBasicAuthPasswordError);
    }

    public final boolean equals(Object other) {
        // Compares all seventeen flags after an identity shortcut; the instanceof test makes null
        // and other types unequal.
        return other == this || ((other instanceof ConfigState) && this.isServerNameValid == ((ConfigState) other).isServerNameValid && this.isServerUrlValid == ((ConfigState) other).isServerUrlValid && this.isPortValid == ((ConfigState) other).isPortValid && this.isUsernameValid == ((ConfigState) other).isUsernameValid && this.isPasswordValid == ((ConfigState) other).isPasswordValid && this.isConnectionTypeValid == ((ConfigState) other).isConnectionTypeValid && this.showServerNameError == ((ConfigState) other).showServerNameError && this.showUrlError == ((ConfigState) other).showUrlError && this.showPortError == ((ConfigState) other).showPortError && this.showUsernameError == ((ConfigState) other).showUsernameError && this.showPasswordError == ((ConfigState) other).showPasswordError && this.showConnectionTypeError == ((ConfigState) other).showConnectionTypeError && this.useBasicAuth == ((ConfigState) other).useBasicAuth && this.isBasicAuthUsernameValid == ((ConfigState) other).isBasicAuthUsernameValid && this.isBasicAuthPasswordValid == ((ConfigState) other).isBasicAuthPasswordValid && this.showBasicAuthUsernameError == ((ConfigState) other).showBasicAuthUsernameError && this.showBasicAuthPasswordError == ((ConfigState) other).showBasicAuthPasswordError);
    }

    public final int hashCode() {
        // Starts from isServerNameValid's hash times 31 and threads the result through
        // DataClassHelpers.hashBoolean with 31 for each later flag in constructor order. The chain
        // includes a constant false after showConnectionTypeError, and
        // showBasicAuthPasswordError's hash is added at the end. The constant adds the same step
        // for every instance, so equal states still hash equally.
        return Boolean.hashCode(this.showBasicAuthPasswordError) + DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(Boolean.hashCode(this.isServerNameValid) * 31, 31, this.isServerUrlValid), 31, this.isPortValid), 31, this.isUsernameValid), 31, this.isPasswordValid), 31, this.isConnectionTypeValid), 31, this.showServerNameError), 31, this.showUrlError), 31, this.showPortError), 31, this.showUsernameError), 31, this.showPasswordError), 31, this.showConnectionTypeError), 31, false), 31, this.useBasicAuth), 31, this.isBasicAuthUsernameValid), 31, this.isBasicAuthPasswordValid), 31, this.showBasicAuthUsernameError);
    }

    public final String toString() {
        // isTrustSelfSignedChecked is printed as the literal false because no such field exists;
        // every other flag prints its stored value in constructor order.
        return "ConfigState(isServerNameValid=" + this.isServerNameValid + ", isServerUrlValid=" + this.isServerUrlValid + ", isPortValid=" + this.isPortValid + ", isUsernameValid=" + this.isUsernameValid + ", isPasswordValid=" + this.isPasswordValid + ", isConnectionTypeValid=" + this.isConnectionTypeValid + ", showServerNameError=" + this.showServerNameError + ", showUrlError=" + this.showUrlError + ", showPortError=" + this.showPortError + ", showUsernameError=" + this.showUsernameError + ", showPasswordError=" + this.showPasswordError + ", showConnectionTypeError=" + this.showConnectionTypeError + ", isTrustSelfSignedChecked=false, useBasicAuth=" + this.useBasicAuth + ", isBasicAuthUsernameValid=" + this.isBasicAuthUsernameValid + ", isBasicAuthPasswordValid=" + this.isBasicAuthPasswordValid + ", showBasicAuthUsernameError=" + this.showBasicAuthUsernameError + ", showBasicAuthPasswordError=" + this.showBasicAuthPasswordError + ")";
    }
}
