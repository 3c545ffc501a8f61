/*
 * Shows app events as child notifications in the group "qbit.events" under one summary, which is
 * posted with tag "event_summary" and id 0. postEvent builds a child and has
 * updateSummaryNotification rebuild the summary before the child itself is posted. The summary is
 * rebuilt from the system's list of active notifications, which findEventNotifications filters, so
 * no list of events is kept in memory. Swipes on the summary or on a child send broadcasts built
 * by createDismissIntent. handleDismissBroadcast cancels the matching children, then refreshes the
 * summary or cancels it.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dev.acamol.qbit.R
import dev.welteria.qbit.notifications.EventNotificationDismissReceiver
import dev.welteria.qbit.notifications.EventNotificationOpenActivity

/**
 * The event notifications (a torrent completed, checked or added, new RSS articles): each is a
 * child of the group "qbit.events" under one summary, and a tap or a swipe dismisses it. The
 * library code that the decompiled file merged in waits in EventNotificationManager.2.kt.
 */
object EventNotificationManager {

    /**
     * Reads the live list of active notifications and keeps only the group's children. The
     * FLAG_GROUP_SUMMARY check leaves the summary out, so it never counts itself as an event.
     */
    @JvmStatic
    fun findEventNotifications(context: Context): ArrayList<StatusBarNotification> {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        return manager.activeNotifications.filterTo(ArrayList()) {
            it.notification.group == "qbit.events" &&
                (it.notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0
        }
    }

    /**
     * A null id stands for the whole group. Each id gets its own action, because PendingIntent
     * matching ignores extras: with one shared action, FLAG_UPDATE_CURRENT would overwrite one
     * event's extras with another's. For example, id 7 gives the action ending in ".DISMISS.7" and
     * request code 7, while null gives ".DISMISS.GROUP" and request code 0.
     */
    @JvmStatic
    fun createDismissIntent(context: Context, id: Int?): PendingIntent {
        val intent =
            Intent(
                context,
                EventNotificationDismissReceiver::class.java,
            ).apply {
                action =
                    "${context.packageName}.notifications.DISMISS." +
                    (id?.toString() ?: "GROUP")
                if (id == null) {
                    putExtra("clear_event_notifications", true)
                } else {
                    putExtra("event_notification_id", id)
                }
            }

        return PendingIntent.getBroadcast(
            context,
            id ?: 0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    @JvmStatic
    fun updateSummaryNotification(context: Context, id: Int, notification: Notification?) {
        // Drops any active entry for id and adds notification if it is given, so a null
        // notification means that event is leaving. For example, with events 3 and 5 active, a
        // call with (5, null) leaves only event 3, and a call with a new notification for id 9
        // yields three entries.
        val effectiveNotifications =
            findEventNotifications(context)
                .filterNot { it.id == id }
                .map { it.notification } + listOfNotNull(notification)

        // When no events remain, the summary is cancelled rather than left empty.
        if (effectiveNotifications.isEmpty()) {
            NotificationManagerCompat.from(context).cancel("event_summary", 0)
            return
        }

        val summaryTitle =
            AppContextHolder.INSTANCE.localizedContext(context).getString(R.string.events_channel_name)
        // The check above guarantees the list is non-empty, so maxBy cannot throw. The newest
        // event supplies the channel and the collapsed text.
        val latestNotification = effectiveNotifications.maxBy { it.`when` }

        // Up to five of the newest events are listed in the expanded summary.
        val inboxStyle = NotificationCompat.InboxStyle().setBigContentTitle(summaryTitle)
        effectiveNotifications
            .sortedByDescending { it.`when` }
            .take(5)
            .forEach {
                val title = it.extras.getCharSequence(Notification.EXTRA_TITLE)
                val text = it.extras.getCharSequence(Notification.EXTRA_TEXT)
                inboxStyle.addLine("$title: $text")
            }

        val openIntent =
            Intent(
                context,
                EventNotificationOpenActivity::class.java,
            ).apply {
                action = "${context.packageName}.notifications.OPEN_GROUP"
                putExtra("clear_event_notifications", true)
            }

        // The summary is posted on the newest event's channel.
        val summaryNotification =
            NotificationCompat.Builder(context, latestNotification.channelId).apply {
                setSmallIcon(R.drawable.ic_stat_qbit)
                setContentTitle(summaryTitle)
                setContentText(latestNotification.extras.getCharSequence(Notification.EXTRA_TEXT))
                setStyle(inboxStyle)
                setDeleteIntent(createDismissIntent(context, null))
                setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        openIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
                setGroup("qbit.events")
                setGroupSummary(true)
                // Only the children alert. The summary itself stays silent each time it is
                // rebuilt.
                setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                setSilent(true)
                setOnlyAlertOnce(true)
                setAutoCancel(true)
            }

        // The "event_summary" tag keeps the summary apart from a child that also has id 0, since
        // children are posted with a null tag.
        NotificationManagerCompat.from(context).notify("event_summary", 0, summaryNotification.build())
    }

    /**
     * Posts one event under [id] in the group, counted in the summary first: its tap opens the app
     * on the torrent or RSS feed that [extra] names (EventNotificationOpenActivity) and dismisses
     * it, as a swipe does. A [silent] event makes no sound or vibration.
     */
    @JvmStatic
    fun postEvent(context: Context, id: Int, title: String, text: String, silent: Boolean, extra: Pair<String, String>) {
        // The id in the action and the request code keeps each event's open intent distinct, so
        // its extras are not replaced by another event's.
        val openIntent =
            Intent(context, EventNotificationOpenActivity::class.java).apply {
                action = "${context.packageName}.notifications.OPEN.$id"
                putExtra("event_notification_id", id)
                putExtra(extra.first, extra.second)
            }
        val notification =
            NotificationCompat.Builder(context, context.getString(R.string.events_channel_id))
                .setSmallIcon(R.drawable.ic_stat_qbit)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setContentIntent(
                    PendingIntent.getActivity(context, id, openIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
                )
                .setDeleteIntent(createDismissIntent(context, id))
                .setGroup("qbit.events")
                .setSilent(silent)
                .setAutoCancel(true)
                .build()
        // The summary is rebuilt before the child is posted, so the child is not yet active and
        // must be passed in explicitly.
        updateSummaryNotification(context, id, notification)
        NotificationManagerCompat.from(context).notify(null, id, notification)
    }

    /**
     * Dismiss broadcasts are serialized on the object's monitor, so two cancel-and-rebuild passes
     * do not interleave.
     */
    @Synchronized
    fun handleDismissBroadcast(context: Context, intent: Intent) {
        val manager = NotificationManagerCompat.from(context)

        when {
            // The group flag is checked first, so an intent that carries both extras clears
            // everything.
            intent.getBooleanExtra(
                "clear_event_notifications",
                false,
            ) -> {
                findEventNotifications(context).forEach { manager.cancel(null, it.id) }
                manager.cancel("event_summary", 0)
            }

            intent.hasExtra("event_notification_id") -> {
                // The default 0 is never used, because the branch is reached only when the extra
                // exists.
                val id = intent.getIntExtra(
                    "event_notification_id",
                    0,
                )
                // Only a child that is still active is cancelled. The summary is then rebuilt
                // without that id.
                findEventNotifications(context).filter { it.id == id }.forEach { manager.cancel(null, it.id) }
                updateSummaryNotification(context, id, null)
            }
        }
    }
}
