/*
 * A restart body that Compose calls to redraw TopLevelScreen with the stored navController and
 * route. kind is accepted but not kept, and the incoming flags are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes NavigationRoutes.TopLevelScreen with the arguments of its last call.
 */
public final class TopLevelScreenRestart implements Function2<Composer, Integer, Unit> {
    public final NavHostController navController;
    public final String route;
    public final int changed;

    public TopLevelScreenRestart(NavHostController navController, String route, int changed, byte kind) {
        this.navController = navController;
        this.route = route;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The stored flags get their low bit set before updateChangedFlags, so a stored changed of
        // 6 becomes 7.
        NavigationRoutes.TopLevelScreen(navController, route, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
