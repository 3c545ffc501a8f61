/*
 * Fills a NavigationBar's row with one NavigationBarItem for each entry of
 * NavigationRoutes.topLevelDestinations, and builds an icon and a label for each. route is the
 * route shown now, and navController carries out the tab switch.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bottom bar's items: one per top-level destination, selected when its route is the given
 * route; a click navigates to the destination's route as a tab (NavOptionsConfig).
 */
public final class TopLevelScreenContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final String route;
    public final NavHostController navController;

    public TopLevelScreenContent(String route, NavHostController navController) {
        this.route = route;
        this.navController = navController;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        for (Object item : NavigationRoutes.topLevelDestinations) {
            // Each iteration captures its own destination, so every item's icon, label and click
            // refer to that entry and not to the last one.
            TopLevelDestination destination = (TopLevelDestination) item;
            Function2<Composer, Integer, Unit> icon = (c, flags) -> {
                IconKt.Icon(destination.icon, null, null, 0L, c, 0, 0);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> label = (c, flags) -> {
                // The label is resolved through stringResource during composition, so it follows
                // the current configuration's language.
                TextKt.Text(StringResources_androidKt.stringResource(destination.labelRes, c, 0), null, c, 0);
                return Unit.INSTANCE;
            };
            // areEqual accepts a null route, and then no item is selected.
            NavigationBarKt.NavigationBarItem(scope, Intrinsics.areEqual(route, destination.route), () -> {
                navController.navigate(destination.route, new NavOptionsConfig((byte) 0));
                return Unit.INSTANCE;
            }, icon, null, true, label, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
