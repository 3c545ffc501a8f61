/*
 * Checks that the session layer hands out a client for whichever saved server is active, and that
 * the connection manager follows the same choice. Two servers point at the same test server: one
 * has the real password and one has a wrong password. Each test gets the app's session and
 * connection managers from its component. The order is fixed: the configs are saved and the active
 * id is set before the first connect(), because connect() reads the active server at that point.
 */
package unnamed

import dev.welteria.qbit.QbitApplication
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    // The app's own objects, as its component makes them.
    private val app = RuntimeEnvironment.getApplication() as QbitApplication
    private val component = app.generatedComponent() as SingletonComponentImpl

    /** Saved server [id] on the test server, with [password]. */
    private fun server(id: Int, password: String): ServerConfig {
        val url = URI(TestServer.env("QBIT_URL"))
        return ServerConfig(id, "qbit $id", url.host, url.port, null, TestServer.env("QBIT_USER"), password, ConnectionType.HTTP, null, null, id, null)
    }

    /**
     * Goes through the client's own httpClient, so the request carries whatever login that client
     * holds; without a login the server answers with an error body instead of a version string.
     */
    private suspend fun QbitTorrentClient.version(): String = httpClient.get(config.baseUrl + "/api/v2/app/version").bodyAsText()

    @Test
    fun theClientFollowsTheActiveSavedServer() = runBlocking {
        component.configDao().saveConfigs(listOf(server(1, TestServer.env("QBIT_PASS")), server(2, "wrong")))
        app.appPrefsStore.updateData { it.copy(activeServerId = 1) }
        val sessions = component.sessionManagerProvider.get() as SessionManager
        val connections = component.serverConnectionManagerProvider.get() as ServerConnectionManager

        // The active server's client logs in and reaches the API.
        val first = sessions.connect()!!
        assertTrue(first.version().startsWith("v"))
        // fetchStatus returns the status for the active server's client, so its version check
        // proves the connection manager reached the same logged-in server.
        assertTrue(connections.fetchStatus()!!.version().startsWith("v"))

        // Another active server gets a client of its own: this one's login is refused.
        sessions.setActiveServer(2)
        val second = sessions.connect()!!
        // Changing the active server has to produce a new client object rather than reusing the
        // one logged in as server 1.
        assertNotSame(first, second)
        assertEquals("qbit 2", sessions.getActiveServer()!!.serverName)
        // Server 2's login was refused, so the version request goes out unauthenticated and the
        // body is the server's refusal text.
        assertEquals("Forbidden", second.version())
        // The connection manager now carries server 2's config, which shows it switched along with
        // the session.
        assertEquals("wrong", connections.fetchStatus()!!.config.password)
    }
}
