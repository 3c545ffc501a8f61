/*
 * Hilt's per-view-model component. Builder collects the SavedStateHandle and lifecycle that Hilt
 * supplies, and build joins them with the app's singleton and activity-retained components. Hilt
 * reads viewModelKeys to learn which classes it may build, then reads getHiltViewModelMap for
 * their providers. Both maps are keyed by class through LazyClassKeyMap over the class's name, so
 * the same 14 names must appear in both. Every provider except ImportViewModel's is a
 * ComponentProvider that holds this component and the singleton one.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The view-model component: Hilt builds one for each view model it makes, with that view model's
 * SavedStateHandle (savedState), and takes the view model from getHiltViewModelMap by class.
 *
 * Each of the app's view models joins both maps under its class name, with its provider
 * (ComponentProvider(owner, this, kind) for the screens' view models); one that isn't in them
 * (DeviceViewModel) comes from the activity's default factory.
 */
public final class ScreenGraph implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * The app-wide component; the providers below draw DAOs, stores and the application from it.
   */
  public final SingletonComponentImpl owner;
  public final ActivityRetainedComponentImpl retainedComponent;
  /**
   * The SavedStateHandle of the one view model this component was built for; it is null if the
   * builder never received one.
   */
  public final SavedStateHandle savedState;
  public final ViewModelLifecycle lifecycle;

  public ScreenGraph(SingletonComponentImpl owner, ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedState, ViewModelLifecycle lifecycle) {
    this.owner = owner;
    this.retainedComponent = retainedComponent;
    this.savedState = savedState;
    this.lifecycle = lifecycle;
  }

  /** The view models that Hilt makes, by class name. */
  public static Map<Class<?>, Boolean> viewModelKeys() {
    // Each value is true for every name, and the map's size hint of 14 matches the entries given.
    return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(14).put("unnamed.ImportViewModel", true)
        .put("unnamed.ConfigViewModel", true).put("unnamed.ServerListViewModel", true).put("unnamed.TorrentViewModel", true)
        .put("unnamed.TorrentDetailsViewModel", true).put("unnamed.PreferenceRepository", true).put("unnamed.InfoViewModel", true)
        .put("unnamed.SpeedLimitsViewModel", true).put("unnamed.ServerPreferencesViewModel", true)
        .put("unnamed.RssItemViewModel", true).put("unnamed.LogViewModel", true).put("unnamed.TransferInfoViewModel", true)
        .put("unnamed.SearchViewModel", true).put("unnamed.SearchPluginsViewModel", true).build());
  }

  @Override
  public final Map getHiltViewModelMap() {
    // A new provider map is built on each call, and each provider makes a view model when Hilt
    // asks for one.
    MapBuilder<String, Object> providers = MapBuilder.newMapBuilder(14);
    // ImportViewModel is built inline, with a new ServerConfigRepository on every get. The
    // repository shares the singleton DAO, preferences store and connection manager with the view
    // model.
    providers.put("unnamed.ImportViewModel", (Provider<ImportViewModel>) () -> new ImportViewModel(owner.configDao(), (AppPrefsStore) owner.appPrefsStoreProvider.get(),
        new ServerConfigRepository((Application) Preconditions.checkNotNullFromProvides(owner.applicationContext), owner.configDao(),
            (AppPrefsStore) owner.appPrefsStoreProvider.get(), (ServerConnectionManager) owner.serverConnectionManagerProvider.get())));
    // The third argument is the kind given to ComponentProvider. The kinds used here are 0–3, 5,
    // 6, 8 and 10–15, and each is used once.
    providers.put("unnamed.ConfigViewModel", new ComponentProvider(owner, this, 1));
    providers.put("unnamed.ServerListViewModel", new ComponentProvider(owner, this, 0));
    providers.put("unnamed.TorrentViewModel", new ComponentProvider(owner, this, 6));
    providers.put("unnamed.TorrentDetailsViewModel", new ComponentProvider(owner, this, 8));
    providers.put("unnamed.PreferenceRepository", new ComponentProvider(owner, this, 10));
    providers.put("unnamed.InfoViewModel", new ComponentProvider(owner, this, 3));
    providers.put("unnamed.SpeedLimitsViewModel", new ComponentProvider(owner, this, 11));
    providers.put("unnamed.ServerPreferencesViewModel", new ComponentProvider(owner, this, 12));
    providers.put("unnamed.RssItemViewModel", new ComponentProvider(owner, this, 13));
    providers.put("unnamed.LogViewModel", new ComponentProvider(owner, this, 2));
    providers.put("unnamed.TransferInfoViewModel", new ComponentProvider(owner, this, 14));
    providers.put("unnamed.SearchViewModel", new ComponentProvider(owner, this, 5));
    providers.put("unnamed.SearchPluginsViewModel", new ComponentProvider(owner, this, 15));
    // LazyClassKeyMap lets Hilt look a provider up by Class while the map itself holds class
    // names.
    return LazyClassKeyMap.of(providers.build());
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No view model here takes assisted arguments, so Hilt always gets an empty map.
    return Collections.emptyMap();
  }

  /** Hilt's builder of this component: the view model's SavedStateHandle and lifecycle, then build. */
  public static final class Builder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl owner;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Not final: savedStateHandle and viewModelLifecycle fill these fields, and they must be
     * called before build.
     */
    public SavedStateHandle savedState;
    public ViewModelLifecycle lifecycle;

    public Builder(SingletonComponentImpl owner, ActivityRetainedComponentImpl retainedComponent) {
      this.owner = owner;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedState = handle;
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.lifecycle = lifecycle;
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // build checks neither field, so a value that was never set reaches the component as null.
      return new ScreenGraph(owner, retainedComponent, savedState, lifecycle);
    }
  }
}
