/*
 * Drives QbitTorrentClient and the API helper objects against the test server. The tests add,
 * start, stop and delete a torrent, log in again after the server ends the session, and manage a
 * torrent's trackers. Each test adds its own magnet from TestServer.magnet and waits on
 * TestServer.torrentJson, which polls the torrent's JSON until a predicate holds. Each test closes
 * its client at the end.
 */
package unnamed

import io.ktor.client.request.forms.submitForm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QbitTorrentClientTest {

    @Test
    fun addPauseResumeAndDeleteATorrent() = runBlocking {
        val client = TestServer.client()
        val (hash, magnet) = TestServer.magnet()
        // The first request logs in on its own. The server's default is no automatic management.
        assertEquals("Ok.", client.addTorrents { urls += magnet; paused = true; autoTmm = true })
        // The same condition is asserted on the returned text, so the test fails if torrentJson
        // returns a reply that never met it.
        assertTrue(TestServer.torrentJson(client, hash) { "\"auto_tmm\":true" in it }.contains("\"auto_tmm\":true"))

        // 4.x has no start/stop endpoints: their 404 falls back to resume/pause.
        assertEquals("", TorrentApi.invokeTorrentAction(client, listOf(hash), "start", "resume"))
        assertFalse(TestServer.torrentJson(client, hash) { "\"state\":\"paused" !in it }.contains("\"state\":\"paused"))
        assertEquals("", TorrentApi.invokeTorrentAction(client, listOf(hash), "stop", "pause"))
        assertTrue(TestServer.torrentJson(client, hash) { "\"state\":\"paused" in it }.contains("\"state\":\"paused"))

        TorrentApi.deleteTorrents(client, listOf(hash), true)
        assertEquals("[]", TestServer.torrentJson(client, hash) { it == "[]" })
        client.close()
    }

    @Test
    fun logsInAgainWhenTheSessionEnds() = runBlocking {
        val client = TestServer.client()
        val (hash, magnet) = TestServer.magnet()
        client.addTorrents { urls += magnet; paused = true }
        // Ending the session on the server makes the next request meet a refusal first.
        client.httpClient.submitForm(client.config.baseUrl + "/api/v2/auth/logout")
        assertEquals("", TorrentApi.deleteTorrents(client, listOf(hash), false))
        assertEquals("[]", TestServer.torrentJson(client, hash) { it == "[]" })
        client.close()
    }

    @Test
    fun trackersAreListedAddedEditedAndRemoved() = runBlocking {
        val client = TestServer.client()
        val (hash, magnet) = TestServer.magnet()
        client.addTorrents { urls += magnet; paused = true }
        TestServer.torrentJson(client, hash) { it != "[]" }
        val first = "udp://tracker.invalid:6969/announce"
        val second = "http://tracker.invalid/announce"
        // Only trackers with a tier of 0 or more are compared, so negative-tier entries in the
        // list do not count; this leaves the magnet's single tracker.
        assertEquals(first, getTrackers(client, hash)!!.single { it.tier >= 0 }.url)

        addTrackers(client, hash, listOf(second))
        editTracker(client, hash, first, "$first?x=1")
        // editTracker swaps the first URL in place, so the set holds the edited first URL and the
        // added second one.
        assertEquals(setOf("$first?x=1", second), getTrackers(client, hash)!!.filter { it.tier >= 0 }.map { it.url }.toSet())
        removeTrackers(client, hash, listOf(second))
        assertEquals(listOf("$first?x=1"), getTrackers(client, hash)!!.filter { it.tier >= 0 }.map { it.url })

        TorrentApi.deleteTorrents(client, listOf(hash), true)
        // An unknown torrent has no tracker list.
        assertNull(getTrackers(client, hash))
        client.close()
    }
}
