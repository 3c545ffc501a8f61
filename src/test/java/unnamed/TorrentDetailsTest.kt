/*
 * Tests the torrent details screen end to end against the test server. Before each test, a paused
 * two-file torrent is built in bencode, its files are written into the server's download folder,
 * and the torrent is opened from the list through ScreenHost. The server is the active saved
 * server with a 500 ms sync interval. Each test acts through the screen, dialogs and menus, then
 * waits with host.await until the server's raw API shows the change. deleteTorrents removes every
 * torrent in hashes together with its files afterwards.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.SavedStateHandle
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.URI
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The torrent details screen (route "torrentDetails/{torrentHash}") against the test server. */
@RunWith(RobolectricTestRunner::class)
class TorrentDetailsTest {
    private val client = TestServer.client()
    private val hashes = mutableListOf<String>()
    private lateinit var host: ScreenHost
    /**
     * The nanosecond suffix keeps torrent and folder names unique, so repeated runs on the same
     * server do not collide.
     */
    private val name = "details-" + System.nanoTime()

    /** The test server is the saved, active server; the details of a paused two-file torrent of this test's show. */
    @Before
    fun showTheDetails() {
        val url = URI(TestServer.env("QBIT_URL"))
        host = ScreenHost()
        runBlocking {
            host.configs.saveConfigs(listOf(ServerConfig(1, "local", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 1, null)))
            // A 500 ms sync interval lets the screen pick up server changes quickly enough for the
            // awaits.
            host.app.appPrefsStore.updateData { it.copy(activeServerId = 1, syncIntervalMs = 500) }
        }
        add(name)
        // The torrent list's card opens the details.
        host.go(ServerDestination)
        screen { name in it }
        host.view.click(name)
        screen { "Save path" in it }
    }

    @After
    fun deleteTorrents() {
        runBlocking { TorrentApi.deleteTorrents(client, hashes, true) }
        client.close()
    }

    /**
     * Adds a paused torrent [name] with the files docs/readme.txt and data.bin, which are already in
     * the server's save path (unchecked until a recheck); returns its hash.
     */
    private fun add(name: String): String {
        // Writes bencode: integers as i…e, byte strings with a length prefix, and lists as l…e.
        // Dictionaries are d…e with their keys sorted, because the hash below only matches the
        // server's if keys are in sorted order.
        fun bencode(value: Any): ByteArray = when (value) {
            is Int -> "i${value}e".toByteArray()
            is String -> bencode(value.toByteArray())
            is ByteArray -> "${value.size}:".toByteArray() + value
            is List<*> -> "l".toByteArray() + value.flatMap { bencode(it!!).toList() } + "e".toByteArray()
            else -> "d".toByteArray() + (value as Map<*, *>).toSortedMap(compareBy { it as String }).flatMap { (k, v) -> (bencode(k!!) + bencode(v!!)).toList() } + "e".toByteArray()
        }
        val readme = "readme of $name\n".toByteArray()
        val data = ByteArray(3000) { it.toByte() }
        // The readme plus 3000 bytes is far below the 16384-byte piece length, so the torrent has
        // one piece, and its single SHA-1 covers both files end to end.
        val info = mapOf(
            "name" to name, "piece length" to 16384,
            "pieces" to MessageDigest.getInstance("SHA-1").digest(readme + data),
            "files" to listOf(mapOf("path" to listOf("docs", "readme.txt"), "length" to readme.size), mapOf("path" to listOf("data.bin"), "length" to data.size)),
        )
        // The info hash is the SHA-1 of the bencoded info dictionary, written as 40 lowercase hex
        // digits. The same hash is later used to query and delete the torrent.
        val hash = MessageDigest.getInstance("SHA-1").digest(bencode(info)).joinToString("") { "%02x".format(it) }
        // The files go under QBIT_PROFILE's downloads folder with the layout the torrent
        // describes, so a forced recheck finds them complete.
        val folder = java.io.File(TestServer.env("QBIT_PROFILE"), "downloads/$name")
        java.io.File(folder, "docs").mkdirs()
        java.io.File(folder, "docs/readme.txt").writeBytes(readme)
        java.io.File(folder, "data.bin").writeBytes(data)
        runBlocking {
            client.addTorrents {
                torrentContents["$name.torrent"] = bencode(mapOf("announce" to "http://tracker.invalid/announce", "info" to info))
                paused = true
            }
        }
        hashes += hash
        return hash
    }

