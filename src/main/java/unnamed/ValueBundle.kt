/*
 * Acts as the edit block for a preferences update: invoke writes the widget fields into the
 * MutablePreferences it is given, choosing what to write by kind. Only kind 13 is handled, and any
 * other kind throws AssertionError, so a bundle must be built with 13. The keys are held untyped
 * and cast to the value's type at each write.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * A widget state update (Glance's updateAppWidgetState block); kind 13, the one that
 * StatusWidgetUpdater.refreshWidgetState makes, stores the server's state under the status
 * widgets' keys (AppWidgetComposables): its name, connection status, speeds, whether the
 * alternative speed limits apply and, when loaded, the torrents' counts.
 */
class ValueBundle(
    private val serverName: String,
    private val transferInfo: GlobalTransferInfo,
    private val altSpeedLimits: Boolean,
    private val counts: TorrentSpeeds?,
    private val kind: Byte,
) : suspend (MutablePreferences) -> Unit {

    /**
     * The key casts cannot be checked at run time, so each key's declared type must match the
     * value written to it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind.toInt()) {
            13 -> {
                prefs[AppWidgetComposables.serverNameKey as Preferences.Key<String>] = serverName
                // statusKey receives the enum constant's name in lower case, so readers must
                // compare against lower-case names.
                prefs[AppWidgetComposables.statusKey as Preferences.Key<String>] = transferInfo.connectionStatus.name.lowercase()
                prefs[AppWidgetComposables.dlSpeedKey as Preferences.Key<Long>] = transferInfo.dlInfoSpeed
                prefs[AppWidgetComposables.upSpeedKey as Preferences.Key<Long>] = transferInfo.upInfoSpeed
                prefs[AppWidgetComposables.altSpeedLimitsKey as Preferences.Key<Boolean>] = altSpeedLimits
                // Without counts, the three count keys keep whatever they held before, because
                // nothing here removes them.
                if (counts != null) {
                    prefs[AppWidgetComposables.downloadingKey as Preferences.Key<Int>] = counts.downloading
                    prefs[AppWidgetComposables.seedingKey as Preferences.Key<Int>] = counts.seeding
                    prefs[AppWidgetComposables.stoppedKey as Preferences.Key<Int>] = counts.stopped
                }
            }
            else -> throw AssertionError(kind)
        }
    }
}
