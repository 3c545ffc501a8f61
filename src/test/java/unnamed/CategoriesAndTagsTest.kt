/*
 * Tests the torrent list's dialogs against the running test server. Setup clears the server's
 * tags, saves two servers that point at it, and makes the first one active with a fast sync. It
 * then shows the app's navigation in a host activity and moves to the server screen. Each step
 * acts on the Compose tree, clicking, long-pressing or typing into nodes found by their labels. It
 * then polls either the dumped screen text or the server's own JSON, read without going through
 * the app, and idles the main looper between tries. Torrents added during a test are tracked by
 * hash; they, the category and both tags are removed afterwards.
 */
package unnamed

import android.os.Looper
import android.text.format.Formatter
import android.view.ViewGroup
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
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

/** The torrent list's category, tag, colour, server and statistics dialogs and its cards, against the test server. */
@RunWith(RobolectricTestRunner::class)
class CategoriesAndTagsTest {
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val client = TestServer.client()
    private val hashes = mutableListOf<String>()
    /**
     * The name is unique per run and is used for the category and both tags, so leftovers from
     * other runs cannot match; the second tag appends b.
     */
    private val name = "c" + System.nanoTime()
    private lateinit var view: ComposeView

    /** Two saved servers on the test server, the first active; the server has no tags. */
    @Before
    fun showTheList() {
        val url = URI(TestServer.env("QBIT_URL"))
        // Both servers point at the same test server with its credentials, and each server's
        // position equals its id.
        val servers = (1..2).map { ServerConfig(it, "server $it", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, it, null) }
        runBlocking {
            // The tags are read as the JSON array's text with the brackets and quotes trimmed:
            // ["a","b"] gives a and b, and an empty array gives one empty string, which the filter
            // drops.
            TorrentApi.deleteTags(client, maindata()["tags"].toString().trim('[', ']').split(',').map { it.trim('"') }.filter { it.isNotEmpty() })
            component.configDao().saveConfigs(servers)
            // The 500 ms sync interval keeps the waits below short.
            app.appPrefsStore.updateData { it.copy(activeServerId = 1, syncIntervalMs = 500, compactTorrentList = true) }
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val navigator = AppNavigator()
        // The navigator is created here and handed to the content, so the test can push
        // destinations through its events once home has shown.
        ComponentActivityKt.setContent(activity, null) { composer, _ -> NavigationRoutes.AppContent(navigator, {}, null, composer, 0) }
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        screen { "[NavHost] home" in it }
        navigator.events.tryEmit(ServerDestination)
    }

    @After
    fun cleanUp() {
        runBlocking {
            // Torrents are deleted along with their files. The category and tags are removed by
            // name whether or not the test created them.
            if (hashes.isNotEmpty()) TorrentApi.deleteTorrents(client, hashes, true)
            TorrentApi.removeCategories(client, listOf(name))
            TorrentApi.deleteTags(client, listOf(name, name + "b"))
        }
        client.close()
    }

    private fun add(torrent: String, category: String? = null): String {
        val (hash, magnet) = TestServer.magnet()
        // The magnet's display name is swapped for the torrent's own name, so the card shows text
        // the test can look for; the torrent is added paused.
        runBlocking { client.addTorrents { urls += magnet.replace("dn=qbit-test", "dn=$torrent"); paused = true; this.category = category } }
        hashes += hash
        return hash
    }

    private suspend fun maindata(): JsonObject =
        Json.parseToJsonElement(client.httpClient.get(client.config.baseUrl + "/api/v2/sync/maindata").bodyAsText()).jsonObject

    /** Idles the main looper until the screen's text satisfies [until]; returns that text. */
    private fun screen(until: (String) -> Boolean): String {
        var text = ""
        // Makes up to 150 tries 40 ms apart, about six seconds, and then fails with the last dump.
        for (i in 1..150) {
            shadowOf(Looper.getMainLooper()).idle()
            text = view.dump()
            if (until(text)) return text
            Thread.sleep(40)
        }
        throw AssertionError("the screen never showed what was waited for:\n$text")
    }

    /** Idles the main looper until [read] (the server's state, read past the app) satisfies [until]. */
    private fun <T> server(read: suspend () -> T, until: (T) -> Boolean): T {
        // The server is read once before any idling, so a condition that already holds returns at
        // once; after that there are up to 100 reads 50 ms apart.
        var value = runBlocking { read() }
        for (i in 1..100) {
            if (until(value)) return value
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            value = runBlocking { read() }
        }
        throw AssertionError("the server never showed what was waited for: $value")
    }

    private fun torrent(hash: String) = suspend { TestServer.torrentJson(client, hash) }

    /**
     * Climbs from the Torrents node to the root and yields every node below it, depth first.
     */
    private fun nodes(node: LayoutNode = generateSequence(view.find("Torrents")!!) { it.parent }.last()): Sequence<LayoutNode> =
        sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }

