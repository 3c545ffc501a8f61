package unnamed;

import dev.welteria.qbit.MainActivity;

public final class ActivityStartupCallback implements ContextAvailableListener {
    public final byte mode;
    public final MainActivity activity;

    public ActivityStartupCallback(MainActivity mainActivity, byte b) {
        this.mode = b;
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(ContextRef context) {
        switch (mode) {
            case 0:
                CompatDelegate delegate = this.activity.getDelegate();
                // The view factory is installed before onCreate so the delegate can inflate views.
                delegate.installViewFactory();
                ((ActivityManagerCompat) this.activity.savedStateController.registry).consumeRestoredState("androidx:appcompat");
                delegate.onCreate();
                return;
            default:
                MainActivity activity = this.activity;
                // The injected flag stops a second callback from replacing already injected
                // fields.
                if (!activity.injected) {
                    activity.injected = true;
                    AppComponent component = ((ActivityComponent) ((ComponentProvider) activity.generatedComponent())).appComponent;
                    activity.dependencies = component.createDependencies();
                    activity.configStore = (ConfigStore) component.configStoreProvider.get();
                    activity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                    activity.preferences = (AppPreferences) component.preferencesProvider.get();
                }
                return;
        }
    }
}
