/*
 * Runs as a launched effect that connects AppNavigator's event flow to the navigation controller.
 */
package unnamed

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppContent's effect: while the NavHost is composed, every destination that [contentState]
 * emits is navigated to on [navController].
 */
class ContentStateEffect(
    private val contentState: AppNavigator,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Destinations are navigated to in emission order; collect keeps the effect suspended here
        // until its coroutine is cancelled or the flow completes.
        contentState.events.collect { NavigationRoutes.navigateTo(navController, it) }
    }
}
