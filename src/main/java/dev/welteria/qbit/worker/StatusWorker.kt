/*
 * Runs a single polling loop as WorkManager work. Each pass reads the preferences and the current
 * server, rebuilds the client when the server changed, and fetches main data once. That data feeds
 * the status notification and, when its poll is due, event detection. Events are found inside the
 * store's updateData, so finding them and moving the cursors happen in one write, and the
 * notifications are posted only after that write returns. findEvents is a pure step: it takes
 * AppPreferences and returns a changed copy.
 */
package dev.welteria.qbit.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dev.acamol.qbit.R
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.EventAlertMode
import dev.welteria.qbit.data.models.ServerConfig
import java.time.LocalTime
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import unnamed.ApiUtils
import unnamed.AppContextHolder
import unnamed.AppPrefsStore
import unnamed.DispatchLambda
import unnamed.EventNotificationManager
import unnamed.MainData
import unnamed.QbitTorrentClient
import unnamed.RssArticle
import unnamed.RssFeed
import unnamed.RssFolder
import unnamed.ServerConnectionManager
import unnamed.SuspendCaseHandler
import unnamed.TorrentInfo
import unnamed.TorrentParser
import unnamed.TorrentState

/**
 * The worker behind the persistent status notification and the event notifications: MainActivity
 * schedules it while one of them is on and notifications are allowed, and cancels it otherwise.
 *
 * While it runs it reads the active server's main data: every statusRefreshIntervalMs the status
 * notification shows the server's transfer speeds, and every eventPollIntervalMs the torrents and
 * RSS feeds are compared with the cursors in the preferences (completed, checked, added, new RSS
 * articles), each new event becoming an event notification. A cursor that is missing, or whose
 * rebaseline marker is set (the option was turned on), takes in what the server holds without
 * notifying. It ends once every notification is off.
 */
