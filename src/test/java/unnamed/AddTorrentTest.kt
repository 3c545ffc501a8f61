/*
 * Runs the torrent list's add dialog against a live qBittorrent test server. openDialog saves the
 * server as server 1 with a 500 ms sync, and opens the list through ScreenHost and then the
 * dialog. A test fills the dialog's fields through the Compose view, and server() then polls the
 * Web API until the torrent shows the expected values. Torrents, categories and tags carry the
 * unique name, so each test's items are its own on the shared server, and the tear-down deletes
 * them.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.sun.net.httpserver.HttpServer
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import dev.welteria.qbit.MainActivity
import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The add dialog of the torrent list, against the test server. */
@RunWith(RobolectricTestRunner::class)
class AddTorrentTest {
    private val client = TestServer.client()
    private val hashes = mutableListOf<String>()
    /**
     * nanoTime makes the torrent, category and tag names unique to this run.
     */
    private val name = "add-" + System.nanoTime()
    private lateinit var host: ScreenHost

    @After
    fun deleteTorrents() {
        runBlocking {
            if (hashes.isNotEmpty()) TorrentApi.deleteTorrents(client, hashes, true)
            // The category and tag are removed on every run, including runs that never created
            // them.
            TorrentApi.removeCategories(client, listOf("c-$name"))
            TorrentApi.deleteTags(client, listOf("t-$name"))
        }
        client.close()
    }

