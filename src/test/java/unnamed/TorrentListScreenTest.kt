/*
 * Robolectric tests that run the app's torrent list against a real test server. Each test adds
 * paused torrents through the API client, drives the composed UI with clicks, and polls until an
 * expected state shows: screen polls the view's text dump and server polls the server's JSON for
 * one torrent. Setup saves two server configs, makes server 1 active, composes the app's
 * navigation into a host activity and navigates from home to the server destination. Teardown
 * deletes every torrent recorded in hashes together with its files, removes the test's category
 * and tag, and closes the client.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TorrentListScreenTest {
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val client = TestServer.client()
    private val hashes = mutableListOf<String>()
    /**
     * Unique for each test, since JUnit makes a new instance for each one; it is used as both tag
     * and category, so teardown removes only this test's.
     */
    private val tag = "t" + System.nanoTime()
    private lateinit var view: ComposeView

    /** Two saved servers on the test server; the first is active and its torrent list shows. */
    @Before
    fun saveServersAndShowTheList() {
        val url = URI(TestServer.env("QBIT_URL"))
        // Both configs point at the same server with the same credentials and differ only by it,
        // so either one lists the same torrents.
        val servers = (1..2).map { ServerConfig(it, "server $it", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, it, null) }
        runBlocking {
            component.configDao().saveConfigs(servers)
            // Server 1 is made active; the short sync interval lets the list refresh well within
            // screen's wait of about six seconds.
            app.appPrefsStore.updateData { it.copy(activeServerId = 1, syncIntervalMs = 500) }
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val navigator = AppNavigator()
        ComponentActivityKt.setContent(activity, null) { composer, _ -> NavigationRoutes.AppContent(navigator, {}, null, composer, 0) }
        // The host view is the first child of the content frame, where setContent put it.
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Waits for the home route before emitting, so the destination event reaches a navigation
        // host that is already composed.
        screen { "[NavHost] home" in it }
        navigator.events.tryEmit(ServerDestination)
    }

    @After
    fun deleteTorrents() {
        runBlocking {
            // Deletes the torrents together with their files; this step is skipped when no torrent
            // was recorded.
            if (hashes.isNotEmpty()) TorrentApi.deleteTorrents(client, hashes, true)
            TorrentApi.removeCategories(client, listOf(tag))
            TorrentApi.deleteTags(client, listOf(tag))
        }
        client.close()
    }

    /** Adds a paused torrent of this test; [tagged] ones get the test's tag and category. */
    private fun add(name: String, tagged: Boolean = false): String {
        val (hash, magnet) = TestServer.magnet()
        runBlocking {
            client.addTorrents {
                // The display name becomes the test's unique name, which is what screen looks for
                // in the list.
                urls += magnet.replace("dn=qbit-test", "dn=$name")
                // Added paused, so a test that needs a running torrent clicks Resume.
                paused = true
                if (tagged) {
                    tags += tag
                    category = tag
                }
            }
        }
        // Recorded so that teardown deletes it.
        hashes += hash
        return hash
    }

    /** Idles the main looper until the screen's text satisfies [until]; returns that text. */
    private fun screen(until: (String) -> Boolean): String {
        var text = ""
        // Up to 150 rounds with a 40 ms sleep, about six seconds. Each idle runs the queued
        // main-looper work, so recomposition and store saves happen before the dump.
        for (i in 1..150) {
            shadowOf(Looper.getMainLooper()).idle()
            text = view.dump()
            if (until(text)) return text
            Thread.sleep(40)
        }
        // The last dump goes into the message to show what the screen held instead.
        throw AssertionError("the screen never showed what was waited for:\n$text")
    }

    /** Clicks the node labelled [label] in the dialog that shows. */
    private fun clickInDialog(label: String) {
        // Depth first, each parent before its children.
        fun nodes(node: LayoutNode): Sequence<LayoutNode> = sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }
        // Climbs from the Torrents text to the root and searches the whole tree for the first node
        // with the Dialog role, so a label such as Delete is taken from the dialog and not from a
        // card.
        val root = generateSequence(view.find("Torrents")!!) { it.parent }.last()
        nodes(root).first { it.role == "Dialog" }.find(label)!!.clickable().click().invoke()
    }

    /** Clicks the button described [action] on the card of the torrent [name]. */
    private fun clickOnCard(name: String, action: String) {
        var card: LayoutNode? = view.find(name)
        // Stops at the nearest Card ancestor, so the action is looked for only on that torrent's
        // card; the !! fails when the name is not inside a card.
        while (card != null && card.role != "Card") card = card.parent
        card!!.find(action)!!.clickable().click().invoke()
    }

    /** Idles the main looper until the server's info on the torrent [hash] satisfies [until]. */
    private fun server(hash: String, until: (String) -> Boolean): String {
        var json = ""
        // Up to 100 rounds of 50 ms, about five seconds; the main looper is idled each round so
        // that the app's pending requests go out.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            json = runBlocking { TestServer.torrentJson(client, hash) }
            if (until(json)) return json
            Thread.sleep(50)
        }
        throw AssertionError("the server never showed what was waited for:\n$json")
    }

    /**
     * Returns those of names that occur in text, in the order given, so assertions check which
     * names show and not their order on screen.
     */
    private fun names(text: String, vararg names: String) = names.filter { it in text }

    /**
     * The first server's list view as the store keeps it. Each store update re-applies the saved
     * view, so a filter clicked before the last one is saved may be undone: tests wait for it.
     */
    private fun savedView() = runBlocking { app.appPrefsStore.preferences().first() }.serverViewPrefs[1]

    @Test
    fun theListShowsTheServersTorrentsAndTheSearchNarrowsIt() {
        val alpha = "alpha-" + System.nanoTime()
        val beta = "beta-" + System.nanoTime()
        add(alpha)
        add(beta)
        // Waits for the sync to list both torrents and the active server's name.
        screen { alpha in it && beta in it && "server 1" in it }

        view.click("Search")
        screen { "Search torrents" in it }
        // Every term must occur in the name, ignoring case.
        view.setValue("Search torrents", "ALPHA  ${alpha.substringAfter('-')}")
        // Waits until beta is gone, then checks that alpha is still listed.
        assertEquals(listOf(alpha), names(screen { beta !in it }, alpha, beta))
    }

    @Test
    fun theDrawersFiltersNarrowTheListAndCountTheirTorrents() {
        val tagged = "tagged-" + System.nanoTime()
        val plain = "plain-" + System.nanoTime()
        add(tagged, tagged = true)
        add(plain)
        screen { tagged in it && plain in it }
        // Starting the plain torrent leaves only the tagged one paused, which the Paused filter at
        // the end relies on.
        clickOnCard(plain, "Resume")
        // The card's button reads Pause once the list shows the torrent running.
        screen { "(Pause)" in it }

        view.click("Filters")
        // The category row (and the tag row) count the one tagged torrent.
        assertTrue(screen { "[Drawer]" in it && tag in it }.contains("$tag\n      1\n"))
        // The drawer's category row (the card shows the category too: the open drawer is looked in first).
        view.click(tag)
        screen { savedView()?.filterCategory == tag }
        assertEquals(listOf(tagged), names(screen { plain !in it }, tagged, plain))
        view.click("Clear filters")
        // Clearing resets the saved category to null; after that, plain is listed again.
        screen { savedView()?.filterCategory == null }
        screen { plain in it }

        view.click("Filters")
        screen { "Untagged" in it }
        view.click("Untagged")
        screen { savedView()?.filterUntagged == true }
        assertEquals(listOf(plain), names(screen { tagged !in it }, tagged, plain))
        view.click("Clear filters")
        screen { savedView()?.filterUntagged == false }
        screen { tagged in it }

        // The paused one only; the other was started.
        view.click("Filters")
        screen { "[Drawer]" in it }
        // Nothing is clicked after this, so the save is not waited for.
        view.click("Paused")
        assertEquals(listOf(tagged), names(screen { plain !in it }, tagged, plain))
    }

    @Test
    fun theSortDialogReversesTheOrder() {
        val first = "a-sort-" + System.nanoTime()
        val second = "b-sort-" + System.nanoTime()
        // Added in the reverse of name order, so only the name sort, not the order of adding, puts
        // first above second.
        add(second)
        add(first)
        assertTrue(screen { first in it && second in it }.let { it.indexOf(first) < it.indexOf(second) })

        view.click("Sort by")
        // The name is sorted ascending; choosing it again sorts it descending.
        screen { "↑ Name" in it }
        view.click("↑ Name")
        // Waits for the dialog to close and for the order to turn, with second above first.
        assertTrue(screen { "[Dialog]" !in it && it.indexOf(second) < it.indexOf(first) }.contains(second))
    }

    @Test
    fun aCardsButtonsAndTheSelectionResumeAndPauseOnTheServer() {
        val name = "toggle-" + System.nanoTime()
        val hash = add(name)
        screen { name in it }

        clickOnCard(name, "Resume")
        // Either state name counts as paused; the torrent is running once neither shows.
        server(hash) { "\"pausedDL\"" !in it && "\"stoppedDL\"" !in it }
        screen { "(Pause)" in it }
        clickOnCard(name, "Pause")
        server(hash) { "\"pausedDL\"" in it || "\"stoppedDL\"" in it }

        // A long click selects the torrent; the top bar then resumes the selection.
        view.longClick(name)
        screen { "[Checkbox checked]" in it }
        // The card's button now reads Pause, so the only Resume on screen is the top bar's.
        view.click("Resume")
        server(hash) { "\"pausedDL\"" !in it && "\"stoppedDL\"" !in it }
    }

    @Test
    fun deletingWithTheFilesRemovesTheTorrentAndItsData() {
        // A one-file torrent whose data is on the server already.
        val name = "data-" + System.nanoTime()
        // The file is written into the downloads folder under the server's profile, so the added
        // torrent's data already exists where it is saved.
        val dir = File(TestServer.env("QBIT_PROFILE"), "downloads")
        // 40000 bytes that count from 0 to 255 over and over.
        val data = File(dir, name).apply { writeBytes(ByteArray(40000) { it.toByte() }) }
        val (hash, torrent) = torrentOf(data)
        // Recorded for teardown by hand, since add is not used here.
        hashes += hash
        // Added from the torrent's bytes, paused, with the file's folder as its save path.
        runBlocking { client.addTorrents { torrentContents["$name.torrent"] = torrent; savePath = dir.path; paused = true } }
        screen { name in it }

        clickOnCard(name, "Delete")
        screen { "Delete 1 torrent?" in it }
        view.click("Also delete the files")
        screen { "[Checkbox checked]" in it }
        clickInDialog("Delete")
        // The server answers with an empty JSON list once it no longer has the torrent.
        server(hash) { it == "[]" }
        // The file may be removed after the torrent leaves the server, so this waits up to about
        // five seconds for it.
        for (i in 1..100) if (data.exists()) Thread.sleep(50)
        assertFalse(data.exists())
        screen { name !in it }
    }

    @Test
    fun eachServerKeepsItsSortAndFilters() {
        val name = "prefs-" + System.nanoTime()
        add(name)
        screen { name in it }
        view.click("Filters")
        screen { "[Drawer]" in it }
        view.click("Paused")
        // The Paused chip is selected.
        screen { "[Chip selected]" in it }
        val store = app.appPrefsStore
        // The save runs on the main looper, so it is idled while the store is read.
        screen { savedView()?.filterStateName == "PAUSED" }

        // The other server has no filter; back on the first, its filter is restored.
        runBlocking { store.updateData { it.copy(activeServerId = 2) } }
        // The same torrent shows on server 2, which has no saved view, so no chip is selected.
        screen { "server 2" in it && "[Chip selected]" !in it && name in it }
        runBlocking { store.updateData { it.copy(activeServerId = 1) } }
        // Server 1's saved Paused filter is applied again.
        screen { "server 1" in it && "[Chip selected]" in it }
    }

    /** A bencoded one-file torrent of [file] and its info hash. */
    private fun torrentOf(file: File): Pair<String, ByteArray> {
        val bytes = file.readBytes()
        // SHA-1 of each 16384-byte piece. 40000 bytes give pieces of 16384, 16384 and 7232 bytes,
        // so there are 60 bytes of hashes.
        val pieces = bytes.toList().chunked(16384).map { MessageDigest.getInstance("SHA-1").digest(it.toByteArray()) }
        val info = ByteArrayOutputStream().apply {
            // Keys are written in sorted order, as bencoding requires. A name data-1 writes
            // 4:name6:data-1, and the example above writes 6:pieces60: before the raw hashes.
            write("d6:lengthi${bytes.size}e4:name${file.name.length}:${file.name}12:piece lengthi16384e6:pieces${pieces.size * 20}:".toByteArray())
            pieces.forEach { write(it) }
            write("e".toByteArray())
        }.toByteArray()
        // The info hash is the SHA-1 of exactly these info bytes, as 40 lower-case hex digits; the
        // server and teardown look the torrent up by it.
        val hash = MessageDigest.getInstance("SHA-1").digest(info).joinToString("") { "%02x".format(it) }
        // The info dictionary, wrapped in an outer dictionary as its only key.
        return hash to "d4:info".toByteArray() + info + "e".toByteArray()
    }
}
