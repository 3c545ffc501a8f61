/*
 * Exercises the server form through ScreenHost against the live test server. It covers adding a
 * server after a connection test, refusing bad input, editing a stored server, and the HTTPS
 * certificate flow through TlsProxy. fill types every field, including credentials from the
 * environment, then idles so the state holds them before any click. Saving completes off the main
 * thread, so tests await saved() rather than reading it once. certificateDialog switches the form
 * to HTTPS when needed and tests the connection until the untrusted-certificate dialog appears,
 * returning the screen's dump for the checks.
 */
package unnamed

import android.util.Base64
import dev.welteria.qbit.data.models.ConnectionType
import dev.welteria.qbit.data.models.ServerConfig
import java.net.URI
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {
    private val host = ScreenHost()
    /**
     * The test server's address, whose host and port are typed into the form.
     */
    private val url = URI(TestServer.env("QBIT_URL"))

    private fun fill(name: String, address: String, port: String) {
        host.view.input("Server name", name)
        host.view.input("Host or IP address", address)
        host.view.input("Port", port)
        host.view.input("Username", TestServer.env("QBIT_USER"))
        host.view.input("Password", TestServer.env("QBIT_PASS"))
        host.idle()
    }

    private fun saved(): List<ServerConfig> = runBlocking { host.configs.getServerConfigs().first() }

    @Test
    fun aServerIsTestedAgainstTheServerAndSaved() {
        // Id -1 opens an empty form for a new server, titled "Add server".
        host.go(ServerConfigDestination(-1))
        assertTrue(host.view.dump(), host.view.dump().contains("Add server"))
        fill("Home", url.host, url.port.toString())
        host.view.click("Test connection")
        host.idle()
        assertTrue(host.view.dump().contains("[Snackbar] Checking connection…"))
        // Advances the clock five seconds before awaiting the toast that carries the server's
        // version.
        host.pass(5)
        val toast = host.await("the version") { ShadowToast.getTextOfLatestToast() }
        assertTrue(toast, toast.startsWith("Connected to qBittorrent v"))

        host.view.click("Save")
        val server = host.await("the saved server") { saved().firstOrNull() }
        // path is null because no path was entered in the form.
        assertEquals(listOf("Home", url.host, url.port, ConnectionType.HTTP, TestServer.env("QBIT_USER"), null),
            listOf(server.serverName, server.baseUrl, server.port, server.connectionType, server.username, server.path))
        // The form closed: the start route is on top again.
        assertEquals("[NavHost] home", host.view.dump().lineSequence().first())
    }

    @Test
    fun aBadHostOrPortIsRefused() {
        host.go(ServerConfigDestination(-1))
        // The host contains a space and "!", and 70000 is above the highest TCP port, 65535, so
        // both fields must show errors while the valid name shows none.
        fill("Home", "not a host!", "70000")
        host.view.click("Save")
        host.idle()
        val screen = host.view.dump()
        assertTrue(screen, screen.contains("Enter a valid host") && screen.contains("Enter a valid port"))
        assertFalse(screen.contains("Enter a valid name"))
        assertTrue(screen.contains("Add server"))
        assertEquals(emptyList<ServerConfig>(), saved())
    }

    @Test
    fun aSavedServerIsEdited() {
        // Seeds id 5 at position 3 with path "/qbit"; the edit must keep all three.
        runBlocking { host.configs.saveConfigs(listOf(ServerConfig(5, "Old", url.host, url.port, "/qbit", "u", "p", ConnectionType.HTTP, null, null, 3, null))) }
        // The server list opens a server's form.
        host.go(ServersDestination)
        host.await("the server list") { host.view.find("Old") }
        host.view.click("Old")
        // Waits until the name field's parent shows "Old", which means the stored config has
        // loaded into the form.
        host.await("the loaded server") { host.view.find("Server name")?.parent?.text?.takeIf { it == "Old" } }
        assertTrue(host.view.dump().contains("Server settings"))
        host.view.input("Server name", "New")
        // Turning on basic auth reveals its two fields, so the idle is needed before typing into
        // them.
        host.view.input("Use basic authentication", true)
        host.idle()
        host.view.input("Basic auth username", "proxy")
        host.view.input("Basic auth password", "secret")
        host.view.click("Save")
        val server = host.await("the edited server") { saved().single().takeIf { it.serverName == "New" } }
        // The id, position and path survive the edit, and the basic-auth fields hold what was
        // typed.
        assertEquals(listOf(5, 3, "/qbit", "proxy", "secret"), listOf(server.configId, server.position, server.path, server.basicAuthUsername, server.basicAuthPassword))
    }

    /** Tests an HTTPS server behind [proxy] until its certificate is shown; the screen's text. */
    private fun certificateDialog(proxy: TlsProxy): String {
        // HTTPS is picked from the connection-type control only when the form shows HTTP.
        if (host.view.find("HTTP") != null) {
            host.view.click("HTTP")
            host.idle()
            host.view.click("HTTPS")
        }
        fill("Secure", "127.0.0.1", proxy.port.toString())
        host.view.click("Test connection")
        host.pass(5)
        host.await("the certificate dialog") { host.view.find("Untrusted certificate") }
        return host.view.dump()
    }

    @Test
    fun anExpiredOrNotYetValidCertificateIsFlagged() {
        host.go(ServerConfigDestination(-1))
        // The proxy's certificate starts three days ahead, so it is not yet valid.
        TlsProxy(url, listOf("-startdate", "+3d")).use { proxy ->
            val from = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(proxy.certificate.notBefore)
            assertTrue(certificateDialog(proxy).contains("This certificate is not valid until $from."))
        }
        // Cancel closes the dialog, so the next proxy's test starts from the form.
        host.view.click("Cancel")
        host.idle()
        // Starting three days back with one day of validity gives a certificate that has already
        // expired.
        TlsProxy(url, listOf("-startdate", "-3d", "-validity", "1")).use { proxy ->
            val until = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(proxy.certificate.notAfter)
            val screen = certificateDialog(proxy)
            assertTrue(screen, screen.contains("This certificate expired on $until."))
        }
    }

    @Test
    fun anUntrustedCertificateIsShownPinnedAndCleared() {
        TlsProxy(url).use { proxy -> checkTrustAndClear(proxy) }
    }

    private fun checkTrustAndClear(proxy: TlsProxy) {
        val certificate = proxy.certificate
        host.go(ServerConfigDestination(-1))
        val screen = certificateDialog(proxy)
        // Upper-case hex of each SHA-256 byte of the DER encoding, joined by colons; bytes 0x0A
        // and 0xFF give "0A:FF".
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString(":") { "%02X".format(it) }
        val until = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(certificate.notAfter)
        // A certificate that is valid now gets no validity warning.
        assertFalse(screen.contains("This certificate"))
        for (line in listOf("https://127.0.0.1:${proxy.port}", "Subject: CN=qbit-test", "Issuer: CN=qbit-test", "SHA-256 fingerprint: $fingerprint", "Valid until: $until")) {
            assertTrue("$line\n$screen", screen.contains(line))
        }

        // The retry has to connect this time, so the version toast is awaited.
        host.view.click("Trust and retry")
        val toast = host.await("the version over TLS") { ShadowToast.getTextOfLatestToast() }
        assertTrue(toast, toast.startsWith("Connected to qBittorrent v"))
        host.view.click("Save")
        val server = host.await("the saved server") { saved().firstOrNull() }
        assertEquals(ConnectionType.HTTPS, server.connectionType)
        // The pin is stored as the certificate's DER bytes in Base64 with no line breaks.
        assertEquals(Base64.encodeToString(certificate.encoded, Base64.NO_WRAP), server.pinnedCertificate)

        // Reopens the saved server by its id to check that the form loads the pin.
        host.go(ServerConfigDestination(server.configId))
        host.await("the pinned certificate") { host.view.find("A pinned certificate is in use") }
        host.view.click("Clear pinned certificate")
        host.idle()
        // Clearing asks for confirmation through a button of the same name inside a dialog.
        host.clickInDialog("Clear pinned certificate")
        assertNull(host.view.find("A pinned certificate is in use"))
        host.view.click("Save")
        // The cleared pin reaches the store only after Save.
        host.await("the cleared certificate") { saved().single().takeIf { it.pinnedCertificate == null } }
    }
}
