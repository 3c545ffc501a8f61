/*
 * Fetches a server's certificate by running one TLS handshake. The trust wrapper stores the
 * presented chain into a CertificateRecorder during the handshake, and readServerCertificate reads
 * it back once the handshake is done. CertificateRequest records the form values the fetch used,
 * and FetchedCertificate pairs them with the result.
 */
package unnamed

import androidx.compose.runtime.State
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

/** The chain a server presented, as CertificateTrustWrapper records it. */
class CertificateRecorder {
    /**
     * Stays null until a handshake has passed a chain to the recorder.
     */
    @JvmField var certificates: Array<X509Certificate>? = null
}

/** Connects to [address]:[port] over TLS, trusting any chain, and returns the server's certificate. */
fun readServerCertificate(address: String, port: Int): X509Certificate {
    val recorder = CertificateRecorder()
    val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(CertificateTrustWrapper(recorder)), null) }
    (context.socketFactory.createSocket(address, port) as SSLSocket).use { it.startHandshake() }
    // Takes the chain's first certificate, which in TLS is the server's own. A null chain throws
    // NullPointerException, and an empty one throws NoSuchElementException.
    return recorder.certificates!!.first()
}

/** Where a certificate was fetched from: the form's host, port and path at the time. */
data class CertificateRequest(@JvmField val host: String, @JvmField val port: Int?, @JvmField val path: String?) {
    companion object {
        /**
         * A port that is not a number becomes null: "8080" gives 8080, "abc" gives null. An empty
         * path becomes null, and "webui" becomes "/webui".
         */
        @JvmStatic
        fun fromStates(host: State<*>, port: State<*>, path: State<*>): CertificateRequest =
            CertificateRequest(host.value as String, (port.value as String).toIntOrNull(), (path.value as String).ifEmpty { null }?.let { "/$it" })
    }
}

/** A certificate the server presented, with where it came from. */
class FetchedCertificate(@JvmField val request: CertificateRequest, @JvmField val certificate: X509Certificate)
