/*
 * Final subclass that passes its three settings straight to ScopeConfigBase.
 */
package unnamed;

public final class ScopeConfig extends ScopeConfigBase {

    public ScopeConfig(int gridMask, boolean showDropdownIcon, boolean enabled) {
        super(gridMask, showDropdownIcon, enabled);
    }
}
