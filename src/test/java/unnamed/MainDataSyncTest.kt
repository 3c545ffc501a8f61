/*
 * Tests the main-data sync of QbitTorrentClient against the test server. mainDataUntil collects
 * the client's mainDataSync stateFlow, whose first pair element is the merged MainData or null,
 * until a state meets a predicate, and gives up after 20 seconds. The first test follows one
 * torrent from being added, through a rename, to its deletion. The second makes the first maindata
 * request fail inside an OkHttp interceptor and expects the sync to produce a state anyway.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainDataSyncTest {

    private suspend fun QbitTorrentClient.mainDataUntil(until: (MainData) -> Boolean): MainData =
        withTimeout(20_000) { mainDataSync.stateFlow.first { (it.first as MainData?)?.let(until) == true }.first as MainData }

    @Test
    fun syncListsTorrentsWithTheirHashAndFollowsChanges() = runBlocking {
        val client = TestServer.client()
        val (hash, magnet) = TestServer.magnet()
        client.addTorrents { urls += magnet; paused = true; category = "sync-test" }

        // The full reply keys torrents by hash; each entry gets its key as its hash.
        val added = client.mainDataUntil { hash in it.torrents }
        val torrent = added.torrents[hash] as TorrentInfo
        assertEquals(hash, torrent.hash)
        assertEquals("sync-test", torrent.category)
        assertTrue((added.categories["sync-test"] as CategoryInfo?) != null)
        // The server state carries the same transfer fields as the transfer info.
        assertEquals(added.serverState.connectionStatus, ServerApi.getTransferInfo(client).connectionStatus)

        // Later replies hold only what changed; merged, they rename the torrent and then drop it.
        TorrentApi.renameTorrent(client, hash, "renamed")
        val renamed = client.mainDataUntil { (it.torrents[hash] as TorrentInfo?)?.name == "renamed" }
        assertEquals(hash, (renamed.torrents[hash] as TorrentInfo).hash)
        TorrentApi.deleteTorrents(client, listOf(hash), true)
        // The torrent must leave the merged map even though later replies carry only what changed.
        client.mainDataUntil { hash !in it.torrents }
        client.close()
    }

    @Test
    fun aFailedSyncStartsAgainWhileCollected() = runBlocking {
        // The first main-data request fails on its way; the sync asks again after its interval.
        val failed = AtomicBoolean(false)
        val engine = HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    if ("sync/maindata" in chain.request().url.toString() && failed.compareAndSet(false, true)) throw IOException("dropped")
                    chain.proceed(chain.request())
                }
            }
        }
        // The 1-second interval passed here keeps the repeated request well inside mainDataUntil's
        // 20-second timeout.
        val client = QbitTorrentClient(TestServer.env("QBIT_URL"), TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), null, 1.seconds, engine, Dispatchers.IO)
        client.mainDataUntil { true }
        assertTrue(failed.get())
        client.close()
    }
}
