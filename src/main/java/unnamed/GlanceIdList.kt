/*
 * Renders the widget as a stack of plain text lines built from the Preferences that Glance holds
 * as the widget's state. provideGlance hands the composition to content, which reads each stored
 * value by its key, formats the speeds and counts, and picks the lines by the variant key given at
 * construction. Nothing is fetched here: a refresh elsewhere writes the Preferences and Glance
 * recomposes.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.LocalState
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.text.Text
import dev.acamol.qbit.R

/**
 * The home-screen status widget, in the variant that [key] names: the status ([DEFAULT]: the
 * server, its connection, speeds and torrent counts), the speeds ([speedsId]) or the square
 * ([squareId]). It shows the state that the last refresh stored (ValueBundle, under
 * AppWidgetComposables' keys); its receivers are StatusWidgetReceiver and its two subclasses.
 */
class GlanceIdList(private val key: Long) : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { composer, _ -> content(context, composer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun content(context: Context, composer: Composer) {
        val state = composer.consume(LocalState) as Preferences
        // Reads one stored value cast to the caller's type; a key that was never written gives
        // null.
        fun <T> value(key: Preferences.Key<*>): T? = state[key as Preferences.Key<T>]
        val lines = ArrayList<String>()
        val status = value<String>(AppWidgetComposables.statusKey)
        // Until a status is stored, every variant shows this single line.
        if (status == null) {
            // Nothing refreshed yet.
            lines += context.getString(R.string.widget_waiting)
        } else {
            // A missing speed counts as 0 bytes, and the short size then gets "/s" appended.
            fun speed(key: Preferences.Key<*>) = Formatter.formatShortFileSize(context, value<Long>(key) ?: 0L) + "/s"
            val down = context.getString(R.string.widget_download_speed, speed(AppWidgetComposables.dlSpeedKey))
            val up = context.getString(R.string.widget_upload_speed, speed(AppWidgetComposables.upSpeedKey))
            // The counts line exists only when the downloading count was stored; otherwise it
            // stays null and listOfNotNull drops it.
            val counts = value<Int>(AppWidgetComposables.downloadingKey)?.let {
                context.getString(R.string.widget_counts, it, value<Int>(AppWidgetComposables.seedingKey), value<Int>(AppWidgetComposables.stoppedKey))
            }
            // A stored status requires a stored server name; if the name is missing, !! throws
            // while composing.
            val name = value<String>(AppWidgetComposables.serverNameKey)!!
            when (key) {
                speedsId -> lines += listOf(name, down, up)
                squareId -> lines += listOfNotNull(down, up, counts)
                else -> {
                    // Any status other than connected or firewalled, including an unknown string,
                    // reads as disconnected.
                    val statusRes = when (status) {
                        "connected" -> R.string.widget_status_connected
                        "firewalled" -> R.string.widget_status_firewalled
                        else -> R.string.widget_status_disconnected
                    }
                    lines += listOfNotNull(name, context.getString(statusRes), "$down  $up", counts)
                    if (value<Boolean>(AppWidgetComposables.altSpeedLimitsKey) == true) {
                        lines += context.getString(R.string.alternate_speed_limits_label)
                    }
                }
            }
        }
        // Each line becomes its own Text, in the order built above.
        lines.forEach { Text(it, null, null, 0, composer, 0, 14) }
    }

    companion object {
        @JvmField
        val providerChecker = StatusWidgetProviderChecker(0)

        /** The variants, each the key of its receiver (StatusWidgetReceiver.getWidgetKey). */
        const val DEFAULT = 0L
        @JvmField
        val speedsId = 1L
        @JvmField
        val squareId = 2L
    }
}
