/*
 * A composable lambda object for the bottom bar slot. On each call it checks whether the current
 * route is one of the top-level routes and fades the bar in or out with the given specs. The bar
 * itself is NavigationRoutes.TopLevelScreen, drawn with the controller and the selected route.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * AppContent's bottom bar: shown (fading in and out) while the current route is a top-level one,
 * with the selected route's item selected.
 */
public final class BottomBarContent implements Function2<Composer, Integer, Unit> {
    public final Set topLevelRoutes;
    public final String currentRoute;
    public final FiniteAnimationSpec enterSpec;
    public final FiniteAnimationSpec exitSpec;
    public final NavHostController navController;
    public final String selectedRoute;

    public BottomBarContent(Set topLevelRoutes, String currentRoute, FiniteAnimationSpec enterSpec, FiniteAnimationSpec exitSpec,
            NavHostController navController, String selectedRoute, byte kind) {
        this.topLevelRoutes = topLevelRoutes;
        this.currentRoute = currentRoute;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.navController = navController;
        this.selectedRoute = selectedRoute;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // rememberComposableLambda below keeps one stable instance and only updates its block, so
        // building this lambda on each call does not force the bar to recompose.
        Function3<AnimatedVisibilityScope, Composer, Integer, Unit> bar = (scope, c, flags) -> {
            NavigationRoutes.TopLevelScreen(navController, selectedRoute, c, 0);
            return Unit.INSTANCE;
        };
        // Visibility is evaluated again on every composition, so leaving a top-level route fades
        // the bar out with exitSpec. An initial alpha of 0 means the fades start or end fully
        // transparent.
        AnimatedVisibilityKt.AnimatedVisibility(CollectionsKt.contains(topLevelRoutes, currentRoute), null,
                EnterExitTransitionKt.fadeIn(enterSpec, 0.0f), EnterExitTransitionKt.fadeOut(exitSpec, 0.0f), null,
                ComposableLambdaKt.rememberComposableLambda(-1904406399, true, bar, composer, 54), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
