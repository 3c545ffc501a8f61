package dev.welteria.qbit.worker

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.EventAlertMode
import dev.welteria.qbit.data.models.ServerConfig
import dev.welteria.qbit.notifications.EventNotificationOpenActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.security.MessageDigest
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiUtils
import unnamed.OwnAddDedupeTask
import unnamed.PreferencesApi
import unnamed.RssFeed
import unnamed.SingletonComponentImpl
import unnamed.TestServer
import unnamed.TorrentApi

/** The status and event notifications that StatusWorker keeps, against the test server. */
@RunWith(RobolectricTestRunner::class)
class StatusWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    private val client = TestServer.client()
    private val name = "notif-" + System.nanoTime()
    private val hashes = mutableListOf<String>()
    private val serverPrefs = LinkedHashMap<String, JsonPrimitive>()
    private var feed: HttpServer? = null
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() {
        StatusWorker.cancel(app)
        await("the worker's end") { WorkManager.getInstance(app).getWorkInfosForUniqueWork(StatusWorker.WORK_NAME).get().all { it.state.isFinished } }
        runBlocking {
            if (hashes.isNotEmpty()) TorrentApi.deleteTorrents(client, hashes, true)
            if (feed != null) ApiUtils.removeItem(client, name)
            if (serverPrefs.isNotEmpty()) PreferencesApi.setPreferences(client, JsonObject(serverPrefs))
        }
        feed?.stop(0)
        client.close()
    }

    /** Saves the test server as the active one, with the notifications of [update] and a fast event check. */
    private fun saveServer(update: (AppPreferences) -> AppPreferences) = runBlocking {
        val url = URI(TestServer.env("QBIT_URL"))
        (app.generatedComponent() as SingletonComponentImpl).configDao()
            .saveConfigs(listOf(ServerConfig(1, "test", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
        app.appPrefsStore.updateData { update(it.copy(activeServerId = 1, statusNotification = false, eventPollIntervalMs = 100)) }
    }

    /** Sets server preferences for the test; the tear-down puts back what they were. */
    private fun setServerPrefs(vararg prefs: Pair<String, JsonPrimitive>) = runBlocking {
        val before = PreferencesApi.fetchPreferences(client)
        prefs.forEach { (key, _) -> serverPrefs[key] = before.getValue(key).jsonPrimitive }
        PreferencesApi.setPreferences(client, JsonObject(prefs.toMap()))
    }

    private fun prefs() = runBlocking { app.appPrefsStore.preferences().first() }

    private fun <T> await(what: String, done: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what: " + notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT) })
    }

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** The event notification with this title and text, once it is posted. */
    private fun event(title: String, text: String) = notifications.activeNotifications.firstOrNull { it.notification.title() == title && it.notification.text() == text }

    /** Adds a torrent of one file of [size] bytes whose data the server already holds, so it checks and completes. */
    private fun seed(size: Int): Pair<String, String> {
        val fileName = "$name-${hashes.size}"
        val data = Random.nextBytes(size)
        File(TestServer.env("QBIT_PROFILE"), "downloads/$fileName").writeBytes(data)
        val pieceLength = 1 shl 20
        val info = ByteArrayOutputStream().apply {
            write("d6:lengthi${size}e4:name${fileName.length}:${fileName}12:piece lengthi${pieceLength}e6:pieces${(size + pieceLength - 1) / pieceLength * 20}:".toByteArray())
            for (start in 0 until size step pieceLength) write(MessageDigest.getInstance("SHA-1").digest(data.copyOfRange(start, minOf(size, start + pieceLength))))
            write("e".toByteArray())
        }.toByteArray()
        val hash = MessageDigest.getInstance("SHA-1").digest(info).joinToString("") { "%02x".format(it) }
        hashes += hash
        runBlocking { client.addTorrents { torrentContents["$fileName.torrent"] = "d4:info".toByteArray() + info + "e".toByteArray() } }
        return hash to fileName
    }

    /** Serves an RSS feed of the [articles] (title to link) and adds it to the server under the test's name. */
    private fun serveFeed(articles: () -> List<Pair<String, String>>) {
        feed = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/feed.xml") { exchange ->
                val items = articles().joinToString("") { (title, link) -> "<item><title>$title</title><guid>$title</guid><link>${link.replace("&", "&amp;")}</link></item>" }
                val body = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>$name</title><link>http://127.0.0.1/</link><description>test</description>$items</channel></rss>".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        setServerPrefs("rss_processing_enabled" to JsonPrimitive(true))
        runBlocking { ApiUtils.addFeed(client, "http://127.0.0.1:${feed!!.address.port}/feed.xml", name) }
        await("the feed's articles") { runBlocking { ApiUtils.fetchItems(client) as List<*> }.filterIsInstance<RssFeed>().firstOrNull { it.name == name && it.articles.isNotEmpty() } }
    }

    @Test
    fun theStatusNotificationShowsTheServersSpeedsWhileItIsOn() {
        saveServer { it.copy(statusNotification = true, statusRefreshIntervalMs = 200) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val status = await("the status notification") { notifications.getNotification(StatusWorker.STATUS_TAG, 0) }
        assertEquals("test", status.title())
        assertTrue(status.text(), status.text()!!.matches(Regex("↓ .+/s ↑ .+/s")))
        assertTrue(status.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // Turned off, the worker is cancelled and its notification goes.
        runBlocking { app.appPrefsStore.updateData { it.copy(statusNotification = false) } }
        await("the notification's end") { true.takeIf { notifications.getNotification(StatusWorker.STATUS_TAG, 0) == null } }
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(StatusWorker.WORK_NAME).get().single().state.isFinished)
    }

    @Test
    fun aTorrentThatChecksAndCompletesIsNotifiedAndItsNotificationsOpenAndDismiss() {
        // The server reports a torrent's state at once, so that the short check shows.
        setServerPrefs("refresh_interval" to JsonPrimitive(30))
        saveServer { it.copy(notifyOnComplete = true, notifyOnChecked = true) }
        StatusWorker.schedule(app)
        await("the baseline") { prefs().notifCompletionSeen[1] }

        val (hash, fileName) = seed(64 shl 20)
        val checked = await("the checked torrent") { event("Torrent checked", fileName) }
        val completed = await("the completed torrent") { event("Download complete", fileName) }
        val summary = notifications.getNotification("event_summary", 0)!!
        assertEquals("qbit.events", summary.group)
        assertEquals("Torrent events", summary.title())

        // A tap opens the torrent in MainActivity and dismisses that event; the other stays.
        val open = shadowOf(checked.notification.contentIntent).savedIntent
        Robolectric.buildActivity(EventNotificationOpenActivity::class.java, open).setup()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(hash, started.getStringExtra("torrent_hash"))
        assertNull(event("Torrent checked", fileName))
        assertEquals(completed.id, notifications.activeNotifications.single { it.notification.group == "qbit.events" && it.tag == null }.id)

        // A swipe of the last event dismisses it and the summary.
        app.sendBroadcast(shadowOf(completed.notification.deleteIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(event("Download complete", fileName))
        assertNull(notifications.getNotification("event_summary", 0))
    }

    @Test
    fun turningCompletionsOnTakesInTheTorrentsCompletedBefore() {
        val (_, fileName) = seed(1 shl 16)
        runBlocking { TestServer.torrentJson(client, hashes[0]) { "\"progress\":1" in it } }
        // The cursor is stale, and the option was just turned on.
        saveServer { it.copy(notifyOnComplete = true, notifCompletionSeen = mapOf(1 to 0L), notifCompleteRebaseline = true) }
        StatusWorker.schedule(app)
        await("the rebaseline") { prefs().takeIf { !it.notifCompleteRebaseline } }
        assertTrue(prefs().notifCompletionSeen.getValue(1) > 0)
        Thread.sleep(300)
        assertNull(event("Download complete", fileName))
    }

    @Test
    fun addedTorrentsAreNotifiedButNotOwnAddsOrRssAddsAndSilentlyWhenAlertsAreOff() {
        val (ownHash, own) = TestServer.magnet()
        val (rssHash, rss) = TestServer.magnet()
        val (otherHash, other) = TestServer.magnet()
        hashes += listOf(ownHash, rssHash, otherHash)
        serveFeed { listOf("rss-$name" to rss) }
        saveServer { it.copy(statusNotification = true, notifyOnAdded = true, notifyIgnoreRssAdds = true, eventAlertMode = EventAlertMode.NEVER) }
        // The add flow records its own add.
        runBlocking { app.appPrefsStore.updateData(OwnAddDedupeTask(ownHash, Ref.ObjectRef(), System.currentTimeMillis())) }
        StatusWorker.schedule(app)
        await("the baseline") { prefs().notifAddedSeen[1] }

        runBlocking {
            for (magnet in listOf(own, rss, other)) client.addTorrents { urls += magnet; paused = true }
        }
        // A magnet's torrent is named after its dn until its metadata comes.
        val added = await("the added torrent") { notifications.activeNotifications.firstOrNull { it.notification.title() == "Torrent added" } }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val events = notifications.activeNotifications.filter { it.notification.title() == "Torrent added" }
        assertEquals(listOf(otherHash), events.map { shadowOf(it.notification.contentIntent).savedIntent.getStringExtra("torrent_hash") })
        // Alerts are off: the event makes no sound, it leaves the alert to the silent summary.
        assertEquals(Notification.GROUP_ALERT_SUMMARY, added.notification.groupAlertBehavior)
    }

    @Test
    fun newRssArticlesAreNotifiedOnceTheFeedIsKnownAndOpenTheFeed() {
        val articles = mutableListOf("first-$name" to "http://127.0.0.1/1")
        serveFeed { articles.toList() }
        saveServer { it.copy(notifyOnNewRssArticles = true) }
        StatusWorker.schedule(app)
        await("the feed's baseline") { prefs().notifRssArticleSeen.entries.firstOrNull { it.value == setOf("first-$name") } }

        articles += "second-$name" to "http://127.0.0.1/2"
        runBlocking { ApiUtils.refreshItem(client, name) }
        val event = await("the new article") { event(name, "second-$name") }
        assertEquals(name, shadowOf(event.notification.contentIntent).savedIntent.getStringExtra("rss_item_path"))
        assertFalse(notifications.activeNotifications.any { it.notification.text() == "first-$name" })
    }

    @Test
    fun quietHoursSilenceEventsOverMidnight() {
        val quiet = AppPreferences().copy(eventAlertMode = EventAlertMode.OUTSIDE_QUIET_HOURS, quietHoursStartMinutes = 22 * 60, quietHoursEndMinutes = 7 * 60)
        assertTrue(StatusWorker.isQuiet(quiet, LocalTime.of(23, 30)))
        assertTrue(StatusWorker.isQuiet(quiet, LocalTime.of(6, 59)))
        assertFalse(StatusWorker.isQuiet(quiet, LocalTime.of(7, 0)))
        assertFalse(StatusWorker.isQuiet(quiet.copy(quietHoursStartMinutes = 9 * 60, quietHoursEndMinutes = 17 * 60), LocalTime.of(18, 0)))
        assertFalse(StatusWorker.isQuiet(quiet.copy(eventAlertMode = EventAlertMode.ALWAYS), LocalTime.of(23, 30)))
    }
}
