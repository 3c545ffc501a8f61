// Stand-in for navigation's NavGraphBuilder, the receiver of NavHost's graph block.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public final class NavGraphBuilder {
    private final String startDestination;
    private final List<NavDestination> destinations = new ArrayList<>();

    /**
     * Unlike navigation's constructor, this one takes no navigator provider or graph route.
     */
    public NavGraphBuilder(String startDestination) {
        this.startDestination = startDestination;
    }

    public void addDestination(NavDestination destination) {
        destinations.add(destination);
    }

    public NavGraph build() {
        return new NavGraph(startDestination, destinations);
    }
}
