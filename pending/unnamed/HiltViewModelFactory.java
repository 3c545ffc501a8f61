/*
 * Creates view models in one of three ways chosen by kind, with delegate holding what that way
 * needs. Kind 0 builds a view-model component from the application's app component and the
 * creation extras. Kind 1 builds a factory component with a SavedStateHandle, finds the class's
 * provider or assisted entry, and registers a closeable on the created model. Any other kind
 * searches an array of initializer entries by class key and runs the match.
 */
package unnamed;

import android.app.Application;
import java.io.Closeable;
import java.util.Collections;
import java.util.Map;

public final class HiltViewModelFactory implements ViewModelFactory {
    /**
     * Selects the creation path in create; values other than 0 and 1 use the initializer search.
     */
    public final byte kind;
    /**
     * Cast per kind: HiltApplication for 0, ComponentHolder for 1, InitializerEntry[] otherwise; a
     * mismatched value fails with ClassCastException.
     */
    public final Object delegate;

    public HiltViewModelFactory(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final CloseableViewModel create(Class modelClass, CreationExtras extras) {
        switch (kind) {
            case 0: {
                // Kind 0 ignores modelClass and returns a component implementation built from the
                // extras.
                CreationContextHolder creationContextHolder = new CreationContextHolder(extras);

                // The application is reached through the delegate's context, then its
                // AppEntryPoint component supplies the builder.
                Application applicationContext = BuilderKt.asApplication(((HiltApplication) delegate).getApplicationContext());
                AppComponent appComponent = ((AppComponent) (AppEntryPoint) EntryPointLookup.fromApplication(applicationContext, AppEntryPoint.class)).component;
                ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent);
                return new ViewModelComponentImpl(viewModelComponentBuilder, creationContextHolder);
            }
            case 1: {
                Object viewModel = null;
                CloseableHolder closeableHolder = new CloseableHolder();
                ComponentHolder componentHolder = (ComponentHolder) delegate;

                // The handle is built from the extras, so each create call gets its own factory
                // component.
                SavedStateHandle savedStateHandle = TorrentHelpersKt.createSavedStateHandle(extras);
                ViewModelFactoryComponent factoryComponent = new ViewModelFactoryComponent((AppComponent) componentHolder.appComponent, (ViewModelComponentBuilder) componentHolder.viewModelComponent, savedStateHandle);

                ViewModelFactoryComponent entryPoint = (ViewModelFactoryComponent) (ViewModelEntryPoint) EntryPointLookup.fromApplication(factoryComponent, ViewModelEntryPoint.class);
                // View model providers keyed by view model class name
                KeyedMapBuilder providerMapBuilder = new KeyedMapBuilder(13);
                providerMapBuilder.put(entryPoint.qsProvider, "qs");
                providerMapBuilder.put(entryPoint.nh0Provider, "nh0");
                providerMapBuilder.put(entryPoint.pm1Provider, "pm1");
                providerMapBuilder.put(entryPoint.eg2Provider, "eg2");
                providerMapBuilder.put(entryPoint.lv3Provider, "lv3");
                providerMapBuilder.put(entryPoint.y04Provider, "y04");
                providerMapBuilder.put(entryPoint.y14Provider, "y14");
                providerMapBuilder.put(entryPoint.y74Provider, "y74");
                providerMapBuilder.put(entryPoint.hb4Provider, "hb4");
                providerMapBuilder.put(entryPoint.ue4Provider, "ue4");
                providerMapBuilder.put(entryPoint.o55Provider, "o55");
                providerMapBuilder.put(entryPoint.rf5Provider, "rf5");
                providerMapBuilder.put(entryPoint.ei5Provider, "ei5");
                Map providers = providerMapBuilder.map;
                // Lookup uses modelClass.getName(); an empty map is swapped for the shared empty
                // map, and a missing name gives a null provider.
                InstanceProvider lazyProvider = (InstanceProvider) (providers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(providers)).get(modelClass.getName());

                CreationKey creationKey = ViewModelKeys.ASSISTED_CREATION_KEY;
                // An assisted-creation callback is optional in the extras; whether it is present
                // decides which errors apply below.
                CoroutineFunction1 callback = (CoroutineFunction1) extras.map.get(creationKey);
                ((ViewModelFactoryComponent) (ViewModelEntryPoint) EntryPointLookup.fromApplication(factoryComponent, ViewModelEntryPoint.class)).getClass();

                Object result = Collections.emptyMap().get(modelClass);
                if (result == null) {
                    // No assisted entry: a supplied callback is reported as an error and null
                    // returned; otherwise a provider is required.
                    if (callback != null) {
                        ErrorReporter.report("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return null;
                    } else {
                        if (lazyProvider == null) {
                            ErrorReporter.report("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                            return null;
                        } else {
                            viewModel = lazyProvider.get();
                        }
                    }

                } else {
                    // An assisted entry must not also have a plain provider; that conflict throws
                    // instead of being reported.
                    if (lazyProvider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (callback == null) {
                        ErrorReporter.report("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return null;
                    } else {
                        viewModel = callback.invoke(result);
                    }
                }

                CloseableViewModel closeableViewModel = (CloseableViewModel) viewModel;
                // The closeable clears the holder created at the start of this branch.
                Closeable closeable = closeableHolder::clearImpl;
                CloseablesSet impl = closeableViewModel.impl;
                // A model already cleared closes the new closeable immediately; otherwise it is
                // added to the model's set under the set's lock.
                if (impl.isCleared) {
                    CloseablesSet.closeImmediately(closeable);
                } else {
                    synchronized (impl.lock) {
                        impl.closeables.add(closeable);
                    }
                }
                return closeableViewModel;
            }
            default: {
                TypeKey modelClassKey = ClassKeys.keyOf(modelClass);
                // The array is cloned before the scan; the first entry whose key equals the class
                // key wins, so later duplicates are ignored.
                InitializerEntry[] initializers = (InitializerEntry[]) ((InitializerEntry[]) delegate).clone();
                boolean found = false;
                int i = 0;
                int length = initializers.length;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    InitializerEntry entry = initializers[i];

                    if (entry.key.equals(modelClassKey)) {
                        found = true;
                        break;
                    }
                    i++;
                }

                InitializerEntry initializerEntry = found ? initializers[i] : null;
                InitializerEntry entry = initializerEntry;
                CoroutineFunction1 initializer;
                // An entry with no initializer, or an initializer that returns null, falls through
                // to the failure below, as does an empty array.
                if (entry != null && (initializer = entry.initializer) != null) {
                    Object viewModel = initializer.invoke(extras);
                    if (viewModel != null) {
                        return (CloseableViewModel) viewModel;
                    }
                }

                // The failure message names the class; null is returned only if fail returns.
                Invariants.fail(modelClassKey.getName(), "No initializer set for given class ");
                return null;
            }
        }
    }
}