    /**
     * host.await retries while the block returns null; takeIf turns a failed check into null.
     */
    private fun screen(until: (String) -> Boolean): String = host.await("the screen") { host.view.dump().takeIf(until) }

    /**
     * The server's answer to [path] (its first JSON object when it is a list, which stays empty
     * until the server lists a torrent just added), once [until] holds for it.
     */
    private fun server(path: String, until: (JsonObject) -> Boolean): JsonObject = host.await("the server's $path") {
        val json = runBlocking { client.httpClient.get(client.config.baseUrl + path).bodyAsText() }
        val element = kotlinx.serialization.json.Json.parseToJsonElement(json)
        (if (element is JsonArray) element.firstOrNull()?.jsonObject else element.jsonObject)?.takeIf(until)
    }

    /**
     * Always queries the torrent this test added first.
     */
    private fun info(until: (JsonObject) -> Boolean) = server("/api/v2/torrents/info?hashes=${hashes[0]}", until)

    private fun JsonObject.string(key: String) = getValue(key).jsonPrimitive.content

    /** Opens the action menu and clicks [item]. */
    private fun menu(item: String) {
        host.view.click("More options")
        host.idle()
        host.view.click(item)
        host.idle()
    }

    /**
     * Walks up the parents from the "More options" node to the top of its layout tree, so dialogs
     * and menus drawn apart from the screen can also be found.
     */
    private fun root(): LayoutNode = generateSequence(host.view.find("More options")!!) { it.parent }.last()

