// Stand-in for navigation-compose's NavGraphBuilder.composable: adds a destination with its route,
// arguments and content.
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NavGraphBuilderKt {
    /**
     * Unlike navigation-compose's composable, this stub takes no deep links and no transitions.
     */
    public static void composable(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments,
            Function4<? super AnimatedContentScope, ? super NavBackStackEntry, ? super Composer, ? super Integer, ?> content) {
        builder.addDestination(new NavDestination(route, arguments, content));
    }
}
