/*
 * Runs a loopback HTTPS front for the test server so TLS connection paths can be tested. The
 * constructor uses the JDK's keytool to make a new PKCS12 keystore, loads its key into an
 * SSLContext, and listens on a free port. Each accepted connection is relayed byte for byte to the
 * target in both directions on daemon threads. close() stops accepting and deletes the keystore
 * file; the exposed certificate lets tests trust or pin exactly this key.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import kotlin.concurrent.thread

/**
 * HTTPS in front of the test server: a self-signed certificate (made with the JDK's keytool) on
 * 127.0.0.1, relaying each connection to [target]'s port.
 */
class TlsProxy(target: java.net.URI, extraKeytoolArgs: List<String> = emptyList()) : AutoCloseable {
    /**
     * The temp file is deleted straight away and only its unique path is kept, so keytool writes a
     * new keystore there instead of trying to open an empty file.
     */
    private val store = File.createTempFile("qbit-tls", ".p12").also { it.delete() }
    val server: SSLServerSocket
    val certificate: X509Certificate

    init {
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val args = listOf(keytool, "-genkeypair", "-alias", "test", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=qbit-test",
            "-ext", "SAN=ip:127.0.0.1", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "changeit") + extraKeytoolArgs.ifEmpty { listOf("-validity", "30") }
        // A keytool failure stops construction here, before the keystore is read.
        check(ProcessBuilder(args).redirectErrorStream(true).start().waitFor() == 0)
        val keys = KeyStore.getInstance("PKCS12").apply { FileInputStream(store).use { load(it, "changeit".toCharArray()) } }
        certificate = keys.getCertificate("test") as X509Certificate
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "changeit".toCharArray()) }
        val context = SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) }
        server = context.serverSocketFactory.createServerSocket(0, 50, InetAddress.getByName("127.0.0.1")) as SSLServerSocket
        thread(isDaemon = true) {
            while (!server.isClosed) {
                // accept() throws once close() closes the server socket; that ends the loop.
                val client = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    runCatching {
                        val upstream = Socket(target.host, target.port)
                        // The reverse pump closes the client when the server side ends, so the
                        // client sees the response end.
                        thread(isDaemon = true) { runCatching { upstream.getInputStream().copyTo(client.getOutputStream()) }; client.close() }
                        runCatching { client.getInputStream().copyTo(upstream.getOutputStream()) }
                        // When the client stops sending, the upstream socket is closed, which also
                        // ends the reverse pump.
                        upstream.close()
                    }
                }
            }
        }
    }

    val port: Int get() = server.localPort

    override fun close() {
        server.close()
        store.delete()
    }
}
