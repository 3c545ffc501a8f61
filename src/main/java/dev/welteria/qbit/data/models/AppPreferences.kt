/*
 * Holds the app's persisted settings as one immutable, serializable value: display and add-torrent
 * options, per-server view preferences and notification bookkeeping, refresh intervals, and
 * app-lock and privacy flags. Every property has a default, so kotlinx.serialization can decode
 * stored data that lacks a field by using that default, and a fresh install starts from these
 * values. Because every property is a val, a change is made by building a new instance, for
 * example with copy.
 */
package dev.welteria.qbit.data.models

import kotlinx.serialization.Serializable
import unnamed.TorrentCardDetail

/**
 * Per-server maps use Int server ids as keys, while categoryColors, notifOwnAdds and
 * notifRssArticleSeen use String keys. Quiet hours are counted in minutes after midnight: 22 * 60
 * = 1320 is 22:00 and 7 * 60 = 420 is 07:00, so the default window crosses midnight and its start
 * is greater than its end. The three refresh intervals each default to 5,000 ms, which is five
 * seconds, and the app-lock timeout defaults to 30,000 ms, which is thirty seconds.
 */
@Serializable
data class AppPreferences(
  val addTorrentAutoTmm: Boolean = false,
  val addTorrentPaused: Boolean = false,
  val addTorrentCategory: String = "",
  val serverViewPrefs: Map<Int, ServerViewPrefs> = emptyMap(),
  val dynamicColors: Boolean = false,
  val compactTorrentList: Boolean = true,
  val showServerOverview: Boolean = true,
  val torrentCardDetails: Set<String> = TorrentCardDetail.DEFAULTS,
  val activeServerId: Int = -1,
  val categoryColors: Map<String, Int> = emptyMap(),
  val autoCategoryColors: Set<String> = emptySet(),
  val statusNotification: Boolean = true,
  // Local notifications for background torrent events.
  val notifyOnComplete: Boolean = false,
  val notifyOnChecked: Boolean = false,
  // Notify when a torrent appears on the server.
  val notifyOnAdded: Boolean = false,
  // Latches once the notification permission prompt has been shown.
  val notificationPermissionAsked: Boolean = false,
  // Latches once the local-network permission prompt has been shown.
  val localNetworkPermissionAsked: Boolean = false,
  // -- Notification suppression cursors, keyed per server --------------------------------------
  val notifCompletionSeen: Map<Int, Long> = emptyMap(),
  val notifCheckingSeen: Map<Int, Set<String>> = emptyMap(),
  val notifCompleteRebaseline: Boolean = false,
  val notifCheckedRebaseline: Boolean = false,
  val notifAddedSeen: Map<Int, Long> = emptyMap(),
  // Torrent hashes present when new-torrent notifications were last (re-)enabled, per server.
  val notifAddedAtMark: Map<Int, Set<String>> = emptyMap(),
  val notifAddedRebaseline: Boolean = false,
  val notifySkipOwnAdds: Boolean = true,
  // Whether to suppress notifications for torrents the server auto-added from an RSS feed.
  val notifyIgnoreRssAdds: Boolean = false,
  val notifOwnAdds: Map<String, Long> = emptyMap(),
  // -- RSS new-article notifications ------------------------------------------------------------
  // Notify when a subscribed RSS feed surfaces a new article.
  val notifyOnNewRssArticles: Boolean = false,
  // Shared torrent event alert sound plus quiet hours.
  val eventAlertMode: EventAlertMode = EventAlertMode.ALWAYS,
  val quietHoursStartMinutes: Int = 22 * 60,
  val quietHoursEndMinutes: Int = 7 * 60,
  val notifRssArticleSeen: Map<String, Set<String>> = emptyMap(),
  val notifRssRebaseline: Boolean = false,
  val themeMode: Int = 2,
  val languageTag: String = "",
  val lastSeenVersionCode: Int = 0,
  // Refresh cadence controls.
  val statusRefreshIntervalMs: Long = 5_000L,
  val eventPollIntervalMs: Long = 5_000L,
  val syncIntervalMs: Long = 5_000L,
  // App-lock. `appLockEnabled` is the opt-in; `appLockTimeoutMs` is how long the app may sit in
  // the background before it re-locks. `appLockOnScreenOff` also locks when the screen turns off.
  val appLockEnabled: Boolean = false,
  val appLockTimeoutMs: Long = 30_000L,
  val appLockOnScreenOff: Boolean = true,
  // Android privacy preferences.
  val hideInRecents: Boolean = false,
  val blockScreenshots: Boolean = false,
)
