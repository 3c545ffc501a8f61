// Stand-in for hilt-navigation-compose's view-model factory lookup. Only the activity owns view
// models here (the stand-in's back-stack entries are no owners), so the factory is the owner's own
// default one, which Hilt's activities set to its view-model factory.
package androidx.hilt.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HiltViewModelKt {
    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer, int changed) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }
}
