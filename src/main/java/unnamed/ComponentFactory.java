/*
 * One class serves as both the app's component supplier and its dependency providers: kind decides
 * what get() builds and how owner is read. Kind 4 builds the application's component from the
 * application context. Every other kind treats owner as that component and builds one dependency
 * from its context, app scope and other providers. Providers fetched at build time are the ones
 * that component holds, so dependencies share one object only if those providers return one.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.Room;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.internal.Provider;

import dev.welteria.qbit.data.AppDatabase;
import dev.welteria.qbit.widget.StatusWidgetWorker;
import dev.welteria.qbit.worker.StatusWorker;

import java.util.LinkedHashMap;

/**
 * The providers of the application's component and the application's component supplier, in one
 * class: kind picks what get() makes. With the application as owner, kind 4 makes the
 * application's component. With that component as owner, kind 0 makes the app preferences store,
 * 1 the saved-servers database, 2 the app lock's authenticator, 3 the factory of StatusWorker and
 * 5 the factory of StatusWidgetWorker, 6 the SessionManager, 7 the ServerConnectionManager, 8 the
 * MagnifierController and 9 the TorrentRepository (both on that SessionManager), 10 the
 * AppNavigator and 11 the AddTorrentRequest.
 */
public final class ComponentFactory implements ComponentSupplier, Provider<Object> {
  public final Object owner;
  public final byte kind;

  public ComponentFactory(Object owner, byte kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    // Handled before the cast below, because with kind 4 the owner is the application and not a
    // component.
    if (kind == 4) {
      return new SingletonComponentImpl((Context) owner);
    }
    // Every other kind must be given the component as owner, or this cast throws.
    SingletonComponentImpl component = (SingletonComponentImpl) owner;
    Context context = component.applicationContext;
    switch (kind) {
      case 0:
        return AppPrefsStore.create(context, component.appScope);
      case 1:
        return Room.databaseBuilder(context, AppDatabase.class, "configs.db").build();
      case 2:
        return new BiometricAuthenticator(context, (AppPrefsStore) component.appPrefsStoreProvider.get(), component.appScope);
      case 3:
        // The factory reads the providers each time it creates a worker, so every worker gets what
        // they return at that moment.
        return (WorkerAssistedFactory<StatusWorker>) (appContext, params) ->
            new StatusWorker(appContext, params, (AppPrefsStore) component.appPrefsStoreProvider.get(),
                (ServerConnectionManager) component.serverConnectionManagerProvider.get());
      case 5:
        return (WorkerAssistedFactory<StatusWidgetWorker>) (appContext, params) ->
            new StatusWidgetWorker(appContext, params, new StatusWidgetUpdater((byte) 5), (SessionController) component.sessionManagerProvider.get());
      case 6:
        return new SessionManager(component.configDao(), (AppPrefsStore) component.appPrefsStoreProvider.get(), component.appScope);
      case 7:
        return new ServerConnectionManager(component.configDao(), (AppPrefsStore) component.appPrefsStoreProvider.get(), component.appScope);
      case 8:
        return new MagnifierController((byte) 0, component.sessionManagerProvider.get());
      case 9:
        return new TorrentRepository((SessionController) component.sessionManagerProvider.get(), new LinkedHashMap<>());
      case 10:
        return new AppNavigator();
      case 11:
        return new AddTorrentRequest();
      default:
        // An unlisted kind throws an AssertionError that carries the kind.
        throw new AssertionError(kind);
    }
  }
}