    /** The node labelled [label] in the last node of [role] (the dialog on top, the drawer) that holds one. */
    private fun node(role: String, label: String): LayoutNode = nodes().filter { it.role == role }.mapNotNull { it.find(label) }.last()

    private fun clickIn(role: String, label: String) = node(role, label).clickable().click().invoke()

    @Test
    fun categoriesAreCreatedEditedSetOnTorrentsAndDeleted() {
        val torrent = "cat-" + System.nanoTime()
        val hash = add(torrent)
        screen { torrent in it }

        // The drawer's category editor makes a category on the server.
        view.click("Filters")
        screen { "[Drawer]" in it }
        view.click("Add")
        screen { "Manage categories" in it }
        view.click("New category")
        screen { "Category name" in it }
        view.setValue("Category name", name)
        clickIn("Dialog", "Create")
        // Polls the server's categories until the new name appears as a quoted JSON key.
        server({ maindata()["categories"].toString() }) { "\"$name\"" in it }

        // A name in use is refused.
        screen { "Manage categories" in it && name in it.substringAfter("Manage categories") }
        // Back in the editor, the name must appear after the title before a duplicate is tried.
        view.click("New category")
        screen { "Category name" in it }
        view.setValue("Category name", name)
        clickIn("Dialog", "Create")
        screen { "A category with this name already exists" in it }
        clickIn("Dialog", "Cancel")

        // Its row's edit button sets its save path.
        screen { "Manage categories" in it && name in it }
        // The row's edit button is labelled Edit followed by the category name.
        clickIn("Dialog", "Edit $name")
        screen { "Save path" in it }
        view.setValue("Save path", "/tmp/$name")
        clickIn("Dialog", "Edit")
        // The category's own object on the server now carries the new save path.
        server({ maindata()["categories"]!!.jsonObject[name].toString() }) { "/tmp/$name" in it }
        screen { "Manage categories" in it }
        clickIn("Dialog", "Close")

        // The selection's set-category dialog puts the torrent into it.
        view.longClick(torrent)
        screen { "[Checkbox checked]" in it }
        view.click("Set category")
        screen { "None" in it }
        clickIn("Dialog", name)
        server(torrent(hash)) { "\"category\":\"$name\"" in it }

        // A long press on the drawer's row deletes it.
        node("Drawer", name).clickable().longClick().invoke()
        screen { "[Dialog]" in it }
        clickIn("Dialog", "Delete")
        screen { "Delete $name?" in it }
        clickIn("Dialog", "Delete")
        server({ maindata()["categories"].toString() }) { "\"$name\"" !in it }
        // Deleting the category also clears it from the torrent, whose category reads back as
        // empty.
        server(torrent(hash)) { "\"category\":\"\"" in it }
    }

