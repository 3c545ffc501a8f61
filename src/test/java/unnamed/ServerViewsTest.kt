/*
 * Tests the server screen's log and its transfer overview against the live test server, reached
 * from the torrent list. start saves the test server as config 1, makes it active with a 500 ms
 * sync interval, navigates to the server route and waits until the list stops showing Loading. Its
 * port argument lets a test point at a port where nothing listens. screen waits until the whole
 * dump meets a predicate and returns it for further checks. restoreLimits writes the download
 * limit back to 0 after every test, because one test changes it on the shared server.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The server screen: the server's log (job 23) and the transfer overview (job 24). */
@RunWith(RobolectricTestRunner::class)
class ServerViewsTest {
    private val client = TestServer.client()
    /**
     * lateinit because start creates the host, so each test gets one only by calling start.
     */
    private lateinit var host: ScreenHost

    /** The test server saved and active, with its torrent list showing (loaded, unless it can't be reached). */
    private fun start(port: Int = URI(TestServer.env("QBIT_URL")).port) {
        host = ScreenHost()
        // Only the port comes from the argument, so start(port = 1) keeps the real host.
        val url = URI(TestServer.env("QBIT_URL"))
        runBlocking {
            host.configs.saveConfigs(listOf(ServerConfig(1, "local", url.host, port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 1, null)))
            host.app.appPrefsStore.updateData { it.copy(activeServerId = 1, syncIntervalMs = 500) }
        }
        host.go(ServerDestination)
        // Also waits for the first load to finish, so later clicks act on a settled list.
        screen("the torrent list") { "[NavHost] server" in it && "Loading" !in it }
    }

    private fun screen(what: String, until: (String) -> Boolean): String = host.await(what) { host.view.dump().takeIf(until) }

    @After
    fun restoreLimits() {
        // Runs after every test, because the overview test sets this server-wide limit.
        runBlocking { ServerApi.setDownloadLimit(client, 0) }
        client.close()
    }

    @Test
    fun theDrawersServerLogShowsTheLogFiltersItAndCopiesALine() {
        start()
        host.view.click("Filters")
        screen("the drawer") { "[Drawer]" in it }
        host.view.click("Server logs")
        // The server screen opens on its log, which holds the server's own lines.
        val log = screen("the log") { "qBittorrent v" in it && "WebAPI login success" in it }
        // The log opens on its own tab, which the dump marks as selected.
        assertTrue(log.contains("[Tab selected]\n    Log"))
        assertTrue(log.contains("INFO"))

        host.view.click("Search")
        screen("the filter") { "Filter the log" in it }
        // Padding and mixed case check that the filter trims its input and ignores case: "WebAPI
        // login success" must still match.
        host.view.input("Filter the log", "  webapi LOGIN ")
        val filtered = screen("the filtered log") { "qBittorrent v" !in it }
        assertTrue(filtered.contains("WebAPI login success"))
        // The field holds what was typed.
        host.view.input("  webapi LOGIN ", "no such line anywhere")
        screen("no match") { "No matching entries" in it }
        // Closing the search shows every line again.
        host.view.click("Search")
        screen("the whole log") { "qBittorrent v" in it }

        // A long click copies the line, with its time, and says so.
        host.view.longClick("Using built-in Web UI.")
        host.idle()
        val clip = (host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // A copied line is the entry's date and time, two spaces, then its message.
        assertTrue(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d  Using built-in Web UI\\.").matches(clip.getItemAt(0).text))
        assertEquals("Log line copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theServerTabsOverviewShowsTheTransferInfoAndKeepsItsTab() {
        // 200 × 1024 = 204800 bytes per second, which the overview shows as "205 kB/s" in decimal
        // kilobytes.
        runBlocking { ServerApi.setDownloadLimit(client, 200 * 1024) }
        start()
        host.view.click("Server")
        screen("the server screen") { "[NavHost] serverOverview" in it }
        host.view.click("Overview")
        // The expected status comes straight from the server's enum name, lowercased and then
        // capitalised, so a name CONNECTED would show as "Connected".
        val status = runBlocking { ServerApi.getTransferInfo(client) }.connectionStatus.name.lowercase()
        val overview = screen("the overview") { "Connection status" in it }
        assertTrue(overview, overview.contains("Connection status\n  ${status.replaceFirstChar { it.uppercase() }}"))
        assertTrue(overview, overview.contains("Download limit\n  205 kB/s") && overview.contains("Upload limit\n  Unlimited"))

        // The bottom bar comes back to the tab left open; the drawer's "Server logs" opens the log.
        host.view.click("Torrents")
        screen("the torrent list") { "[NavHost] server\n" in it }
        host.view.click("Server")
        screen("the overview again") { "Connection status" in it }
        // Navigating to the overview route directly opens it on the Log tab, unlike coming back
        // through the bottom bar.
        host.go(ServerOverviewDestination)
        screen("the log") { "[Tab selected]\n    Log" in it }
    }

    @Test
    fun aLogThatCantBeLoadedSaysWhy() {
        // A port where no server listens.
        start(port = 1)
        host.go(ServerOverviewDestination)
        screen("the failure") { "Could not load the logs" in it }
    }
}
