/*
 * Supplies view model instances for one screen scope on request. A provider is built with the
 * application graph, the screen graph and a type code. get switches on that code and builds the
 * matching view model from dependencies drawn from both graphs. Only types 4, 7 and 9 are built
 * here, and any other code ends in an AssertionError.
 */
package unnamed;

// More of ComponentProvider (src/main/java/unnamed/ComponentProvider.java): the view models of
// the other screens, each written against another version's DI graph (AppGraph, RemoteService,
// ClientHolder, EventNotifier ...). A kind joins ComponentProvider.get, and ScreenGraph's maps,
// when its view model comes into the build with its screen.

/**
 * One provider class covers every view model; type selects which one get builds.
 */
public final class ComponentProvider implements InstanceProvider {
   public final byte type;
   /**
    * scope supplies screen-level state such as savedState, while owner supplies the repositories,
    * the config store and the application context.
    */
   public final ScreenGraph scope;
   public final AppGraph owner;

   /**
    * Narrowed to byte, so values above 127 wrap. For example, 200 becomes -56, which reaches the
    * default branch.
    */
   public ComponentProvider(AppGraph owner, ScreenGraph scope, int type) {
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
      AppGraph owner = this.owner;
      byte type = this.type;
      // The switch runs on the narrowed byte, so it is the wrapped value that selects the branch.
      switch(type) {
         // case 2 (the server log's view model) is built in ComponentProvider.java.
         // case 3 (the About page's view model) is built in ComponentProvider.java.
         case 4: 
            // The application context is passed through ProvisionChecks.checkProvided before the
            // view model gets it, together with the scope's saved state.
            return new PathsViewModel(owner.clientRepository(), scope.savedState, ProvisionChecks.checkProvided(owner.contextModule.applicationContext));
         // case 5 (the search screen's view model) is built in ComponentProvider.java.
         // case 6 (the torrent list's view model) is built in ComponentProvider.java.
         case 7: 
            // The config store comes from its own provider and is cast to ConfigStore, so a
            // provider returning another type throws ClassCastException here.
            return new StatusViewModel((ConfigStore) owner.configStoreProvider.get(), owner.clientRepository());
         // case 8 (the torrent details' view model) is built in ComponentProvider.java.
         case 9: 
            // Needs only the data repository from the application graph.
            return new TagsViewModel(owner.dataRepository());
         // case 10 (the settings screens' view model) is built in ComponentProvider.java.
         // An unknown type fails with an AssertionError that carries the value.
         default: 
            // The byte is boxed as the error's detail, so a provider built with type 1 fails with
            // an AssertionError whose message is 1.
            throw new AssertionError(type);
      }
   }
}