    @Test
    fun tagsAreCreatedSetOnSelectedTorrentsAndDeleted() {
        val first = "tag1-" + System.nanoTime()
        val second = "tag2-" + System.nanoTime()
        val hash1 = add(first)
        val hash2 = add(second)
        screen { first in it && second in it }
        view.longClick(first)
        screen { "[Checkbox checked]" in it }
        view.click(second)
        // Two checked checkboxes split the dump into three parts.
        screen { it.split("[Checkbox checked]").size == 3 }

        // With no tags on the server, the set-tags dialog asks for a new one, given to both.
        view.click("Set tags")
        screen { "Tag name" in it }
        view.setValue("Tag name", name)
        clickIn("Dialog", "Create")
        // Each torrent's tags field holds exactly the new tag.
        for (hash in listOf(hash1, hash2)) server(torrent(hash)) { "\"tags\":\"$name\"" in it }

        // The drawer's tag editor makes another.
        view.click("Filters")
        screen { "[Drawer]" in it }
        // The Add button is reached through the Tags heading's parent row, since the categories'
        // button has the same label.
        node("Drawer", "Tags").parent!!.find("Add")!!.clickable().click().invoke()
        screen { "Manage tags" in it }
        clickIn("Dialog", "New tag")
        screen { "Tag name" in it }
        view.setValue("Tag name", name + "b")
        clickIn("Dialog", "Create")
        server({ maindata()["tags"].toString() }) { "\"${name}b\"" in it }
        // The dialog closes; the list's next sync brings the tag into the drawer (and the set-tags dialog).
        screen { "Tag name" !in it && "${name}b" in it.substringAfter("[Drawer]") }

        // The set-tags dialog swaps them on both torrents: the checked tags are their tags.
        view.click("Set tags")
        screen { it.substringAfter("[Dialog]", "").let { dialog -> "Set tags" in dialog && name + "b" in dialog } }
        clickIn("Dialog", name)
        clickIn("Dialog", name + "b")
        // Exactly one radio in the dialog is selected, and the label right after it is the second
        // tag: the first tag was turned off and the second turned on.
        screen { dialog -> dialog.substringAfter("[Dialog]").split("[Radio selected").let { it.size == 2 && it[1].substringAfter("]").trim().startsWith(name + "b") } }
        clickIn("Dialog", "Apply")
        for (hash in listOf(hash1, hash2)) server(torrent(hash)) { "\"tags\":\"${name}b\"" in it }

        // The tag editor deletes the checked tags from the server.
        node("Drawer", "Tags").parent!!.find("Add")!!.clickable().click().invoke()
        screen { "Manage tags" in it }
        clickIn("Dialog", name)
        clickIn("Dialog", name + "b")
        // With both tags marked, the text after the title splits into three parts.
        screen { it.substringAfter("Manage tags").split("[Radio selected").size == 3 }
        clickIn("Dialog", "Delete")
        server({ maindata()["tags"].toString() }) { name !in it }
    }

    @Test
    fun aChosenCategoryColourIsStoredAndColoursTheCardsCategory() {
        val torrent = "colour-" + System.nanoTime()
        // The category is created through the API with an empty save path, so the torrent can be
        // added straight into it.
        runBlocking { TorrentApi.createCategory(client, name, "") }
        add(torrent, name)
        screen { torrent in it }
        view.click("Filters")
        screen { "[Drawer]" in it }
        view.click("Add")
        screen { "Manage categories" in it && name in it }

        // The category's swatch (beside its name) opens the picker; a palette colour is stored for it.
        node("Dialog", name).parent!!.children[1].click()!!.invoke()
        screen { "Color" in it }
        // The expected colour is the palette entry at index 3; the assertion below shows it is the
        // one picked by child 4 of the row that has more than three children.
        val colour = CategoryDialogsKt.colorPalette[3] as Int
        node("Dialog", "Color").parent!!.children.first { it.children.size > 3 }.children[4].click()!!.invoke()
        println(view.dump())
        val stored = server({ app.appPrefsStore.preferences().first() }) { name in it.categoryColors }
        assertEquals(colour, stored.categoryColors[name])
        // A colour chosen by hand is not listed among the automatic ones.
        assertFalse(name in stored.autoCategoryColors)

        // The card's category shows on that colour's chip container.
        fun chip() = nodes().firstOrNull { it.text == name && it.parent!!.modifier.find(BackgroundKt.Background::class.java) != null }
        screen { chip() != null }
        // The palette's container colour, masked to an unsigned 32-bit value in a Long, must equal
        // the colour of the Background modifier on the chip's parent.
        assertEquals(TonalPaletteUtils.createPalette(colour, false).container.toLong() and 0xFFFFFFFFL,
            chip()!!.parent!!.modifier.find(BackgroundKt.Background::class.java).color)
    }

