/*
 * Wraps the server's Web API endpoints for the app version, transfer state and limits, peer bans
 * and the log. Reads go through get, which joins the client's base URL and path, adds query
 * parameters and turns any non-success status into ApiException. The writes post a form straight
 * through the client's HttpClient and return the response body as text.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ParametersBuilder
import io.ktor.http.isSuccess

/** The server's version, its transfer state and limits, and its log. */
object ServerApi {
    /** A GET of [path]; a refusal throws ApiException with its cause or body. */
    suspend fun get(client: QbitTorrentClient, path: String, vararg params: Pair<String, Any>): HttpResponse {
        // Each pair becomes a query parameter from its value's text, so true is sent as "true" and
        // -1 as "-1".
        val response = client.httpClient.get(client.config.baseUrl + path) { params.forEach { (k, v) -> parameter(k, v) } }
        if (!response.status.isSuccess()) {
            // A cause stored in the call's attributes under ApiException.causeKey takes
            // precedence, so the exception carries it instead of the response body.
            val cause = response.call.attributes.getOrNull(ApiException.causeKey)
            if (cause != null) throw ApiException(cause)
            throw ApiException(response, response.bodyAsText())
        }
        return response
    }

    /** The server's qBittorrent version, such as "v4.5.2". */
    suspend fun getVersion(client: QbitTorrentClient): String = get(client, "/api/v2/app/version").bodyAsText()

    /** The server's Web API version, such as "2.8.19". */
    suspend fun getApiVersion(client: QbitTorrentClient): String = get(client, "/api/v2/app/webapiVersion").bodyAsText()

    /** Speeds, totals, limits and the connection status: what the widgets and the status show. */
    suspend fun getTransferInfo(client: QbitTorrentClient): GlobalTransferInfo = get(client, "/api/v2/transfer/info").body()

    /** 1 while the alternative speed limits apply, else 0. */
    suspend fun getSpeedLimitsMode(client: QbitTorrentClient): Int = get(client, "/api/v2/transfer/speedLimitsMode").bodyAsText().trim().toInt()

    /**
     * Posts an empty form; the mode it leaves can be read back with getSpeedLimitsMode.
     */
    suspend fun toggleSpeedLimitsMode(client: QbitTorrentClient) =
        client.httpClient.submitForm(client.config.baseUrl + "/api/v2/transfer/toggleSpeedLimitsMode").bodyAsText()

    /** The global speed limits in bytes per second; 0 is none. */
    suspend fun getDownloadLimit(client: QbitTorrentClient): Int = get(client, "/api/v2/transfer/downloadLimit").bodyAsText().trim().toInt()

    /**
     * Like getDownloadLimit, the body is trimmed and parsed, so a non-numeric body throws
     * NumberFormatException.
     */
    suspend fun getUploadLimit(client: QbitTorrentClient): Int = get(client, "/api/v2/transfer/uploadLimit").bodyAsText().trim().toInt()

    /**
     * The action name picks the endpoint in setLimit.
     */
    suspend fun setDownloadLimit(client: QbitTorrentClient, limit: Int) = setLimit(client, "setDownloadLimit", limit)

    suspend fun setUploadLimit(client: QbitTorrentClient, limit: Int) = setLimit(client, "setUploadLimit", limit)

    /**
     * Posts the limit as the single form field "limit" to transfer/[action]:
     * setDownloadLimit(client, 1024) posts limit=1024 to /api/v2/transfer/setDownloadLimit.
     */
    private suspend fun setLimit(client: QbitTorrentClient, action: String, limit: Int) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/transfer/$action",
            ParametersBuilder().apply { append("limit", limit.toString()) }.build(),
        ).bodyAsText()

    /** Bans the peers, each "host:port", from every torrent (the details screen's peer ban). */
    suspend fun banPeers(client: QbitTorrentClient, peers: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/transfer/banPeers",
            ParametersBuilder().apply { append("peers", peers.joinToString("|")) }.build(),
        ).bodyAsText()

    /** The log entries of the chosen kinds after [lastKnownId]; -1 gives them all. */
    suspend fun getLog(client: QbitTorrentClient, normal: Boolean, info: Boolean, warning: Boolean, critical: Boolean, lastKnownId: Int): List<LogEntry> =
        get(client, "/api/v2/log/main", "normal" to normal, "info" to info, "warning" to warning, "critical" to critical, "last_known_id" to lastKnownId).body()
}