    /**
     * Every node under [node], the node itself first, depth-first.
     */
    private fun nodes(node: LayoutNode = root()): Sequence<LayoutNode> = sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }

    /** Types [text] into the field of the dialog that shows; [index] picks among its fields. */
    private fun typeInDialog(text: String, index: Int = 0) {
        host.idle()
        val dialog = nodes().first { it.role == "Dialog" }
        // Calls the field's onValueChange directly, as typing would, so the dialog's state updates
        // without keyboard input.
        nodes(dialog).filter { it.role == "TextField" }.elementAt(index).onValueChange!!.invoke(text)
        host.idle()
    }

    @Test
    fun theGeneralTabShowsTheTorrent() {
        // Formats the server's total size with the platform formatter, which the screen is
        // expected to use, so the text matches exactly.
        val size = android.text.format.Formatter.formatShortFileSize(host.app, info { true }.string("total_size").toLong())
        val screen = screen { name in it && size in it }
        // Trailing slashes are trimmed so the path compares equal whether or not the server ends
        // it with one.
        val savePath = info { true }.string("save_path").trimEnd('/')
        assertTrue(screen, savePath in screen)
        assertTrue(screen, hashes[0] in screen)
    }

    @Test
    fun aFilesPriorityAndNameChangeOnTheServer() {
        host.view.click("Files")
        screen { "data.bin" in it }
        // A folder's priority goes to every file in it.
        host.view.click("docs")
        host.idle()
        host.clickInDialog("Do not download")
        // Priority 0 on the server is Do not download; it has to reach the readme inside the docs
        // folder.
        server("/api/v2/torrents/files?hash=${hashes[0]}") { it.getValue("priority").jsonPrimitive.content == "0" }
        host.await("the file's new priority") { host.view.find("readme.txt")?.parent?.find("Do not download") }

        host.view.click("readme.txt")
        host.idle()
        host.clickInDialog("Rename")
        typeInDialog(" notes.txt ")
        host.clickInDialog("OK")
        // The spaces around " notes.txt " must be dropped before the rename reaches the server,
        // which reports the file with its full relative path.
        server("/api/v2/torrents/files?hash=${hashes[0]}") { it.string("name") == "$name/docs/notes.txt" }
        screen { "notes.txt" in it }
    }

    @Test
    fun trackersAreAddedEditedAndRemoved() {
        host.view.click("Trackers")
        screen { "http://tracker.invalid/announce" in it }
        host.view.click("Add trackers")
        // The blank line and the spaces around the second URL must be dropped, which leaves
        // exactly two trackers to add.
        typeInDialog("http://one.invalid/announce\n\n  http://two.invalid/announce ")
        host.clickInDialog("OK")
        fun trackers() = runBlocking { client.httpClient.get(client.config.baseUrl + "/api/v2/torrents/trackers?hash=${hashes[0]}").bodyAsText() }
        host.await("the added trackers") { trackers().takeIf { "one.invalid" in it && "two.invalid" in it } }
        screen { "http://two.invalid/announce" in it }

        // Finds the row by its URL and then the button in that row by its description, so the
        // action applies to that tracker only.
        fun rowButton(url: String, description: String) = host.view.find(url)!!.parent!!.find(description)!!.clickable().click().invoke()
        rowButton("http://one.invalid/announce", "Edit tracker")
        host.idle()
        typeInDialog("http://three.invalid/announce")
        host.clickInDialog("OK")
        host.await("the edited tracker") { trackers().takeIf { "three.invalid" in it && "one.invalid" !in it } }

        screen { "http://three.invalid/announce" in it }
        rowButton("http://two.invalid/announce", "Remove tracker")
        host.idle()
        host.clickInDialog("Remove")
        host.await("the removed tracker") { trackers().takeIf { "two.invalid" !in it } }
    }

    @Test
    fun thePeersTabShowsNoPeersAndABanReachesTheServer() {
        host.view.click("Peers")
        screen { "No peers connected" in it }
        // No peer connects to the test server, so the page's ban action (the view model's banPeer
        // as the page binds it) runs on a peer of its own, on the view model the screen gets.
        val component = host.app.generatedComponent() as SingletonComponentImpl
        val model = ComponentProvider(component, ScreenGraph(component, null, SavedStateHandle(mapOf("torrentHash" to hashes[0])), null), 8).get()
        Arity1Reference(1, model, TorrentDetailsViewModel::class.java, "banPeer", "banPeer(Lunnamed/PeerInfo;)V", 0, 18).invoke(PeerInfo("10.9.8.7", 6881))
        try {
            // Polls the raw preferences until the address shows in banned_IPs.
            server("/api/v2/app/preferences") { "10.9.8.7" in it.string("banned_IPs") }
        } finally {
            // Clears the ban list afterwards so the server keeps no test address.
            runBlocking { PreferencesApi.setPreferences(client, buildJsonObject { put("banned_IPs", "") }) }
        }
    }

    @Test
    fun theMenusChecksAndFlagsReachTheServer() {
        // A recheck finds the files complete; super seeding then applies to the seed.
        menu("Force recheck")
        // A progress of 1 shows the recheck found both written files complete.
        info { it.string("progress") == "1" }
        screen { "Torrent updated" in it }
        menu("Super seeding")
        menu("Sequential download")
        menu("Download first and last pieces first")
        menu("Automatic management")
        info {
            it.string("super_seeding") == "true" && it.string("seq_dl") == "true" && it.string("f_l_piece_prio") == "true" &&
                it.string("auto_tmm") == "true"
        }
        // The menu's check boxes follow the server.
        host.view.click("More options")
        // A menu item counts as checked when any child of the item holding that label reports
        // checked.
        fun checked(item: String) = nodes().first { it.role == "MenuItem" && it.find(item) != null }.children.any { it.checked == true }
        host.await("the checked flags") { (checked("Super seeding") && checked("Sequential download") && !checked("Force start")).takeIf { it } }
        host.view.click("Force start")
        info { it.string("force_start") == "true" }
        menu("Force reannounce")
        host.await("the reannounce's message") { host.view.find("Torrent updated") }
    }

    @Test
    fun theQueuePriorityMovesTheTorrent() {
        // Keeps the server's queueing setting so the finally block can restore it; queue
        // priorities only exist while queueing is on.
        val queueing = runBlocking { PreferencesApi.fetchPreferences(client).getValue("queueing_enabled") }
        runBlocking {
            PreferencesApi.setPreferences(client, buildJsonObject { put("queueing_enabled", true) })
        }
        try {
            val other = add("details-other-" + System.nanoTime())
            fun priority(hash: String) = server("/api/v2/torrents/info?hashes=$hash") { true }.string("priority").toInt()
            // Both torrents must have a queue position above 0 before a move can be compared.
            host.await("both queued") { (priority(hashes[0]) to priority(other)).takeIf { it.first > 0 && it.second > 0 } }
            menu("Queue priority")
            host.clickInDialog("Move to bottom")
            // A higher priority number means lower in the queue, so after moving to the bottom
            // this torrent's number is the larger one.
            host.await("the torrent at the bottom") { (priority(hashes[0]) > priority(other)).takeIf { it } }
            menu("Queue priority")
            host.clickInDialog("Move to top")
            host.await("the torrent at the top") { (priority(hashes[0]) < priority(other)).takeIf { it } }
        } finally {
            runBlocking { PreferencesApi.setPreferences(client, buildJsonObject { put("queueing_enabled", queueing) }) }
        }
    }

    @Test
    fun theTorrentIsRenamedAndMoved() {
        menu("Rename")
        typeInDialog("renamed-$name")
        host.clickInDialog("OK")
        info { it.string("name") == "renamed-$name" }

        val location = info { true }.string("save_path").trimEnd('/') + "/moved"
        menu("Set save path")
        typeInDialog(location)
        host.clickInDialog("OK")
        info { it.string("save_path").trimEnd('/') == location }

        menu("Delete")
        host.clickInDialog("Also delete the files")
        host.clickInDialog("OK")
        host.await("the deleted torrent") {
            runBlocking { client.httpClient.get(client.config.baseUrl + "/api/v2/torrents/info?hashes=${hashes[0]}").bodyAsText() }.takeIf { it == "[]" }
        }
        // Deleting with files must remove the torrent's folder from the new location.
        host.await("the deleted files") { (!java.io.File(location, name).exists()).takeIf { it } }
    }

    @Test
    fun aNewCategoryAndTagAreSetOnTheTorrent() {
        val category = "cat-$name"
        val tag = "tag-$name"
        try {
            menu("Set category")
            host.clickInDialog("New category")
            typeInDialog(category)
            host.clickInDialog("OK")
            info { it.string("category") == category }

            // With tags on the server the tags dialog offers a new one; without, its dialog shows at once.
            menu("Set tags")
            // When the server has no tags yet, the dialog opens straight on a text field;
            // otherwise "New tag" has to be clicked first.
            if (nodes().none { it.role == "TextField" }) host.clickInDialog("New tag")
            typeInDialog(tag)
            host.clickInDialog("OK")
            info { tag in it.string("tags") }

            // The tags dialog checks the torrent's tags; unchecking its one clears them.
            screen { tag in it.substringAfter("Tags") }
            menu("Set tags")
            // The default empty string keeps the check false until a dialog shows.
            screen { "[Checkbox checked]" in it.substringAfter("[Dialog]", "") }
            host.clickInDialog(tag)
            host.clickInDialog("OK")
            info { it.string("tags").isEmpty() }
        } finally {
            runBlocking {
                // Removes the category and tag even if the test failed, because they outlive the
                // deleted torrent on the server.
                TorrentApi.removeCategories(client, listOf(category))
                TorrentApi.deleteTags(client, listOf(tag))
            }
        }
    }

    @Test
    fun speedAndShareLimitsReachTheServer() {
        menu("Download limit")
        typeInDialog("100")
        host.clickInDialog("OK")
        // 100 KiB/s is stored as 100 × 1024 = 102400 bytes/s, and 2 KiB/s as 2048.
        info { it.string("dl_limit") == "102400" }
        menu("Upload limit")
        typeInDialog("2")
        host.clickInDialog("OK")
        info { it.string("up_limit") == "2048" }

        // The ratio and the seeding time custom, the inactive seeding time unlimited.
        menu("Share limits")
        // The first two Custom options are for ratio and seeding time; the fields they reveal are
        // then filled by index, 0 for the ratio and 1 for the time.
        nodes().filter { it.text == "Custom" }.take(2).forEach { it.clickable().click().invoke() }
        host.idle()
        typeInDialog("2.5", 0)
        typeInDialog("60", 1)
        // The last Unlimited option is for inactive seeding time.
        nodes().filter { it.text == "Unlimited" }.last().clickable().click().invoke()
        host.idle()
        host.clickInDialog("OK")
        info { it.string("max_ratio") == "2.5" && it.string("max_seeding_time") == "60" }
    }
}