    @Test
    fun theCardsDetailsFollowTheCardSettings() {
        val torrent = "details-" + System.nanoTime()
        add(torrent)
        // Only the ratio is chosen, and the list is switched to full cards.
        runBlocking { app.appPrefsStore.updateData { it.copy(torrentCardDetails = setOf("RATIO"), compactTorrentList = false) } }
        // The ratio is shown (two decimals), the peers are not chosen.
        assertTrue(screen { torrent in it && "Ratio" in it }.contains("Ratio\n") && "0.00" in view.dump())
        assertFalse("Peers" in view.dump())

        runBlocking { app.appPrefsStore.updateData { it.copy(torrentCardDetails = setOf("RATIO", "PEERS")) } }
        screen { "Peers" in it && "Seeds" in it }

        // A compact list leaves the extra details out.
        runBlocking { app.appPrefsStore.updateData { it.copy(compactTorrentList = true) } }
        screen { torrent in it && "Ratio" !in it && "Peers" !in it }
    }

    @Test
    fun theStatisticsDialogShowsTheServersTransferStatistics() {
        // Without the sync's data the dialog has nothing to show and closes itself.
        screen { "server 1" in it && "No torrents" in it }
        view.click("Filters")
        screen { "[Drawer]" in it }
        view.click("Statistics")
        screen { "All-time download" in it }
        // Read straight from the server and formatted with the platform's size formatter, so the
        // dialog's text must match exactly.
        val state = runBlocking { maindata()["server_state"]!!.jsonObject }
        val alltime = Formatter.formatFileSize(app, state["alltime_dl"]!!.jsonPrimitive.long)
        // Each value is the second child of its label's parent row.
        assertEquals(alltime, node("Dialog", "All-time download").parent!!.children[1].text)
        assertEquals(state["global_ratio"]!!.jsonPrimitive.content, node("Dialog", "All-time share ratio").parent!!.children[1].text)
    }

    @Test
    fun theServersDialogSwitchesTheActiveServerAndDeletesOne() {
        screen { "server 1" in it }
        view.click("Filters")
        screen { "[Drawer]" in it }
        // Tapping the active server's row in the drawer opens the Servers dialog.
        node("Drawer", "server 1").clickable().click().invoke()
        screen { "Servers" in it && "server 2" in it }
        // A tap makes the server active; the list follows it.
        clickIn("Dialog", "server 2")
        // The choice reaches the stored preferences before the list is checked.
        server({ app.appPrefsStore.preferences().first() }) { it.activeServerId == 2 }
        screen { "[Dialog]" !in it && "server 2" in it }

        // A long press offers its edit and delete; the delete takes it off the saved servers.
        view.click("Filters")
        screen { "[Drawer]" in it }
        node("Drawer", "server 2").clickable().click().invoke()
        screen { "Servers" in it }
        node("Dialog", "server 1").clickable().longClick().invoke()
        screen { "Edit" in it.substringAfter("[Dialog]") }
        clickIn("Dialog", "Delete")
        screen { "Delete server 1?" in it }
        clickIn("Dialog", "Delete")
        // The delete is confirmed in the saved configs, where no config 1 is left.
        server({ component.configDao().getServerConfigs().first() }) { list -> list.none { it.configId == 1 } }
    }
}