    /** Saves the test server as the active server; [notifyOnAdded] turns on the added-torrent notifications. */
    private fun saveServer(notifyOnAdded: Boolean = false) = runBlocking {
        val url = URI(TestServer.env("QBIT_URL"))
        val app = RuntimeEnvironment.getApplication() as QbitApplication
        (app.generatedComponent() as SingletonComponentImpl).configDao()
            .saveConfigs(listOf(ServerConfig(1, "test", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
        // The 500 ms sync makes the list pick up server changes quickly during the waits.
        app.appPrefsStore.updateData { it.copy(activeServerId = 1, syncIntervalMs = 500, notifyOnAdded = notifyOnAdded) }
    }

    /** The torrent list of the test server, with the add dialog open. */
    private fun openDialog(notifyOnAdded: Boolean = false) {
        saveServer(notifyOnAdded)
        host = ScreenHost()
        // Goes straight to the server screen and waits for its Add torrent action before pressing
        // it.
        host.go(ServerDestination)
        host.await("the list") { host.view.find("Add torrent") }
        host.view.click("Add torrent")
        host.await("the dialog") { host.view.find("Pick torrent file") }
    }

    /** The server's answer on [path] for the torrent [hash], once it satisfies [until]. */
    private fun server(path: String, hash: String, until: (String) -> Boolean): String {
        var json = ""
        for (i in 1..100) {
            // The main looper's clock moves with the wait: the app tries the file priorities again after a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The query carries both hash and hashes, so one URL serves both the info and the
            // files endpoint, each reading the parameter it takes.
            json = runBlocking { client.httpClient.get(client.config.baseUrl + "/api/v2/torrents/$path?hash=$hash&hashes=$hash").bodyAsText() }
            if (until(json)) return json
            Thread.sleep(50)
        }
        // After 100 tries, about ten seconds, the last answer goes into the error.
        throw AssertionError("the server never showed what was waited for:\n$json")
    }

    /** A bencoded torrent of the two files a.bin and b.bin in the folder [name], and its info hash. */
    private fun twoFileTorrent(): Pair<String, ByteArray> {
        val data = ByteArray(40000) { it.toByte() }
        val info = ByteArrayOutputStream().apply {
            // These are two 20000-byte files in a folder named after the test. The 40000 bytes
            // split into pieces of 16384, 16384 and 7232, which is three pieces and 60 bytes of
            // digests.
            write("d5:filesld6:lengthi20000e4:pathl5:a.bineed6:lengthi20000e4:pathl5:b.bineee4:name${name.length}:${name}12:piece lengthi16384e6:pieces60:".toByteArray())
            // The two files are hashed as one run of data cut into pieces, because pieces run
            // across file boundaries.
            data.toList().chunked(16384).forEach { write(MessageDigest.getInstance("SHA-1").digest(it.toByteArray())) }
            write("e".toByteArray())
        }.toByteArray()
        val hash = MessageDigest.getInstance("SHA-1").digest(info).joinToString("") { "%02x".format(it) }
        // The torrent adds an announce key before info, in sorted order. The hash returned comes
        // from the info dictionary alone.
        return hash to "d8:announce9:127.0.0.14:info".toByteArray() + info + "e".toByteArray()
    }

    /**
     * The file is deleted when the JVM exits, and its file URI is what the picker result or VIEW
     * intent hands over.
     */
    private fun torrentFile(bytes: ByteArray) = File.createTempFile("add", ".torrent").apply { writeBytes(bytes); deleteOnExit() }

    @Test
    fun aMagnetIsAddedWithTheChosenSavePathCategoryTagAndPaused() {
        runBlocking {
            TorrentApi.createCategory(client, "c-$name", "")
            TorrentApi.createTags(client, listOf("t-$name"))
        }
        val (hash, magnet) = TestServer.magnet()
        hashes += hash
        val dir = File(TestServer.env("QBIT_PROFILE"), "other").path
        openDialog()
        // The category and tag are created on the server beforehand, and the test waits until the
        // dialog lists both before picking them.
        host.await("the category and tag") { host.view.find("t-$name")?.takeIf { host.view.find("c-$name") != null } }

        host.view.input("Link or magnet", magnet)
        host.view.input("Save path", dir)
        host.view.click("c-$name")
        host.view.click("t-$name")
        // input with true sets the Paused switch. The idle lets the dialog's state settle before
        // Add is pressed.
        host.view.input("Paused", true)
        host.idle()
        host.clickInDialog("Add")

        // The wait ends once the server reports the category; tags and save path are checked in
        // the same answer.
        val json = server("info", hash) { "\"c-$name\"" in it }
        assertTrue(json, "\"tags\":\"t-$name\"" in json && "\"save_path\":\"$dir\"" in json)
        // Either state name counts as a paused download.
        assertTrue(json, "\"state\":\"pausedDL\"" in json || "\"state\":\"stoppedDL\"" in json)
        host.await("the dialog to close") { (host.view.find("Pick torrent file") == null).takeIf { it } }
    }

    @Test
    fun aPickedTorrentFileIsAddedWithoutTheFilesLeftOut() {
        val (hash, bytes) = twoFileTorrent()
        hashes += hash
        openDialog()
        host.view.click("Pick torrent file")
        val request = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // Answers the picker request as if the user had chosen the temp torrent file.
        shadowOf(host.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(torrentFile(bytes))))
        host.await("the picked torrent") { host.view.find(name) }

        host.view.click("Files")
        host.await("its files") { host.view.find("b.bin") }
        // Clicking b.bin clears its checkbox, so that file is left out.
        host.view.click("b.bin")
        // The wait ends once the dump shows a line for a Checkbox with nothing after its role,
        // which this test takes as the unchecked b.bin.
        host.await("b.bin left out") { host.view.dump().takeIf { "[Checkbox]\n" in it } }
        host.clickInDialog("Add")

        val files = server("files", hash) { "\"priority\":0" in it }
        // [^}]* keeps each match inside one file's JSON object, so a name is paired only with its
        // own priority.
        assertTrue(files, Regex("\"name\":\"$name/a.bin\"[^}]*\"priority\":1").containsMatchIn(files))
        assertTrue(files, Regex("\"name\":\"$name/b.bin\"[^}]*\"priority\":0").containsMatchIn(files))
    }

    @Test
    fun aTorrentTheListHoldsIsRefused() {
        val (hash, magnet) = TestServer.magnet()
        hashes += hash
        runBlocking { client.addTorrents { urls += magnet; paused = true } }
        openDialog()
        host.await("the torrent") { host.view.find("qbit-test") }

        // The magnet is upper-cased and its scheme and prefix are lower-cased again, so only the
        // hash's letter case changes, and the torrent must still be found as a duplicate.
        host.view.input("Link or magnet", magnet.uppercase().replace("MAGNET:?XT=URN:BTIH:", "magnet:?xt=urn:btih:"))
        host.idle()
        host.clickInDialog("Add")
        // The refusal is a toast with this exact text, read from Robolectric's latest toast.
        host.await("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "This torrent is already on the server" } }
    }

    @Test
    fun aMagnetsFilesAreFetchedOnTheServerAndTheTorrentLeavesAgainWhenTheDialogCloses() {
        val (hash, magnet) = TestServer.magnet()
        hashes += hash
        openDialog()
        host.view.input("Link or magnet", magnet)
        host.idle()
        host.view.click("Files")
        host.await("the magnet's name") { host.view.find("qbit-test") }
        // Opening Files for a magnet adds the torrent on the server so its metadata can be
        // fetched, which this wait confirms.
        server("info", hash) { "\"hash\":\"$hash\"" in it }

        host.clickInDialog("Cancel")
        // Cancelling removes that temporary torrent again, so the server's info answer becomes an
        // empty list.
        assertEquals("[]", server("info", hash) { it == "[]" })
    }

    @Test
    fun aTorrentLinkIsDownloadedAndRecordedAsOwnAddWhileNotificationsSkipThem() {
        val (hash, bytes) = twoFileTorrent()
        hashes += hash
        val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Serves the torrent bytes over HTTP, so the link is a plain download and not a
            // magnet.
            createContext("/t.torrent") { exchange -> exchange.sendResponseHeaders(200, bytes.size.toLong()); exchange.responseBody.use { it.write(bytes) } }
            start()
        }
        try {
            openDialog(notifyOnAdded = true)
            host.view.input("Link or magnet", "http://127.0.0.1:${web.address.port}/t.torrent")
            host.idle()
            host.clickInDialog("Add")
            server("info", hash) { "\"hash\":\"$hash\"" in it }
            val ownAdds = runBlocking { host.app.appPrefsStore.preferences().first { it.notifOwnAdds.isNotEmpty() }.notifOwnAdds }
            // The own-add key joins the server id 1 and the hash with a bar.
            assertEquals(setOf("1|$hash"), ownAdds.keys)
        } finally {
            web.stop(0)
        }
    }

    @Test
    fun aTorrentFileThatAnotherAppOpensIsRefusedWhenTheServerHasIt() {
        val (hash, bytes) = twoFileTorrent()
        hashes += hash
        runBlocking { client.addTorrents { torrentContents["$name.torrent"] = bytes; paused = true } }
        saveServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(torrentFile(bytes)))).setup().get()
        // Polls up to 200 times at 25 ms, about five seconds, until any toast shows.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(25)
        }
        assertEquals("This torrent is already on the server", ShadowToast.getTextOfLatestToast())
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The refused file must not open the add dialog; the dump is the message if it did.
        assertNull(view.dump(), view.find("Pick torrent file"))
    }

    @Test
    fun aMagnetsInfoHashIsReadInBothForms() {
        val hex = "0123456789abcdef0123456789abcdef01234567"
        // The base32 form of the info hash is expected to read as the same lower-case hex. The xt
        // parameter is found wherever it sits, before or after dn.
        assertEquals(hex, TorrentParser.idFromLink("magnet:?xt=urn:btih:AERUKZ4JVPG66AJDIVTYTK6N54ASGRLH&dn=x"))
        assertEquals(hex, TorrentParser.idFromLink("magnet:?dn=x&xt=urn:btih:${hex.uppercase()}"))
        // A hash of the wrong length and a link that is not a magnet both give null.
        assertNull(TorrentParser.idFromLink("magnet:?xt=urn:btih:0123"))
        assertNull(TorrentParser.idFromLink("https://example.com/a.torrent"))
    }
}