class StatusWorker(
  context: Context,
  params: WorkerParameters,
  private val preferences: AppPrefsStore,
  private val servers: ServerConnectionManager,
) : CoroutineWorker(context, params) {

  /**
   * The loop runs until notificationsOn gives false. The finally block closes the client and
   * removes the status notification whether the loop ends, throws or is cancelled.
   */
  override suspend fun doWork(): Result {
    val context = applicationContext
    createChannels(context)
    var client: QbitTorrentClient? = null
    var clientServer: ServerConfig? = null
    // The value 0 makes the first pass that has data check events at once.
    var nextEventCheck = 0L
    try {
      // first() takes the current value on each pass rather than collecting, so a changed option
      // is seen on the next pass.
      while (notificationsOn(preferences.preferences()).first()) {
        val prefs = preferences.preferences().first()
        val server = servers.currentServer.first()
        // The client is rebuilt only when the server config differs by data-class equality, so an
        // edited field counts too. A null server keeps the old client but fetches nothing.
        if (server != null && server != clientServer) {
          client?.close()
          // A server whose client can't be built (a bad address) shows as not reached.
          client =
            try {
              ServerConnectionManager.createClient(server, prefs.syncIntervalMs)
            } catch (e: Exception) {
              null
            }
          // The server is recorded even when building failed, so a bad address isn't tried again
          // until its config changes, and client stays null meanwhile.
          clientServer = server
        }
        // data is null when there is no server, no client, or the fetch failed.
        val data = if (server != null) client?.let { fetchMainData(it) } else null
        if (prefs.statusNotification && server != null) {
          postStatus(context, server, data)
        } else {
          // With the option off or no server, any status notification from an earlier pass is
          // removed.
          NotificationManagerCompat.from(context).cancel(STATUS_TAG, 0)
        }
        // A failed fetch leaves nextEventCheck as it was, so the check runs on the next pass that
        // gets data.
        if (data != null && System.currentTimeMillis() >= nextEventCheck) {
          // Both assertions hold, because data is non-null only when server and client were both
          // non-null when it was fetched.
          checkEvents(context, client!!, server!!.configId, data)
          nextEventCheck = System.currentTimeMillis() + prefs.eventPollIntervalMs
        }
        // While the status notification is on, the loop sleeps the shorter interval. For example,
        // 5000 ms for status and 60000 ms for events gives 5000 ms passes with an event check
        // about every twelfth pass. Otherwise it sleeps the event interval.
        delay(if (prefs.statusNotification) min(prefs.statusRefreshIntervalMs, prefs.eventPollIntervalMs) else prefs.eventPollIntervalMs)
      }
    } finally {
      client?.close()
      NotificationManagerCompat.from(context).cancel(STATUS_TAG, 0)
    }
    return Result.success()
  }

  /**
   * Any failure other than cancellation becomes null, which the loop shows as a sync failure and
   * which skips the event check.
   */
  private suspend fun fetchMainData(client: QbitTorrentClient): MainData? =
    try {
      client.mainDataSync.fetch() as MainData
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      null
    }

  /** The ongoing notification: the server's name and its download and upload speeds. */
  private fun postStatus(context: Context, server: ServerConfig, data: MainData?) {
    val res = AppContextHolder.INSTANCE.localizedContext(context)
    val state = data?.serverState
    val text =
      if (state == null) {
        res.getString(R.string.status_sync_data_failure)
      } else {
        res.getString(
          R.string.status_notification_speeds,
          Formatter.formatShortFileSize(context, state.dlInfoSpeed),
          Formatter.formatShortFileSize(context, state.upInfoSpeed),
        )
      }
    val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
    // The notification is ongoing, silent and alerts only once, so each refresh updates it
    // quietly.
    val notification =
      NotificationCompat.Builder(context, context.getString(R.string.status_channel_id))
        .setSmallIcon(R.drawable.ic_stat_qbit)
        .setContentTitle(server.serverName)
        .setContentText(text)
        .setContentIntent(open)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setSilent(true)
        .setShowWhen(false)
        .build()
    // The same tag and id are used each time, so a new post replaces the old notification and
    // cancel(STATUS_TAG, 0) removes it.
    NotificationManagerCompat.from(context).notify(STATUS_TAG, 0, notification)
  }

  private suspend fun checkEvents(context: Context, client: QbitTorrentClient, serverId: Int, data: MainData) {
    val current = preferences.preferences().first()
    // Feeds are fetched only when an option needs them: new-article events, or added events that
    // must skip torrents coming from RSS.
    val feeds = if (current.notifyOnNewRssArticles || (current.notifyOnAdded && current.notifyIgnoreRssAdds)) fetchFeeds(client) else null
    @Suppress("UNCHECKED_CAST")
    val torrents = data.torrents as Map<String, TorrentInfo>
    val res = AppContextHolder.INSTANCE.localizedContext(context)
    val events = ArrayList<Event>()
    val updated =
      preferences.updateData {
        // The list is cleared at the start of the block, so if the block runs again, only the
        // events of its last run remain.
        events.clear()
        findEvents(it, serverId, torrents, feeds, res, events)
      }
    // Quiet hours are tested against the preferences that the update returned.
    val silent = isQuiet(updated, LocalTime.now())
    for (event in events) {
      EventNotificationManager.postEvent(context, event.id, event.title, event.text, silent, event.extra)
    }
  }

  /** The active server's RSS feeds, the folders' feeds included; null when they can't be read. */
  private suspend fun fetchFeeds(client: QbitTorrentClient): List<RssFeed>? {
    val entries =
      try {
        // A failed read gives null, which skips the article events and the RSS filter on added
        // torrents.
        ApiUtils.fetchItems(client) as List<*>
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        return null
      }
    val feeds = ArrayList<RssFeed>()
    // The function is recursive, so feeds inside nested folders are collected too; items that are
    // neither feeds nor folders are passed over.
    fun collect(items: List<*>) {
      for (item in items) {
        if (item is RssFeed) feeds += item
        if (item is RssFolder) collect(item.children)
      }
    }
    collect(entries)
    return feeds
  }

  /** One event notification: its id, texts and the extra that its tap opens. */
  class Event(val id: Int, val title: String, val text: String, val extra: Pair<String, String>)

  companion object {
    /** The unique work name: one status worker at a time. */
    const val WORK_NAME = "status_worker"

    /** The status notification is posted under this tag, with id 0. */
    const val STATUS_TAG = "status"

    @JvmStatic
    fun schedule(context: Context) {
      // KEEP leaves a queued or running worker in place, so scheduling again doesn't start a
      // second loop.
      WorkManager.getInstance(context)
        .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(StatusWorker::class.java))
    }

    @JvmStatic
    fun cancel(context: Context) {
      WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    /** Whether one of the notifications that the worker keeps is on (SuspendCaseHandler case 7). */
    @JvmStatic
    fun notificationsOn(preferences: Flow<AppPreferences>): Flow<Boolean> =
      preferences.transform<AppPreferences, Any?> { SuspendCaseHandler(this as FlowCollector<Any?>, 7).emit(it) }.map { it as Boolean }

    /**
     * The channels of the status notification (low importance) and of the events, named in the
     * app's language; their ids are the first commit's.
     */
    @JvmStatic
    fun createChannels(context: Context) {
      val res = AppContextHolder.INSTANCE.localizedContext(context)
      val manager = NotificationManagerCompat.from(context)
      // This runs on every doWork. Creating a channel that already exists updates its name but
      // keeps the importance the user set.
      manager.createNotificationChannel(
        NotificationChannel(res.getString(R.string.status_channel_id), res.getString(R.string.status_updates), NotificationManager.IMPORTANCE_LOW),
      )
      manager.createNotificationChannel(
        NotificationChannel(res.getString(R.string.events_channel_id), res.getString(R.string.events_channel_name), NotificationManager.IMPORTANCE_DEFAULT),
      )
    }

    /**
     * Whether events stay silent at [now]: always (NEVER), never (ALWAYS), or within the quiet
     * hours, from quietHoursStartMinutes up to quietHoursEndMinutes, over midnight when the start
     * is later than the end.
     */
    @JvmStatic
    fun isQuiet(prefs: AppPreferences, now: LocalTime): Boolean {
      // Minutes since midnight; for example, 23:30 is 1410.
      val minutes = now.hour * 60 + now.minute
      val start = prefs.quietHoursStartMinutes
      val end = prefs.quietHoursEndMinutes
      return when (prefs.eventAlertMode) {
        EventAlertMode.ALWAYS -> false
        EventAlertMode.NEVER -> true
        // Take a start of 1320 and an end of 420. Since the start is later, 1410 is quiet and 720
        // is not. An equal start and end give an empty range, so the time is never quiet.
        EventAlertMode.OUTSIDE_QUIET_HOURS -> if (start <= end) minutes in start until end else minutes >= start || minutes < end
      }
    }

    /**
     * The events of server [serverId] since the cursors in [prefs], into [events]; returns the
     * preferences with the cursors moved on and the rebaseline markers of the options on cleared.
     * The cursors: the latest completion time, the hashes being checked, the latest time added
     * with the hashes added at that time (all the hashes on a rebaseline), and each feed's article
     * ids. An added torrent is left out when it is an own add (notifySkipOwnAdds) or matches an
     * article of [feeds] (notifyIgnoreRssAdds).
     */
    @JvmStatic
    fun findEvents(
      prefs: AppPreferences,
      serverId: Int,
      torrents: Map<String, TorrentInfo>,
      feeds: List<RssFeed>?,
      res: Context,
      events: MutableList<Event>,
    ): AppPreferences {
      // Each enabled option copies only its own fields into next, reading the cursors from the
      // unchanged prefs, so the options don't depend on each other's order.
      var next = prefs
      fun torrentEvent(title: Int, hash: String, torrent: TorrentInfo) {
        // The id combines the event kind, the server and the hash, so the same event for the same
        // torrent always gets the same id.
        events += Event("$title|$serverId|$hash".hashCode(), res.getString(title), torrent.name, "torrent_hash" to hash)
      }
      if (prefs.notifyOnComplete) {
        val seen = prefs.notifCompletionSeen[serverId]
        // Taking the max with 0 keeps the cursor at 0 or more, including when there are no
        // torrents.
        val latest = max(torrents.values.maxOfOrNull { it.completedOn } ?: 0L, 0L)
        if (seen != null && !prefs.notifCompleteRebaseline) {
          // The comparison is strict, so a torrent completed exactly at the cursor counts as
          // already notified.
          torrents.forEach { (hash, torrent) -> if (torrent.completedOn > seen) torrentEvent(R.string.event_torrent_completed, hash, torrent) }
        }
        // For example, with seen at 1000 and latest at 900 after the newest torrent was removed,
        // the cursor stays at 1000. Outside a rebaseline it never moves back.
        val cursor = if (seen == null || prefs.notifCompleteRebaseline) latest else max(seen, latest)
        next = next.copy(notifCompletionSeen = prefs.notifCompletionSeen + (serverId to cursor), notifCompleteRebaseline = false)
      }
      if (prefs.notifyOnChecked) {
        val checking = torrents.filterValues { it.state == TorrentState.CHECKING_UP || it.state == TorrentState.CHECKING_DL }.keys
        if (!prefs.notifCheckedRebaseline) {
          for (hash in prefs.notifCheckingSeen[serverId].orEmpty()) {
            val torrent = torrents[hash]
            // A torrent that was checking on the last pass and no longer is has finished its
            // check. A torrent that was removed gives no event.
            if (torrent != null && hash !in checking) torrentEvent(R.string.event_torrent_checked, hash, torrent)
          }
        }
        // The checking set replaces the old one on every pass, with or without events.
        next = next.copy(notifCheckingSeen = prefs.notifCheckingSeen + (serverId to checking), notifCheckedRebaseline = false)
      }
      if (prefs.notifyOnAdded) {
        val seen = prefs.notifAddedSeen[serverId]
        val latest = max(torrents.values.maxOfOrNull { it.addedOn } ?: 0L, 0L)
        // A baseline happens the first time this server is seen, or after the option was turned
        // on.
        val baseline = seen == null || prefs.notifAddedRebaseline
        if (!baseline) {
          // The mark holds hashes already counted at exactly the cursor time. Paired with addedOn
          // >= seen, it catches torrents added at that same time without repeating the ones
          // already notified.
          val mark = prefs.notifAddedAtMark[serverId].orEmpty()
          val fromRss = if (prefs.notifyIgnoreRssAdds && feeds != null) rssMatch(feeds) else null
          torrents.forEach { (hash, torrent) ->
            val ownAdd = prefs.notifySkipOwnAdds && "$serverId|${hash.lowercase(Locale.ROOT)}" in prefs.notifOwnAdds
            val rssAdd = fromRss?.invoke(torrent) == true
            // seen!! holds here, since outside a baseline seen is non-null.
            if (torrent.addedOn >= seen!! && hash !in mark && !ownAdd && !rssAdd) torrentEvent(R.string.event_torrent_added, hash, torrent)
          }
        }
        val cursor = if (baseline) latest else max(seen!!, latest)
        // For example, a cursor of 500 with A and B added at 500 and C at 400 gives the mark {A,
        // B}. On a baseline the mark is every hash present.
        val mark = if (baseline) torrents.keys else torrents.filterValues { it.addedOn == cursor }.keys
        next = next.copy(
          notifAddedSeen = prefs.notifAddedSeen + (serverId to cursor),
          notifAddedAtMark = prefs.notifAddedAtMark + (serverId to mark),
          notifAddedRebaseline = false,
        )
      }
      if (prefs.notifyOnNewRssArticles && feeds != null) {
        // The whole map is copied, so other servers' entries and feeds not in this list are kept.
        val seenArticles = LinkedHashMap(prefs.notifRssArticleSeen)
        for (feed in feeds) {
          // A feed that is loading may not hold its articles yet.
          if (feed.isLoading) continue
          val key = "$serverId|${feed.uid}"
          @Suppress("UNCHECKED_CAST")
          val articles = feed.articles as List<RssArticle>
          val before = prefs.notifRssArticleSeen[key]
          // A feed with no stored ids yet is only recorded, with no event.
          if (before != null && !prefs.notifRssRebaseline) {
            val fresh = articles.filter { it.guid !in before }
            if (fresh.isNotEmpty()) {
              // A single new article shows its title. Three new articles show the plural string
              // with the count 3.
              val text = if (fresh.size == 1) fresh[0].title else res.resources.getQuantityString(R.plurals.event_new_rss_articles, fresh.size, fresh.size)
              // There is one id per server and feed, so a feed's later batches get the same id.
              events += Event("rss|$key".hashCode(), feed.name, text, "rss_item_path" to feed.path)
            }
          }
          // The stored ids are replaced by the feed's current ones, so an article that drops out
          // of the feed and comes back counts as new again.
          seenArticles[key] = articles.map { it.guid }.toSet()
        }
        next = next.copy(notifRssArticleSeen = seenArticles, notifRssRebaseline = false)
      }
      return next
    }

    /**
     * Whether an added torrent comes from an article of [feeds] (DispatchLambda case 9): its hash
     * among the hashes of the articles' magnet links, or its trimmed name among their titles.
     */
    private fun rssMatch(feeds: List<RssFeed>): DispatchLambda {
      // The match sets are built once per check from every article of every feed.
      val hashes = HashSet<String>()
      val names = HashSet<String>()
      for (feed in feeds) {
        for (article in feed.articles as List<*>) {
          article as RssArticle
          // Both the torrent URL and the link are tried, and a link that gives no id adds nothing.
          listOfNotNull(article.torrentUrl, article.link).mapNotNullTo(hashes) { TorrentParser.idFromLink(it) }
          // Titles are stored trimmed and lowercased with Locale.ROOT, so the device's locale
          // doesn't change the case mapping.
          names += article.title.trim().lowercase(Locale.ROOT)
        }
      }
      return DispatchLambda(hashes, names, 9)
    }
  }
}
