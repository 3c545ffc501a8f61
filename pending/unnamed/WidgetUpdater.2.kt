/*
 * Refreshes the Glance widgets for one torrent by passing the widget action and the torrent's
 * hash, wrapped in a CoroutineFunction1, to refreshGlanceWidgets.
 */
package unnamed

import android.content.Context

// More of WidgetUpdater (src/main/java/unnamed/WidgetUpdater.kt): a refresh with a widget action
// and a torrent's hash, which nothing in the first commit calls; its state update
// (CoroutineFunction1) and WidgetAction are missing.
object WidgetUpdater {
    suspend fun refreshWidgets(
        context: Context,
        minTask: WidgetAction,
        hash: String
    ) {
        refreshGlanceWidgets(context, CoroutineFunction1(minTask, hash))
    }
}
