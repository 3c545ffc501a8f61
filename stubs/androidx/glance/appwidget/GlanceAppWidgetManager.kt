// Stand-in for Glance's GlanceAppWidgetManager (see README, "Stand-ins"): the placed widgets of
// the receivers whose widget is of a given class.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.GlanceId

class GlanceAppWidgetManager(private val context: Context) {
    suspend fun <T : GlanceAppWidget> getGlanceIds(provider: Class<T>): List<GlanceId> =
        receivers(context).filter { (_, receiver) -> receiver.glanceAppWidget.javaClass == provider }.flatMap { (name, _) ->
            AppWidgetManager.getInstance(context).getAppWidgetIds(name).map { AppWidgetId(it) }
        }
}
