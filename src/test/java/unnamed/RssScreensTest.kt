package unnamed

import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import com.sun.net.httpserver.HttpServer
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URI
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The RSS screens against the test server, with a feed served from this machine (the server can't
 * reach feeds outside it).
 */
@RunWith(RobolectricTestRunner::class)
class RssScreensTest {
    private val client = TestServer.client()
    /**
     * JUnit builds a new instance for every test, so each test gets its own nanosecond suffix for
     * its names and GUIDs.
     */
    private val run = System.nanoTime().toString()
    /**
     * A pair of info hash and magnet link; cleanUp deletes the torrent by its first element.
     */
    private val magnet = TestServer.magnet()
    /** A one-file torrent, bencoded, and its info hash. */
    private val torrent = "d6:lengthi1e4:name${"rss-$run".length}:rss-${run}12:piece lengthi16384e6:pieces20:${"0".repeat(20)}e".toByteArray()
        .let { info -> MessageDigest.getInstance("SHA-1").digest(info).joinToString("") { "%02x".format(it) } to "d4:info".toByteArray() + info + "e".toByteArray() }
    /**
     * Binding a ServerSocket to port 0 and closing it at once gives a local port where nothing
     * listens, for the article whose torrent can't be fetched.
     */
    private val closedPort = ServerSocket(0).use { it.localPort }
    /**
     * Port 0 lets the system pick a free port, which is read back through address.port for the
     * URLs below.
     */
    private val feedServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Articles whose .torrent the app fetches: one served here, one that can't be reached.
        createContext("/files.xml") { exchange ->
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Files $run</title>
                <item><title>File $run</title><guid>f1-$run</guid><enclosure type="application/x-bittorrent" url="http://127.0.0.1:${address.port}/t.torrent"/></item>
                <item><title>Gone $run</title><guid>f2-$run</guid><enclosure type="application/x-bittorrent" url="http://127.0.0.1:$closedPort/t.torrent"/></item>
                </channel></rss>""".toByteArray()
            // The length sent must equal the body's byte count, which is why the text is turned
            // into bytes first.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/t.torrent") { exchange -> exchange.sendResponseHeaders(200, torrent.second.size.toLong()); exchange.responseBody.use { it.write(torrent.second) } }
        createContext("/feed.xml") { exchange ->
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Feed $run</title>
                <item><title>Show $run S01E01</title><guid>ep1-$run</guid><link>${magnet.second.replace("&", "&amp;")}</link>
                <pubDate>Mon, 01 Jan 2024 10:00:00 GMT</pubDate></item>
                <item><title>Other $run</title><guid>ep2-$run</guid><link>http://127.0.0.1/other</link>
                <pubDate>Tue, 02 Jan 2024 10:00:00 GMT</pubDate></item></channel></rss>""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/rss+xml")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Started at construction and stopped in cleanUp, so each test instance has its own feed
        // server.
        start()
    }
    private val feedUrl = "http://127.0.0.1:${feedServer.address.port}/feed.xml"
    private lateinit var host: ScreenHost

    /** The test server saved and active; the RSS screen shows. */
    @Before
    fun openRss() {
        val url = URI(TestServer.env("QBIT_URL"))
        host = ScreenHost()
        runBlocking {
            // Config id 1 matches the activeServerId set next, so the screens act on this server.
            host.configs.saveConfigs(listOf(ServerConfig(1, "server", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 1, null)))
            host.app.appPrefsStore.updateData { it.copy(activeServerId = 1) }
        }
        host.go(RssDestination)
        // The wait ends only when both the RSS route and its Feeds heading are in the dump.
        screen { "[NavHost] rss" in it && "Feeds" in it }
    }

    @After
    fun cleanUp() {
        runBlocking {
            // Everything in the server's RSS tree and rule list is removed, not only this test's,
            // so the next test starts with no feeds or rules.
            for (entry in ApiUtils.fetchItems(client) as List<*>) ApiUtils.removeItem(client, (entry as RssEntry).path)
            for (name in (ApiUtils.fetchRules(client) as Map<*, *>).keys) ApiUtils.removeRule(client, name as String)
            TorrentApi.deleteTorrents(client, listOf(magnet.first, torrent.first), true)
        }
        client.close()
        // stop(0) closes the feed server without waiting for exchanges still in progress.
        feedServer.stop(0)
    }

    /**
     * Polls the dump and returns the first one that until accepts.
     */
    private fun screen(until: (String) -> Boolean): String = await("the screen") { host.view.dump().takeIf(until) }

    /** Like ScreenHost.await, with the main looper's clock running (the list's reads again, a snackbar's timeout). */
    private fun <T> await(what: String, done: () -> T?): T = host.await(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun click(label: String) {
        host.view.click(label)
        host.idle()
    }

    private fun input(label: String, value: Any) {
        host.view.input(label, value)
        host.idle()
    }

    /** The server's RSS items, read past the app's code. */
    private fun items(): String = runBlocking { client.httpClient.get(client.config.baseUrl + "/api/v2/rss/items?withData=true").bodyAsText() }

    private fun rules(): Map<*, *> = runBlocking { ApiUtils.fetchRules(client) as Map<*, *> }

    /**
     * The preference's JSON value as plain text, such as true or 30; a name the server lacks
     * throws.
     */
    private fun preference(name: String): String = runBlocking { PreferencesApi.fetchPreferences(client)[name]!!.jsonPrimitive.content }

    /** Waits until the server's RSS items show what [until] wants. */
    private fun server(until: (String) -> Boolean): String = await("the server's RSS items") { items().takeIf(until) }

    /** A feed of the test, named [name], added past the app's code; the screen's refresh shows it. */
    private fun addFeed(name: String, url: String = feedUrl) {
        runBlocking { ApiUtils.addFeed(client, url, name) }
        // Waits for the Refresh button to be enabled, so the click is not lost on a disabled
        // button.
        screen { "[Button disabled]\n    (Refresh)" !in it }
        click("Refresh")
        // Both feeds serve two items, so the new feed's row shows its name on a line of its own
        // and "2 articles".
        screen { "$name\n" in it && "2 articles" in it }
    }

    /** Whether the server's RSS [items] hold the article [id] as read. */
    private fun isRead(items: String, id: String): Boolean =
        Regex("\"id\":\"$id\"[^}]*\"isRead\":true").containsMatchIn(items) || Regex("\"isRead\":true[^}]*\"id\":\"$id\"").containsMatchIn(items)

    /** Clicks [label] inside the row (list item) of [row]. */
    private fun clickInRow(row: String, label: String) {
        var item: LayoutNode? = host.view.find(row)
        // Climbs from the node holding the row's text to the first ancestor that also holds the
        // label, which is the row itself. This keeps the click off another row's button with the
        // same label.
        while (item != null && item.find(label) == null) item = item.parent
        item!!.find(label)!!.clickable().click().invoke()
        host.idle()
    }

    @Test
    fun aFeedsArticlesOpenAreMarkedReadAndDownload() {
        addFeed("News $run")
        click("News $run")
        // The dump shows the route's pattern, not the path filled in for this feed.
        screen { "[NavHost] rssArticles/{itemPath}" in it && "Show $run S01E01" in it && "Other $run" in it }

        // Opening an article marks it read on the server and opens its link.
        click("Other $run")
        // Returns the items reply in which ep2 is read, so ep1 is checked in that same reply.
        val items = server { isRead(it, "ep2-$run") }
        // The feed's other article stays unread.
        assertFalse(isRead(items, "ep1-$run"))
        // The link opened is the article's own link element.
        assertEquals("http://127.0.0.1/other", shadowOf(host.app).nextStartedActivity.dataString)

        // Its download button offers the article's torrent (a magnet) to the add dialog.
        clickInRow("Show $run S01E01", "Add torrent")
        screen { "[Dialog]" in it && magnet.second in it }
        host.clickInDialog("Add")
        // Polls until the server's JSON for the magnet's hash holds that hash, showing the add
        // went through.
        await("the torrent on the server") { runBlocking { TestServer.torrentJson(client, magnet.first) }.takeIf { magnet.first in it } }
    }

    @Test
    fun anArticlesTorrentFileIsFetchedByTheAppAndAdded() {
        addFeed("Files $run", "http://127.0.0.1:${feedServer.address.port}/files.xml")
        click("Files $run")
        screen { "File $run" in it && "Gone $run" in it }

        clickInRow("Gone $run", "Add torrent")
        // The fetch from the closed port fails, so a message shows instead of the add dialog.
        screen { "Could not fetch the torrent" in it }
        assertFalse("[Dialog]" in host.view.dump())

        clickInRow("File $run", "Add torrent")
        // The dialog shows rss-<run>, the name inside the file's info dictionary, so the file was
        // fetched and read.
        screen { "[Dialog]" in it && "rss-$run" in it }
        host.clickInDialog("Add")
        await("the torrent on the server") { runBlocking { TestServer.torrentJson(client, torrent.first) }.takeIf { torrent.first in it } }
    }

    @Test
    fun foldersAndFeedsAreAddedMovedRenamedAndRemoved() {
        click("Add")
        click("Add folder")
        input("Folder name", "Dir $run")
        click("OK")
        click("Add")
        click("Add feed")
        input("Feed URL", feedUrl)
        click("Add")
        // A feed added without a name is named by its address.
        screen { "Dir $run" in it && feedUrl in it }

        host.view.longClick(feedUrl)
        host.idle()
        click("Move to folder")
        host.clickInDialog("Dir $run")
        // In the items JSON the folder is an object. A non-empty object whose name comes before
        // the feed's URL means the feed now sits inside it.
        server { "\"Dir $run\":{\"" in it && feedUrl in it && it.indexOf("Dir $run") < it.indexOf(feedUrl) }
        // In the list, the feed now follows its folder.
        screen { "Dir $run" in it && it.indexOf("Dir $run") < it.indexOf(feedUrl) }

        // Its handle dragged up onto the folder's row (the top of it) drops it beside the folder.
        host.view.drag(feedUrl, -1.1f)
        host.idle()
        // The folder is an empty object again, and the feed is listed outside it.
        server { "\"Dir $run\":{}" in it && feedUrl in it }
        screen { feedUrl in it && it.indexOf(feedUrl) < it.indexOf("Dir $run") }

        click(feedUrl)
        screen { "[NavHost] rssArticles/{itemPath}" in it && "[Button]\n    (Rename)" in it }
        click("Rename")
        // The rename field is found by its current text, which is the feed's URL.
        input(feedUrl, "Renamed $run")
        click("OK")
        server { "\"Renamed $run\"" in it && "\"Dir $run\"" in it }

        host.go(NavigateUpDestination)
        screen { "Renamed $run" in it }
        host.view.longClick("Dir $run")
        host.idle()
        click("Remove folder")
        screen { "Delete Dir $run?" in it }
        // The Remove folder item opens a confirmation, and this Remove button is the one that
        // deletes.
        click("Remove")
        server { "Dir $run" !in it }
    }

    @Test
    fun aRuleIsCreatedPreviewedSwitchedEditedAndRemoved() {
        addFeed("News $run")
        click("Rules")
        click("New rule")
        screen { "[NavHost] rssRuleEditor" in it && "Rule name" in it }
        input("Rule name", "Rule $run")
        input("Must contain", "S01E01")
        click("Paused")
        click("Content layout")
        click("Subfolder")
        click("Feeds")
        // Only the part of the dump after [Dialog] is searched, so the feed's name in the list
        // behind the dialog does not end the wait.
        screen { "News $run" in it.substringAfter("[Dialog]", "") }
        // An input of true ticks the entry labelled with the feed's name.
        input("News $run", true)
        click("OK")
        screen { "Feeds: News $run" in it }
        click("Save")
        // The trailing newline keeps longer routes such as rssRuleEditor and rssArticles from
        // matching.
        screen { "[NavHost] rss\n" in it }
        click("Rules")
        screen { "Rule $run" in it }
        val saved = rules()["Rule $run"] as RssRule
        // affectedFeeds holds the feed's URL, not its name. enabled is true without any click, and
        // addPaused comes from the Paused click.
        assertEquals(listOf("S01E01", listOf(feedUrl), true, true, "Subfolder"), listOf(saved.mustContain, saved.affectedFeeds, saved.enabled, saved.addPaused, saved.torrentContentLayout))

        // The preview asks the server which articles match the rule.
        clickInRow("Rule $run", "View matching articles")
        // The preview lists only the article whose title contains S01E01.
        screen { "Matching articles: 1" in it && "Show $run S01E01" in it && "Other $run" !in it }
        host.clickInDialog("Cancel")

        // An input of false switches the rule's row toggle off; the server's rule is then polled
        // until enabled is false.
        input("Rule $run", false)
        await("the rule switched off") { (rules()["Rule $run"] as RssRule).takeIf { !it.enabled } }

        click("Rule $run")
        screen { "[NavHost] rssRuleEditor" in it && "S01E01" in it }
        input("Must contain", "S01E02")
        click("Save")
        // Saving the edit keeps the rule switched off; only mustContain changes.
        await("the rule edited") { (rules()["Rule $run"] as RssRule).takeIf { it.mustContain == "S01E02" && !it.enabled } }

        screen { "[NavHost] rss\n" in it }
        click("Rules")
        click("Rule $run")
        screen { "(Remove)" in it }
        click("Remove")
        screen { "Remove rule Rule $run?" in it }
        click("Remove")
        await("the rule removed") { rules().takeIf { "Rule $run" !in it } }
    }

    @Test
    fun theRssSettingsDialogSetsTheServersRssPreferences() {
        // The server's current values are kept as text, so finally can put them back.
        val processing = preference("rss_processing_enabled")
        val autoDownloading = preference("rss_auto_downloading_enabled")
        val articles = preference("rss_max_articles_per_feed")
        try {
            // The dialog shows the server's maximum of articles, read again on a refresh.
            runBlocking { PreferencesApi.setPreferences(client, JsonObject(mapOf("rss_max_articles_per_feed" to kotlinx.serialization.json.JsonPrimitive(61)))) }
            screen { "[Button disabled]\n    (Refresh)" !in it }
            click("Refresh")
            // Waiting again for the enabled button means the reload started by Refresh has
            // finished before the dialog opens.
            screen { "[Button disabled]\n    (Refresh)" !in it }
            click("Refresh interval")
            screen { "RSS refresh interval" in it && Regex("\\[TextField] 61\\s+Maximum articles per feed").containsMatchIn(it) }
            // Each switch is set to the opposite of the stored value, so the change shows whatever
            // the server held.
            input("Fetch RSS feeds", processing != "true")
            await("processing switched") { preference("rss_processing_enabled").takeIf { it != processing } }
            input("Auto-download RSS torrents", autoDownloading != "true")
            await("auto-downloading switched") { preference("rss_auto_downloading_enabled").takeIf { it != autoDownloading } }
            input("Minutes", "45")
            input("Maximum articles per feed", "75")
            click("OK")
            await("the interval set") { preference("rss_refresh_interval").takeIf { it == "45" } }
            await("the maximum of articles set") { preference("rss_max_articles_per_feed").takeIf { it == "75" } }
        } finally {
            runBlocking {
                // The interval goes back to 30 rather than an earlier value, because it was not
                // read beforehand.
                PreferencesApi.setPreferences(client, JsonObject(mapOf(
                    "rss_refresh_interval" to kotlinx.serialization.json.JsonPrimitive(30),
                    "rss_max_articles_per_feed" to kotlinx.serialization.json.JsonPrimitive(articles.toInt()),
                    "rss_processing_enabled" to kotlinx.serialization.json.JsonPrimitive(processing == "true"),
                    "rss_auto_downloading_enabled" to kotlinx.serialization.json.JsonPrimitive(autoDownloading == "true"),
                )))
            }
        }
    }
}
