/*
 * Wraps the server's /api/v2/search endpoints for a given QbitTorrentClient. Reads go through
 * ServerApi.get and are decoded into the serializable classes below. Start, stop and delete go
 * through post, which sends a form and turns any non-success status into ApiException. A job's id,
 * returned by start, is the handle for its status, results, stop and delete.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.Serializable

/**
 * The server's search, /api/v2/search: its plugins, and search jobs that run on the server and
 * collect results until they stop. A job is kept, results and all, until it is deleted.
 */
object SearchApi {
    /**
     * Decodes the body straight into the list; a missing field in a plugin takes its default, and
     * fullName falls back to name.
     */
    suspend fun getPlugins(client: QbitTorrentClient): List<SearchPlugin> = ServerApi.get(client, "/api/v2/search/plugins").body()

    /**
     * Starts a search for [pattern] with [plugins] ("all", "enabled" or plugin names) in [category]
     * ("all" or a plugin's category id); gives the new job's id.
     */
    suspend fun start(client: QbitTorrentClient, pattern: String, plugins: List<String>, category: String): Int =
        post(client, "start", "pattern" to pattern, "plugins" to plugins.joinToString("|"), "category" to category).body<SearchJob>().id

    /** The job [id]'s state; with no id, every job's. */
    suspend fun getStatus(client: QbitTorrentClient, id: Int?): List<SearchJob> =
        if (id == null) ServerApi.get(client, "/api/v2/search/status").body() else ServerApi.get(client, "/api/v2/search/status", "id" to id).body()

    /** The job [id]'s results from [offset] on, at most [limit] of them (0 is no limit). */
    suspend fun getResults(client: QbitTorrentClient, id: Int, limit: Int, offset: Int): SearchResults =
        ServerApi.get(client, "/api/v2/search/results", "id" to id, "limit" to limit, "offset" to offset).body()

    /**
     * Returns the response body as text, which callers may ignore; a failure has already thrown in
     * post.
     */
    suspend fun stop(client: QbitTorrentClient, id: Int) = post(client, "stop", "id" to id.toString()).bodyAsText()

    suspend fun delete(client: QbitTorrentClient, id: Int) = post(client, "delete", "id" to id.toString()).bodyAsText()

    /** A POST of a search action; the server refuses an unknown job with 404, which throws ApiException. */
    private suspend fun post(client: QbitTorrentClient, action: String, vararg params: Pair<String, String>): HttpResponse {
        // Sends the parameters as a URL-encoded form to the client's base URL plus the action. For
        // example, stop with id 4 posts id=4 to /api/v2/search/stop.
        val response = client.httpClient.submitForm(client.config.baseUrl + "/api/v2/search/$action", parameters { params.forEach { (k, v) -> append(k, v) } })
        if (!response.status.isSuccess()) {
            // A cause that was stored on the call's attributes is wrapped and rethrown in
            // preference to building an exception from the body.
            val cause = response.call.attributes.getOrNull(ApiException.causeKey)
            if (cause != null) throw ApiException(cause)
            // Otherwise the exception carries the response together with its body text, which is
            // read here before throwing.
            throw ApiException(response, response.bodyAsText())
        }
        // Returned unread on success, so each caller picks how to read the body.
        return response
    }
}

/** An installed search plugin; [supportedCategories] are the categories a search can pick. */
@Serializable
data class SearchPlugin(
    @JvmField val name: String,
    @JvmField val fullName: String = name,
    @JvmField val version: String = "",
    @JvmField val url: String = "",
    @JvmField val enabled: Boolean = false,
    @JvmField val supportedCategories: List<SearchCategory> = emptyList(),
)

/**
 * A category that arrives without a name uses its id as the name.
 */
@Serializable
data class SearchCategory(@JvmField val id: String, @JvmField val name: String = id)

/** A search job: its id, "Running" or "Stopped", and how many results it has found. */
@Serializable
data class SearchJob(@JvmField val id: Int, @JvmField val status: String = "", @JvmField val total: Int = 0)

/**
 * A reply missing any field decodes to an empty list, an empty status or zero.
 */
@Serializable
data class SearchResults(
    @JvmField val results: List<SearchResult> = emptyList(),
    @JvmField val status: String = "",
    @JvmField val total: Int = 0,
)

/** One torrent that a search found; [fileUrl] is the torrent or magnet link to add. */
@Serializable
data class SearchResult(
    @JvmField val fileName: String,
    @JvmField val fileUrl: String,
    @JvmField val fileSize: Long = -1,
    @JvmField val nbSeeders: Int = -1,
    @JvmField val nbLeechers: Int = -1,
    @JvmField val siteUrl: String = "",
    @JvmField val descrLink: String = "",
)
