/*
 * Runs MagnifierController against a live test server through the application's own dependency
 * graph. The controller and SessionManager come from the generated SingletonComponentImpl, so
 * saving a server config through the component's DAO is what gives the controller a client. Each
 * call returns a Result. Before any server is saved, the call fails with a message; after the
 * torrent is deleted, it fails with an ApiException.
 */
package unnamed

import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MagnifierControllerTest {
    // The app's own objects, as its component makes them.
    private val component = (RuntimeEnvironment.getApplication() as QbitApplication).generatedComponent() as SingletonComponentImpl
    private val sessions = component.sessionManagerProvider.get() as SessionManager
    private val repository = component.magnifierControllerProvider.get() as MagnifierController

    @Test
    fun callsOnTheActiveServerComeBackAsResults() = runBlocking {
        // With no saved server there is no client, and the call fails instead of throwing.
        assertEquals("No active qBittorrent client", repository.getProperties("00").exceptionOrNull()?.message)

        val url = URI(TestServer.env("QBIT_URL"))
        // Host and port are taken from QBIT_URL, and the user and password from the environment,
        // so this config points the controller at the test server.
        component.configDao().saveConfigs(listOf(ServerConfig(0, "qbit", url.host, url.port, null, TestServer.env("QBIT_USER"), TestServer.env("QBIT_PASS"), ConnectionType.HTTP, null, null, 0, null)))
        val (hash, magnet) = TestServer.magnet()
        val savePath = TestServer.env("QBIT_PROFILE") + "/added"
        assertTrue(repository.addTorrentFromString(magnet, savePath, null, true, null, null, false).isSuccess)
        val client = sessions.connect()!!
        // Polls the server until its list for hash is no longer empty, so the properties are read
        // only after the magnet has been added.
        TestServer.torrentJson(client, hash) { it != "[]" }

        assertEquals(savePath, repository.getProperties(hash).getOrThrow().savePath)
        assertTrue(repository.deleteTorrents(listOf(hash), true).isSuccess)
        // The server answers an unknown torrent with 404, which the call reports as its failure.
        assertTrue(repository.getProperties(hash).exceptionOrNull() is ApiException)
    }
}
