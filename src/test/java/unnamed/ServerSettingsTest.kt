package unnamed

import dev.welteria.qbit.data.models.ConnectionType
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {
    private val host = ScreenHost()
    private val url = URI(TestServer.env("QBIT_URL"))

    private fun fill(name: String, address: String, port: String) {
        host.view.input("Server name", name)
        host.view.input("Host or IP address", address)
        host.view.input("Port", port)
        host.view.input("Username", TestServer.env("QBIT_USER"))
        host.view.input("Password", TestServer.env("QBIT_PASS"))
        host.idle()
    }

    @Test
    fun aServerIsTestedAgainstTheServerAndSaved() {
        host.go(ServerConfigDestination(-1))
        assertTrue(host.view.dump(), host.view.dump().contains("Add server"))
        fill("Home", url.host, url.port.toString())
        host.view.click("Test connection")
        host.idle()
        assertTrue(host.view.dump().contains("[Snackbar] Checking connection…"))
        host.pass(5)
        val toast = host.await("the version") { ShadowToast.getTextOfLatestToast() }
        assertTrue(toast, toast.startsWith("Connected to qBittorrent v"))

        host.view.click("Save")
        val saved = host.await("the saved server") { runBlocking { host.configs.getServerConfigs().first() }.firstOrNull() }
        assertEquals("Home", saved.serverName)
        assertEquals(url.host, saved.baseUrl)
        assertEquals(url.port, saved.port)
        assertEquals(ConnectionType.HTTP, saved.connectionType)
        assertEquals(TestServer.env("QBIT_USER"), saved.username)
        assertEquals(null, saved.path)
    }
}
