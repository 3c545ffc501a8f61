/*
 * Holds the single shared flow through which navigation events travel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's navigation requests: MainActivity and the screens emit destinations into [events],
 * and the NavHost shell (NavigationRoutes.AppContent) collects them and navigates.
 */
class AppNavigator {
    @JvmField
    val events = MutableSharedFlow<NavigationDestination>(extraBufferCapacity = Channel.UNLIMITED)
}
