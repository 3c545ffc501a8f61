/*
 * Shared access to the external test server that the tests reach through environment variables. It
 * builds logged-in clients and a repository over a fixed client, makes unique magnet links, and
 * polls the server's raw torrent list. Every lookup fails with an AssertionError when a variable
 * is missing, so a run without the server fails at once instead of timing out.
 */
package unnamed

import dev.welteria.qbit.data.models.ServerConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/** The qbittorrent-nox that .ci/qbittorrent starts; QBIT_URL, QBIT_USER and QBIT_PASS point at it. */
object TestServer {
    fun env(name: String): String =
        System.getenv(name) ?: throw AssertionError("$name is not set: start the server with .ci/qbittorrent")

    /**
     * Every call returns a new client with its own HTTP engine, so callers close it themselves.
     */
    fun client() = QbitTorrentClient(env("QBIT_URL"), env("QBIT_USER"), env("QBIT_PASS"), null, 1.seconds, HttpClient(OkHttp), Dispatchers.IO)

    /** The result-wrapped repository over [client], as the active session would hand it out. */
    fun repository(client: QbitTorrentClient) = TorrentRepository(object : SessionController {
        override suspend fun connect() = client
        override suspend fun openSession() = client
        override suspend fun getActiveServer(): ServerConfig? = null
        override suspend fun setActiveServer(serverId: Int) {}
        override suspend fun disconnect() {}
    }, LinkedHashMap<Any, Any>())

    /** A magnet link of a torrent nobody has, with one tracker that never resolves. */
    fun magnet(): Pair<String, String> {
        // Two UUIDs give 64 hex digits once the dashes are removed; taking the first 40 gives a
        // random hash of the length a magnet's btih field expects.
        val hash = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").take(40)
        return hash to "magnet:?xt=urn:btih:$hash&dn=qbit-test&tr=udp%3A%2F%2Ftracker.invalid%3A6969%2Fannounce"
    }

    /** The server's own torrent list, read past the app's code, once it shows what [until] wants. */
    suspend fun torrentJson(client: QbitTorrentClient, hash: String, until: (String) -> Boolean = { true }): String {
        // Polls up to 50 times, 100 ms apart, so about 5 s. It returns the last answer even if
        // [until] never held, and the caller's check then fails on it.
        var json = ""
        for (i in 1..50) {
            json = client.httpClient.get(client.config.baseUrl + "/api/v2/torrents/info?hashes=$hash").bodyAsText()
            if (until(json)) break
            delay(100)
        }
        return json
    }
}
