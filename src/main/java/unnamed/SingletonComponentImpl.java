/*
 * Holds one lazily built instance of each app-wide object and hands them to the activity-retained
 * components it builds. The constructor only wraps a ComponentFactory in a DoubleCheck provider
 * per object. Nothing is created until a provider's get() runs; the factory, holding this
 * component, can then pull in the other providers it depends on. configDao() and
 * clientRepository() read through those same providers, so they share the instances injected
 * elsewhere.
 */
package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dev.welteria.qbit.data.AppDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's component, as Hilt generates it for QbitApplication: the app-wide objects,
 * each made once on first use by a ComponentFactory of its kind, and the builder of the
 * activity-retained components.
 *
 * The API layer's objects (SessionManager, ServerConnectionManager and the repositories) are made
 * from configDao(), the preferences store and appScope; the activities share one AppNavigator and
 * one AddTorrentRequest.
 */
public final class SingletonComponentImpl
    implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  public final Context applicationContext;
  /** The scope of app-wide work: the preferences store and the app lock. */
  public final CoroutineScope appScope;
  public final Provider appPrefsStoreProvider;
  public final Provider databaseProvider;
  public final Provider biometricProvider;
  public final Provider statusWorkerProvider;
  public final Provider widgetWorkerProvider;
  public final Provider sessionManagerProvider;
  public final Provider serverConnectionManagerProvider;
  public final Provider magnifierControllerProvider;
  public final Provider torrentRepositoryProvider;
  public final Provider appNavigatorProvider;
  public final Provider addTorrentRequestProvider;

  /**
   * The factories receive this before all fields are set, so no get() may run inside the
   * constructor. DoubleCheck.provider itself does not call the factory.
   */
  public SingletonComponentImpl(Context applicationContext) {
    this.applicationContext = applicationContext;
    // SupervisorJob keeps one failing child from cancelling the scope's other work, and
    // Dispatchers.IO runs that work off the main thread. Nothing in this class cancels the scope,
    // so it lasts as long as the component.
    this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    // Each ComponentFactory gets this component and a distinct byte that selects what it builds.
    // DoubleCheck calls it at most once and returns that same result on every later get(), also
    // across threads.
    this.appPrefsStoreProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 0));
    this.databaseProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 1));
    this.biometricProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 2));
    this.statusWorkerProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 3));
    this.widgetWorkerProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 5));
    this.sessionManagerProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 6));
    this.serverConnectionManagerProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 7));
    this.magnifierControllerProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 8));
    this.torrentRepositoryProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 9));
    this.appNavigatorProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 10));
    this.addTorrentRequestProvider = DoubleCheck.provider(new ComponentFactory(this, (byte) 11));
  }

  /** The saved servers: the configs DAO of the app's database. */
  public final AppContainer configDao() {
    // This goes through databaseProvider, so the first call builds the AppDatabase and later calls
    // reuse it.
    return ((AppDatabase) databaseProvider.get()).configDao();
  }

  /** The torrent commands on the active server's client. */
  public final MagnifierController clientRepository() {
    return (MagnifierController) magnifierControllerProvider.get();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call makes a new builder tied to this component, so every retained component it yields
    // shares these singletons.
    return new ActivityRetainedComponentImpl.Builder(this);
  }
}
