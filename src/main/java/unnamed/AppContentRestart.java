/*
 * Holds the navigator, dismiss callback and modifier of AppContent's last call, and passes them
 * back in when its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes NavigationRoutes.AppContent with the arguments of its last call.
 */
public final class AppContentRestart implements Function2<Composer, Integer, Unit> {
    public final AppNavigator contentState;
    public final Function0 dismissCallback;
    public final Modifier modifier;
    public final int changed;

    public AppContentRestart(AppNavigator contentState, Function0 dismissCallback, Modifier modifier, int changed, byte kind) {
        this.contentState = contentState;
        this.dismissCallback = dismissCallback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The low bit of changed forces AppContent to recompose even though its arguments are the
        // same. updateChangedFlags converts the saved parameter flags for a call made from a
        // restart.
        NavigationRoutes.AppContent(contentState, dismissCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
