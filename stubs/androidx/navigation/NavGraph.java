// Stand-in for navigation's NavGraph: the destinations that the graph builder added and the route
// to start at.
package androidx.navigation;

import android.os.Bundle;

import java.util.List;

public final class NavGraph {
    public final String startDestinationRoute;
    private final List<NavDestination> destinations;

    NavGraph(String startDestinationRoute, List<NavDestination> destinations) {
        this.startDestinationRoute = startDestinationRoute;
        this.destinations = destinations;
    }

    /** The destination a route leads to, with the arguments it gives; null when none matches. */
    Object[] match(String route) {
        // The first destination added that matches wins, while navigation picks the most specific
        // match.
        for (NavDestination destination : destinations) {
            Bundle args = destination.matchRoute(route);
            if (args != null) return new Object[]{destination, args};
        }
        return null;
    }
}
