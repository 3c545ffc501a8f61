/*
 * Holds every argument of one StatusBanner call, so the same call can be replayed later with a new
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a ServerSettingsKt.StatusBanner password field with the arguments it was called with. */
public final class StatusBannerUpdater implements Function2<Composer, Integer, Unit> {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final boolean isError;
    public final String errorText;
    public final boolean passwordVisible;
    public final Function0 onToggleVisible;
    public final boolean enabled;
    /**
     * The changed flags of the original call. invoke ignores the changed value it receives and
     * uses these instead.
     */
    public final int changedFlags;

    public StatusBannerUpdater(String value, Function1 onValueChange, String label, boolean isError, String errorText,
            boolean passwordVisible, Function0 onToggleVisible, boolean enabled, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.isError = isError;
        this.errorText = errorText;
        this.passwordVisible = passwordVisible;
        this.onToggleVisible = onToggleVisible;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The lowest bit is set before updateChangedFlags, so the replayed call is forced to
        // recompose instead of being skipped as unchanged.
        ServerSettingsKt.StatusBanner(value, onValueChange, label, isError, errorText, passwordVisible, onToggleVisible, enabled, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
