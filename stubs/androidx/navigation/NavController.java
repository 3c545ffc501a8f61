// Stand-in for navigation's NavController: a back stack of routes over the graph that NavHost
// sets; navigate (with popUpTo, launchSingleTop, saveState/restoreState), popBackStack,
// navigateUp, and the current entry as a flow.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavController {
    private NavGraph graph;
    private final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    // Entries popped with saveState, by the route of the first one popped, for restoreState.
    private final Map<String, List<NavBackStackEntry>> savedStacks = new HashMap<>();
    /**
     * This flow starts at null and, being a StateFlow, skips a value equal to the last one, while
     * navigation's flow emits only entries and emits each change.
     */
    private final MutableStateFlow<NavBackStackEntry> currentEntry = StateFlowKt.MutableStateFlow(null);
    private ArrayList<String> pendingRoutes;

    private final Context context;

    public NavController(Context context) {
        this.context = context;
    }

    public NavGraph getGraph() {
        return graph;
    }

    /** Sets the graph; an empty back stack starts at the graph's start (or the restored routes). */
    public void setGraph(NavGraph graph) {
        this.graph = graph;
        if (backStack.isEmpty()) {
            ArrayList<String> routes = pendingRoutes;
            pendingRoutes = null;
            if (routes == null || routes.isEmpty()) {
                navigate(graph.startDestinationRoute);
            } else {
                for (String route : routes) navigate(route);
            }
        }
    }

    public StateFlow<NavBackStackEntry> getCurrentBackStackEntryFlow() {
        return currentEntry;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry != null ? entry.getDestination() : null;
    }

    /** The topmost entry whose destination has this route pattern. */
    public NavBackStackEntry getBackStackEntry(String route) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            NavBackStackEntry entry = backStack.get(i);
            if (entry.getDestination().getRoute().equals(route)) return entry;
        }
        throw new IllegalArgumentException("No destination with route " + route + " is on the NavController's back stack");
    }

    public void navigate(String route) {
        navigate(route, options -> Unit.INSTANCE);
    }

    public void navigate(String route, Function1<? super NavOptionsBuilder, ?> builder) {
        Object[] match = graph.match(route);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
        }
        NavDestination destination = (NavDestination) match[0];
        NavOptionsBuilder options = new NavOptionsBuilder();
        builder.invoke(options);
        if (options.popUpToRoute != null) {
            pop(options.popUpToRoute, options.popUpTo.inclusive, options.popUpTo.saveState);
        }
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (options.launchSingleTop && top != null && top.getDestination() == destination) {
            return;
        }
        List<NavBackStackEntry> saved = options.restoreState ? savedStacks.remove(destination.getRoute()) : null;
        if (saved != null) {
            backStack.addAll(saved);
        } else {
            backStack.add(new NavBackStackEntry(context, destination, (Bundle) match[1], route));
        }
        currentEntry.setValue(getCurrentBackStackEntry());
    }

    private boolean pop(String route, boolean inclusive, boolean saveState) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).getDestination().getRoute().equals(route)) {
                index = i;
                break;
            }
        }
        int from = inclusive ? index : index + 1;
        if (index < 0 || from >= backStack.size()) return false;
        List<NavBackStackEntry> popped = new ArrayList<>(backStack.subList(from, backStack.size()));
        backStack.subList(from, backStack.size()).clear();
        if (saveState) {
            savedStacks.put(popped.get(0).getDestination().getRoute(), popped);
        } else {
            for (NavBackStackEntry entry : popped) destroyLater(entry);
        }
        currentEntry.setValue(getCurrentBackStackEntry());
        return true;
    }

    /** Pops back to the topmost entry with this route (and it too when inclusive); false when nothing was popped. */
    public boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        return pop(route, inclusive, saveState) && !backStack.isEmpty();
    }

    /** Pops the top entry; false when it is the last one. */
    public boolean popBackStack() {
        // Here the last entry always stays, while navigation's popBackStack pops it too, leaving
        // an empty stack, and returns false.
        if (backStack.size() < 2) return false;
        destroyLater(backStack.remove(backStack.size() - 1));
        currentEntry.setValue(getCurrentBackStackEntry());
        return true;
    }

    /**
     * A popped entry is destroyed, and its view models cleared, once its exit transition would be
     * over (NavHost's default 700 ms), as the real NavHost does when the transition completes.
     */
    private void destroyLater(NavBackStackEntry entry) {
        new Handler(Looper.getMainLooper()).postDelayed(entry::destroy, 700);
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    /** The routes on the back stack, bottom first. */
    public Bundle saveState() {
        // Only the routes are kept, so the entries' saved state and the stacks kept by saveState
        // pops are lost, while navigation's saveState keeps them.
        ArrayList<String> routes = new ArrayList<>();
        for (NavBackStackEntry entry : backStack) routes.add(entry.route);
        Bundle state = new Bundle();
        state.putStringArrayList("routes", routes);
        return state;
    }

    /** Navigates the saved routes again once the graph is set. */
    public void restoreState(Bundle state) {
        if (state != null) pendingRoutes = state.getStringArrayList("routes");
    }
}
