/*
 * Stores the arguments of one SwitchSettingItem call so it can be repeated with a new composer.
 * The last stored value goes back as the call's final argument; values such as the 0 and 8 the
 * speed-limits screen passes fit in the byte unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * SettingsUiKt.SwitchSettingItem's restart lambda: captures the arguments for a later
 * SwitchSettingItem call. The i argument is accepted and then dropped.
 */
public final class SwitchBlock implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final boolean enabled;
    public final String label;
    public final boolean visible;
    public final Function1 onClick;
    public final byte changedFlags;

    public SwitchBlock(String text, boolean enabled, String label, boolean visible, Function1 onClick, int i, int i2) {
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.visible = visible;
        this.onClick = onClick;
        // Only the low 8 bits of i2 are kept.
        this.changedFlags = (byte)i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        Composer composerObj = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The incoming changed flags are ignored and a fixed value of 1 is passed on.
        int updateChangedFlags = RuntimeCalls.updateChangedFlags(1);
        // The arguments go back in the order they were captured, and the byte field widens back to
        // int as the final argument.
        SettingsUiKt.SwitchSettingItem(this.text, this.enabled, this.label, this.visible, this.onClick, composerObj, updateChangedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
