package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import dev.welteria.qbit.widget.StatusWidgetReceiver
import dev.welteria.qbit.widget.StatusWidgetSpeedsReceiver
import dev.welteria.qbit.widget.StatusWidgetSquareReceiver

/**
 * Finds placed status widgets, and stores a new state in each and redraws it. Its refreshWidgets,
 * which nothing in the first commit calls, waits in WidgetUpdater.2.kt.
 */
object WidgetUpdater {
    @JvmStatic
    fun hasAppWidgets(context: Context): Boolean {
        // Returns true at the first receiver that has any placed widget, and false only when none
        // of the three receivers has one.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        for (widgetReceiver in listOf(
                StatusWidgetReceiver::class.java,
                StatusWidgetSpeedsReceiver::class.java,
                StatusWidgetSquareReceiver::class.java)
        ) {
            if (appWidgetManager.getAppWidgetIds(ComponentName(context, widgetReceiver)).isNotEmpty())
                return true
        }
        return false
    }

    /**
     * Applies minTask to each widget's stored preferences in turn; with no placed widgets nothing
     * is stored or redrawn.
     */
    suspend fun refreshGlanceWidgets(context: Context, minTask: suspend (MutablePreferences) -> Unit) {
        val appWidgets = GlanceIdList(GlanceIdList.DEFAULT)
        val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(GlanceIdList::class.java)
        for (appWidget in glanceIds) {
            // Store the new state first, then redraw the widget with it
            updateAppWidgetState(context, appWidget, minTask)
            appWidgets.update(context, appWidget)
        }
    }
}
