// Stand-in for navigation's NavBackStackEntry: one destination on the back stack, with the route
// it was navigated with, its arguments and its SavedStateHandle.
package androidx.navigation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.UUID;

public final class NavBackStackEntry {
    private final NavDestination destination;
    private final Bundle arguments;
    final String route;
    private final String id = UUID.randomUUID().toString();
    private SavedStateHandle savedStateHandle;

    NavBackStackEntry(NavDestination destination, Bundle arguments, String route) {
        this.destination = destination;
        this.arguments = arguments;
        this.route = route;
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getId() {
        return id;
    }

    public SavedStateHandle getSavedStateHandle() {
        if (savedStateHandle == null) savedStateHandle = new SavedStateHandle();
        return savedStateHandle;
    }
}
