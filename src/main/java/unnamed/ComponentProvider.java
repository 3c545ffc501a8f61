package unnamed;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * One provider class covers every view model; type selects which one get builds.
 */
public final class ComponentProvider implements Provider<Object> {
   public final byte type;
   public final ScreenGraph scope;
   public final SingletonComponentImpl owner;

   /**
    * Narrowed to byte, so values above 127 wrap. For example, 200 becomes -56, which reaches the
    * default branch.
    */
   public ComponentProvider(SingletonComponentImpl owner, ScreenGraph scope, int type) {
      this.type = (byte)type;
      this.owner = owner;
      this.scope = scope;
   }

   /**
    * Builds a new instance on every call; nothing is cached here.
    */
   @Override
   public final Object get() {
      ScreenGraph scope = this.scope;
      SingletonComponentImpl owner = this.owner;
      byte type = this.type;
      switch(type) {
         case 0: 
            // The server list's view model.
            return new ServerListViewModel((ServerConnectionManager) owner.serverConnectionManagerProvider.get(), owner.configDao(), (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         case 1: 
            // Only kinds 1, 4 and 8 take the scope's saved state.
            return new ConfigViewModel(owner.configDao(), scope.savedState);
         case 2: 
            // The server log's view model.
            return new LogViewModel((TorrentRepository) owner.torrentRepositoryProvider.get(), (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         case 3: 
            // The About page's view model (the server's versions).
            return new InfoViewModel(owner.clientRepository(), (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         case 5: 
            // The search screen's view model: the search calls, and the add dialog that a result opens.
            return new SearchViewModel((TorrentRepository) owner.torrentRepositoryProvider.get(), (AddTorrentRequest) owner.addTorrentRequestProvider.get(), (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         case 6: 
            // The torrent list's view model, on the same preferences store as its settings.
            return new TorrentViewModel(owner.clientRepository(), (AppPrefsStore) owner.appPrefsStoreProvider.get(), owner.configDao(), (AppPrefsStore) owner.appPrefsStoreProvider.get(), (ServerConnectionManager) owner.serverConnectionManagerProvider.get(), (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext), (AddTorrentRequest) owner.addTorrentRequestProvider.get(), (TorrentRepository) owner.torrentRepositoryProvider.get());
         case 8: 
            // The torrent details' view model, with the route's SavedStateHandle (torrentHash).
            return new TorrentDetailsViewModel(owner.clientRepository(), (TorrentRepository) owner.torrentRepositoryProvider.get(), scope.savedState, (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         case 11: 
            // The speed-limits screen's view model.
            return new SpeedLimitsViewModel(owner.clientRepository());
         case 12: 
            // The Server tab's view model (the server's preferences).
            return new ServerPreferencesViewModel((TorrentRepository) owner.torrentRepositoryProvider.get(), owner.clientRepository());
         case 10: 
            // The settings screens' view model, on the app's preferences store.
            return new PreferenceRepository((Application) Preconditions.checkNotNullFromProvides(owner.applicationContext), (AppPrefsStore) owner.appPrefsStoreProvider.get(), (ServerConnectionManager) owner.serverConnectionManagerProvider.get(), (BiometricAuthenticator) owner.biometricProvider.get());
         case 13: 
            // The RSS screens' view model, with the route's itemPath or ruleName.
            return new RssItemViewModel(owner.clientRepository(), (TorrentRepository) owner.torrentRepositoryProvider.get(), scope.savedState, (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         case 14: 
            // The server screen's transfer overview, read each sync interval of the app's settings.
            return new TransferInfoViewModel((TorrentRepository) owner.torrentRepositoryProvider.get(), (AppPrefsStore) owner.appPrefsStoreProvider.get(), (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         case 15: 
            // The search plugins' screen's view model.
            return new SearchPluginsViewModel((TorrentRepository) owner.torrentRepositoryProvider.get(), (Application) Preconditions.checkNotNullFromProvides(owner.applicationContext));
         // An unknown type fails with an AssertionError that carries the value.
         default: 
            throw new AssertionError(type);
      }
   }
}
