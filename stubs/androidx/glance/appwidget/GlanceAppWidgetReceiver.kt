// Stand-in for Glance's GlanceAppWidgetReceiver (see README, "Stand-ins"): the system's update of
// placed widgets updates each through the receiver's widget.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import kotlinx.coroutines.runBlocking

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // This blocks until every update ends, while Glance's receiver runs its updates
        // asynchronously through goAsync.
        runBlocking { appWidgetIds.forEach { glanceAppWidget.update(context, AppWidgetId(it)) } }
    }
}
