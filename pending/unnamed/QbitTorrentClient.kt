/*
 * Wraps an HttpClient for the torrent server's web API and submits torrents to it. The constructor
 * checks the scheme of baseUrl and keeps the credentials and timeout in ClientConfig. It then
 * installs four plugins on a derived client, one of which is given this client, and builds the
 * scope, ApiService and RequestQueue on top of that client. addTorrents turns a TorrentOptions
 * block into a multipart form, posts it to the torrents/add path under baseUrl and returns the
 * body text.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.escapeIfNeeded
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * QBittorrent client
 *
 * @param baseUrl QBittorrent API base URL, including the http:// or https:// scheme
 * @param username QBittorrent username
 * @param password QBittorrent password
 * @param timeout Timeout stored in the client configuration
 * @param httpClient HTTP client instance
 * @param context Coroutine context for the client's scope
 */
class QbitTorrentClient(
    baseUrl: String,
    username: String,
    password: String,
    timeout: Long,
    httpClient: HttpClient,
    context: CoroutineContext
) {
    private val config: ClientConfig
    private val httpClient: HttpClient
    /**
     * The context elements are combined left to right. A Job or dispatcher inside context
     * therefore replaces the supervisor or the HTTP client's element with the same key.
     */
    private val scope: CoroutineScope
    private val apiService: ApiService
    private val requestQueue: RequestQueue

    init {
        // The scheme is checked up front because every request URL is formed by appending an API
        // path to baseUrl.
        require(baseUrl.startsWith("http://", ignoreCase = true) || baseUrl.startsWith("https://", ignoreCase = true)) {
            "baseUrl must include an explicit scheme (http:// or https://), got: \"$baseUrl\""
        }
        // baseUrl is kept exactly as passed, and each request URL appends a path that begins with
        // '/'.
        config = ClientConfig(baseUrl, username, password, timeout)

        // The plugins go on a copy made by config, so the httpClient passed in is left without
        // them.
        this.httpClient = httpClient.config {
            install(SessionCookiesPlugin) { useDefaults() }
            install(SessionAuthPlugin) { client = this@QbitTorrentClient }
            install(JsonContentPlugin) { useDefaults() }
            install(ResponseCheckPlugin) { useDefaults() }
        }
        // A supervisor under the HTTP client's job, so a failed child does not cancel the client.
        this.scope = CoroutineScope(this.httpClient.coroutineContext + SupervisorJob(this.httpClient.coroutineContext[Job]) + context)
        // Created after this.httpClient and scope, so it receives the client with the plugins, not
        // the one passed in.
        apiService = ApiService(this.httpClient, config, this.scope)
        requestQueue = RequestQueue(EmptyRequests)
    }

    companion object {
        const val FLAG_NONE = 0

        private val ALL = listOf("all")
    }

    /**
     * Adds torrents configured by [block]: URLs, local file paths (a leading "~/" is
     * expanded to the user's home directory) and raw torrent contents keyed by name.
     * Files that don't exist or can't be read are skipped.
     *
     * @return the response body
     */
    suspend fun addTorrents(block: TorrentOptions.() -> Unit): String {
        val options = TorrentOptions().apply(block)
        val url = "${config.baseUrl}/api/v2/torrents/add"

        val formDataBody = formData {
            // Example: urls ["a", "b"] become "a|b". An empty list joins to "", which takeIf
            // drops, so no urls field is sent.
            appendIfNotNull("urls", options.urls.joinToString("|").takeIf { it.isNotBlank() })
            appendIfNotNull("savepath", options.savePath)
            appendIfNotNull("category", options.category)
            appendIfNotNull("tags", options.tags.joinToString(",").takeIf { it.isNotBlank() })
            // Booleans go out as "true" or "false" through toString, and a null option adds no
            // field.
            appendIfNotNull("paused", options.paused)
            // The paused option is sent under both field names, which lets servers that read
            // either one honour it.
            appendIfNotNull("stopped", options.paused)
            appendIfNotNull("autoTMM", options.autoTmm)

            // Local files become path-to-bytes pairs. After toMap they are merged with
            // torrentContents, and on an equal key the torrentContents bytes win because that map
            // is on the right of +.
            val fileContents = options.files.mapNotNull { filePath ->
                val resolvedPath = if (filePath.startsWith("~/")) {
                    var home = System.getProperty("user.home")
                    if (home.isNullOrBlank()) {
                        home = "~"
                    }
                    // Only the first "~" is replaced, so the path becomes home followed by the
                    // rest; if no home is set it stays unchanged.
                    filePath.replaceFirst("~", home)
                } else {
                    filePath
                }
                val file = File(resolvedPath)
                // exists() is checked first. Read failures, such as a path that is a directory or
                // a file that cannot be opened, become null through runCatching.
                val contentBytes = if (file.exists()) runCatching { file.readBytes() }.getOrNull() else null
                // Each file is keyed by the path as the caller gave it; a file that is missing or
                // can't be read is dropped without an error.
                contentBytes?.let { filePath to it }
            }

            (fileContents.toMap() + options.torrentContents).forEach { (name, contentBytes) ->
                val fileName = name.substringAfterLast('/').substringAfterLast('\\')
                // Only the last segment after '/' or '\' names the part, so "~/dl/x.torrent" and
                // "C:\dl\x.torrent" both send the filename x.torrent.
                append(
                    "torrents",
                    contentBytes,
                    Headers.build {
                        // escapeIfNeeded quotes a name that has characters the header value cannot
                        // carry as they are.
                        append(HttpHeaders.ContentDisposition, "filename=${fileName.escapeIfNeeded()}")
                    }
                )
            }
        }

        // One POST per call carries every URL, option and file together.
        return httpClient.submitFormWithBinaryData(url, formDataBody).bodyAsText()
    }

    /**
     * Any non-null value is sent through toString, so callers can pass numbers and booleans
     * without converting them.
     */
    private fun FormBuilder.appendIfNotNull(key: String, value: Any?) {
        value?.toString()?.let { append(key, it) }
    }
}
