// Stand-in for navigation's NavBackStackEntry: one destination on the back stack, with the route
// it was navigated with, its arguments and its SavedStateHandle. As in the real one, an entry is
// the lifecycle, view-model store and saved-state owner of its screen, its lifecycle follows the
// activity's, and its view models get its arguments as their SavedStateHandle's defaults.
package androidx.navigation;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.UUID;

public final class NavBackStackEntry implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner {
    private final Application application;
    private final NavDestination destination;
    private final Bundle arguments;
    final String route;
    private final String id = UUID.randomUUID().toString();
    private SavedStateHandle savedStateHandle;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    final ViewModelStore viewModelStore = new ViewModelStore();
    private Lifecycle host;
    private final LifecycleEventObserver followHost = (source, event) -> {
        if (event != Lifecycle.Event.ON_DESTROY) lifecycle.setCurrentState(event.getTargetState());
    };

    NavBackStackEntry(Context context, NavDestination destination, Bundle arguments, String route) {
        this.application = (Application) context.getApplicationContext();
        this.destination = destination;
        this.arguments = arguments;
        this.route = route;
        savedState.performAttach();
        savedState.performRestore(null);
        SavedStateHandleSupport.enableSavedStateHandles(this);
        // Every entry on the stack, not only the top one, follows the host up to RESUMED, while in
        // navigation an entry under the top stays at CREATED.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // As in the real one, the entry follows its host (the activity) as it pauses and resumes.
        if (context instanceof LifecycleOwner) {
            host = ((LifecycleOwner) context).getLifecycle();
            host.addObserver(followHost);
        }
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
        // This handle is plain, empty and kept only in memory, while navigation's entry gets its
        // handle from its saved state, so it outlives process death.
        if (savedStateHandle == null) savedStateHandle = new SavedStateHandle();
        return savedStateHandle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new SavedStateViewModelFactory(application, this, arguments);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (arguments != null) extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        return extras;
    }

    /** The entry left the back stack for good: its screen's view models are cleared. */
    void destroy() {
        if (host != null) host.removeObserver(followHost);
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        viewModelStore.clear();
    }
}
