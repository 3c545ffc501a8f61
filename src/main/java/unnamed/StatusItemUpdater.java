/*
 * Holds all arguments of one StatusItem call, including its two flag words, so the call can be
 * replayed with a new composer and the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a ServerSettingsKt.StatusItem text field with the arguments it was called with. */
public final class StatusItemUpdater implements Function2<Composer, Integer, Unit> {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final boolean isError;
    public final String errorText;
    public final String placeholder;
    public final String prefix;
    public final int keyboardType;
    public final boolean enabled;
    /**
     * The changed flags of the original call. invoke ignores the changed value it receives and
     * uses these instead.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as StatusItem's last argument.
     */
    public final int defaultFlags;

    public StatusItemUpdater(String value, Function1 onValueChange, String label, Modifier modifier, boolean isError, String errorText,
            String placeholder, String prefix, int keyboardType, boolean enabled, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.isError = isError;
        this.errorText = errorText;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.keyboardType = keyboardType;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only the changed flags get the lowest bit set, which forces the replayed call to
        // recompose. The default flags go through unaltered.
        ServerSettingsKt.StatusItem(value, onValueChange, label, modifier, isError, errorText, placeholder, prefix, keyboardType, enabled,
                composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
