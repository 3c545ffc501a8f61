package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** A plain activity whose view models come from the app's DI graph, as the app's Hilt activities get theirs. */
class HiltTestActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private val manager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
