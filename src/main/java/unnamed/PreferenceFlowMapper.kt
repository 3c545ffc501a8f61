/*
 * Turns a collector of AppPreferences into one that forwards a single setting: each emitted
 * preferences object is cast, the field picked by the fixed index is read, and that value is
 * emitted to the wrapped collector.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted AppPreferences to the setting picked by index and passes it on.
class PreferenceFlowMapper(private val source: FlowCollector<Any?>, private val index: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not AppPreferences throws ClassCastException here.
        val prefs = value as AppPreferences
        when (index.toInt()) {
            0 -> source.emit(prefs.notifyIgnoreRssAdds)
            1 -> source.emit(prefs.notifyOnNewRssArticles)
            2 -> source.emit(prefs.statusRefreshIntervalMs)
            3 -> source.emit(prefs.eventPollIntervalMs)
            4 -> source.emit(prefs.syncIntervalMs)
            5 -> source.emit(prefs.eventAlertMode)
            6 -> source.emit(prefs.quietHoursStartMinutes)
            7 -> source.emit(prefs.quietHoursEndMinutes)
            8 -> source.emit(prefs.dynamicColors)
            // Index 9 wraps the whole object rather than one field.
            9 -> source.emit(PreferencesSnapshot(prefs))
            10 -> source.emit(prefs.compactTorrentList)
            11 -> source.emit(prefs.showServerOverview)
            12 -> source.emit(TorrentCardDetail.fromKeys(prefs.torrentCardDetails))
            13 -> source.emit(prefs.themeMode)
            14 -> source.emit(prefs.statusNotification)
            // Any other index, such as 16 or -1, reaches the else branch and emits
            // notifyOnChecked.
            15 -> source.emit(prefs.notifyOnComplete)
            else -> source.emit(prefs.notifyOnChecked)
        }
    }
}
