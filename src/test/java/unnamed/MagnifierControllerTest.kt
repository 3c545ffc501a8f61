package unnamed

import androidx.room.Room
import dev.welteria.qbit.data.AppDatabase
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: QbitApplication keeps the app's own store open on the same file.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagnifierControllerTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val prefs = AppPrefsStore.create(RuntimeEnvironment.getApplication(), scope)
    private val sessions = SessionManager(db.configDao(), prefs, scope)
    private val repository = MagnifierController(0, sessions)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    @Test
    fun callsOnTheActiveServerComeBackAsResults() = runBlocking {
        // With no saved server there is no client, and the call fails instead of throwing.
        assertEquals("No active qBittorrent client", repository.getProperties("00").exceptionOrNull()?.message)

        val url = URI(TestServer.env("QBIT_URL"))
        db.configDao().saveConfigs(listOf(ServerConfig(0, "qbit", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
        val (hash, magnet) = TestServer.magnet()
        val savePath = TestServer.env("QBIT_PROFILE") + "/added"
        assertTrue(repository.addTorrentFromString(magnet, savePath, null, true, null).isSuccess)
        val client = sessions.connect()!!
        TestServer.torrentJson(client, hash) { it != "[]" }

        assertEquals(savePath, repository.getProperties(hash).getOrThrow().savePath)
        assertTrue(repository.deleteTorrents(listOf(hash), true).isSuccess)
        // The server answers an unknown torrent with 404, which the call reports as its failure.
        assertTrue(repository.getProperties(hash).exceptionOrNull() is ApiException)
    }
}
