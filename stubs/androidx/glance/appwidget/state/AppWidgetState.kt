// Stand-in for Glance's app widget state (see README, "Stand-ins"): each placed widget keeps its
// state in its own preferences DataStore, files/datastore/appWidget-<id>.preferences_pb, as
// Glance's default state definition does.
package androidx.glance.appwidget.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import java.io.File
import java.util.concurrent.ConcurrentHashMap

// One DataStore a file, as DataStore requires.
private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

internal fun widgetState(context: Context, id: AppWidgetId): DataStore<Preferences> {
    val file = File(context.filesDir, "datastore/appWidget-${id.appWidgetId}.preferences_pb")
    return stores.computeIfAbsent(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
}

/** Changes the widget's stored state; the widget shows it at its next update. */
suspend fun updateAppWidgetState(context: Context, glanceId: GlanceId, updateState: suspend (MutablePreferences) -> Unit) {
    widgetState(context, glanceId as AppWidgetId).updateData { it.toMutablePreferences().apply { updateState(this) } }
}
