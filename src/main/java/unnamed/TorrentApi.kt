/*
 * Sends torrent commands and queries to a torrent server's /api/v2/torrents endpoints over HTTP,
 * using the Ktor client held by the QbitTorrentClient passed to each call. Most write calls build
 * a URL-encoded form with ParametersBuilder, post it with submitForm to client.config.baseUrl plus
 * an endpoint path, and return the response body as text. Read calls go through ServerApi.get, and
 * body() decodes the reply into the declared return type. No state is kept between calls, so calls
 * need no particular order. Among the form posts, only setFilePriority and invokeTorrentAction
 * look at the status code themselves.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder
import io.ktor.http.isSuccess

/**
 * Every function takes the client as an argument rather than storing it, so the same functions
 * work against whichever client is passed.
 */
object TorrentApi {
    suspend fun toggleFirstLastPiecePrio(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/toggleFirstLastPiecePrio",
            ParametersBuilder().apply {
                // Several hashes travel in one field joined by '|', so listOf("ab", "cd") becomes
                // hashes=ab|cd; an empty list still sends the field, with an empty value.
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    /**
     * This function makes no status check, so a failed request still returns the body text and the
     * caller must judge it.
     */
    suspend fun toggleSequentialDownload(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/toggleSequentialDownload",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    suspend fun decreasePriority(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/decreasePrio",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    /**
     * Boolean.toString gives the literal text true or false for deleteFiles, which is how every
     * Boolean flag in this object is sent.
     */
    suspend fun deleteTorrents(client: QbitTorrentClient, hashes: List<String>, deleteFiles: Boolean) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/delete",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("deleteFiles", deleteFiles.toString())
            }.build(),
        ).bodyAsText()

    suspend fun increasePriority(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/increasePrio",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    /**
     * setTopPriority, setBottomPriority, increasePriority and decreasePriority send the same
     * single hashes field; only the endpoint path differs.
     */
    suspend fun setTopPriority(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/topPrio",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    suspend fun setBottomPriority(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/bottomPrio",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    /**
     * reannounceTorrents and recheckTorrents have the same shape as the priority calls: one joined
     * hashes field and the body text back.
     */
    suspend fun reannounceTorrents(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/reannounce",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    suspend fun recheckTorrents(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/recheck",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

    /**
     * Unlike the list-based calls, this sends one torrent in the singular hash field; oldPath and
     * newPath pass through only the form encoding.
     */
    suspend fun renameFile(client: QbitTorrentClient, hash: String, oldPath: String, newPath: String) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/renameFile",
            ParametersBuilder().apply {
                append("hash", hash)
                append("oldPath", oldPath)
                append("newPath", newPath)
            }.build(),
        ).bodyAsText()

    /**
     * Same three fields as renameFile, posted to the folder endpoint.
     */
    suspend fun renameFolder(client: QbitTorrentClient, hash: String, oldPath: String, newPath: String) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/renameFolder",
            ParametersBuilder().apply {
                append("hash", hash)
                append("oldPath", oldPath)
                append("newPath", newPath)
            }.build(),
        ).bodyAsText()

    suspend fun setAutoManagement(client: QbitTorrentClient, hashes: List<String>, enable: Boolean) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setAutoManagement",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("enable", enable.toString())
            }.build(),
        ).bodyAsText()

    /**
     * File ids are joined with '|' into one id field, so listOf("0", "3") with priority 7 sends
     * id=0|3 and priority=7. A non-success status makes check throw IllegalStateException with a
     * message such as "HTTP 409" before the body is read.
     */
    suspend fun setFilePriority(client: QbitTorrentClient, hash: String, fileIds: List<String>, priority: Int) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/filePrio",
            ParametersBuilder().apply {
                append("hash", hash)
                append("id", fileIds.joinToString("|"))
                append("priority", priority.toString())
            }.build(),
        ).also {
            // A torrent that the server doesn't hold yet (404) or whose files it doesn't know yet
            // (409) fails the call, so that a caller can try again.
            check(it.status.isSuccess()) { "HTTP ${it.status.value}" }
        }.bodyAsText()

    /**
     * value is sent as true or false; setSuperSeeding below uses the same two fields.
     */
    suspend fun setForceStart(client: QbitTorrentClient, hashes: List<String>, value: Boolean) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setForceStart",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("value", value.toString())
            }.build(),
        ).bodyAsText()

    suspend fun setSuperSeeding(client: QbitTorrentClient, hashes: List<String>, value: Boolean) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setSuperSeeding",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("value", value.toString())
            }.build(),
        ).bodyAsText()

    /**
     * Although location comes first in the signature, the form lists hashes first; the location
     * string is sent unchanged.
     */
    suspend fun setLocation(client: QbitTorrentClient, location: String, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setLocation",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("location", location)
            }.build(),
        ).bodyAsText()

    /**
     * Renames one torrent, so it takes a single hash, not a list.
     */
    suspend fun renameTorrent(client: QbitTorrentClient, hash: String, name: String) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/rename",
            ParametersBuilder().apply {
                append("hash", hash)
                append("name", name)
            }.build(),
        ).bodyAsText()

    /**
     * Posts the joined hashes to the endpoint named by action. When that first reply is 404
     * NotFound, the same form is posted again to the path built from the hash argument, and that
     * second body is returned. The return type is Any?, though both paths return the String from
     * bodyAsText.
     */
    suspend fun invokeTorrentAction(
        client: QbitTorrentClient,
        hashes: List<String>,
        action: String,
        hash: String,
    ): Any? {
        val formBody = ParametersBuilder().apply {
            append("hashes", hashes.joinToString("|"))
        }.build()

        // action is placed into the path by plain string templating with no escaping, so it has to
        // be a bare endpoint name such as recheck.
        val actionResult = client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/$action",
            formBody,
        )

        // Any status other than the fallback one is answered directly
        if (actionResult.status != HttpStatusCode.NotFound) return actionResult.bodyAsText()

        // Retry the same form on the alternative endpoint
        return client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/$hash",
            formBody,
        ).bodyAsText()
    }

    /**
     * Float.toString sends 2f as 2.0 and 1.5f as 1.5; the two time limits go out as decimal Long
     * text.
     */
    suspend fun setShareLimits(client: QbitTorrentClient, hashes: List<String>, ratioLimit: Float, seedingTimeLimit: Long, inactiveSeedingTimeLimit: Long) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setShareLimits",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                // -2 follows the global limit, -1 means no limit. Servers before 4.6 ignore the
                // inactive seeding time.
                append("ratioLimit", ratioLimit.toString())
                append("seedingTimeLimit", seedingTimeLimit.toString())
                append("inactiveSeedingTimeLimit", inactiveSeedingTimeLimit.toString())
            }.build(),
        ).bodyAsText()

    /** A speed limit of the torrents in bytes per second; 0 or less means none. */
    suspend fun setDownloadLimit(client: QbitTorrentClient, hashes: List<String>, limit: Long) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setDownloadLimit",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("limit", limit.toString())
            }.build(),
        ).bodyAsText()

    /**
     * Mirrors setDownloadLimit, posting the same hashes and limit fields to the upload endpoint.
     */
    suspend fun setUploadLimit(client: QbitTorrentClient, hashes: List<String>, limit: Long) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setUploadLimit",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("limit", limit.toString())
            }.build(),
        ).bodyAsText()

    /** Every torrent on the server (what the status widgets count). */
    suspend fun getTorrents(client: QbitTorrentClient): List<TorrentInfo> = ServerApi.get(client, "/api/v2/torrents/info").body()

    /**
     * The hash goes to ServerApi.get as a name-value pair, and body() decodes the reply into
     * List<TorrentFile>, so the declared type decides the parsing.
     */
    suspend fun getFiles(client: QbitTorrentClient, hash: String): List<TorrentFile> =
        ServerApi.get(client, "/api/v2/torrents/files", "hash" to hash).body()

    /**
     * Same lookup as getFiles, decoded into a single TorrentProperties object.
     */
    suspend fun getProperties(client: QbitTorrentClient, hash: String): TorrentProperties =
        ServerApi.get(client, "/api/v2/torrents/properties", "hash" to hash).body()

    /** The server's categories by name. */
    suspend fun getCategories(client: QbitTorrentClient): Map<String, CategoryInfo> =
        ServerApi.get(client, "/api/v2/torrents/categories").body()

    /** An empty category takes the torrents out of theirs. */
    suspend fun setCategory(client: QbitTorrentClient, category: String, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setCategory",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                // The category field is always appended, so an empty string reaches the server as
                // category= rather than being dropped.
                append("category", category)
            }.build(),
        ).bodyAsText()

    /**
     * createCategory and editCategory share categoryForm and differ only in the action placed into
     * the path.
     */
    suspend fun createCategory(client: QbitTorrentClient, category: String, savePath: String) =
        categoryForm(client, "createCategory", category, savePath)

    suspend fun editCategory(client: QbitTorrentClient, category: String, savePath: String) =
        categoryForm(client, "editCategory", category, savePath)

    /**
     * Sends only the category and savePath fields, with no hashes, because it changes the category
     * itself rather than any torrent.
     */
    private suspend fun categoryForm(client: QbitTorrentClient, action: String, category: String, savePath: String) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/$action",
            ParametersBuilder().apply {
                append("category", category)
                append("savePath", savePath)
            }.build(),
        ).bodyAsText()

    /**
     * listOf("movies", "tv") goes out as a single categories field holding movies, a newline and
     * tv; form encoding carries the newline as %0A.
     */
    suspend fun removeCategories(client: QbitTorrentClient, categories: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/removeCategories",
            // Category names may hold '|' or ',', so they are sent one a line.
            ParametersBuilder().apply { append("categories", categories.joinToString("\n")) }.build(),
        ).bodyAsText()

    /**
     * addTags and removeTags pass the hashes list, so the tags apply to those torrents.
     */
    suspend fun addTags(client: QbitTorrentClient, hashes: List<String>, tags: List<String>) = tagForm(client, "addTags", hashes, tags)

    suspend fun removeTags(client: QbitTorrentClient, hashes: List<String>, tags: List<String>) = tagForm(client, "removeTags", hashes, tags)

    /**
     * createTags and deleteTags pass null for hashes, so the form holds only the tags field.
     */
    suspend fun createTags(client: QbitTorrentClient, tags: List<String>) = tagForm(client, "createTags", null, tags)

    suspend fun deleteTags(client: QbitTorrentClient, tags: List<String>) = tagForm(client, "deleteTags", null, tags)

    /**
     * Tags are joined with ',' while hashes use '|', so listOf("x", "y") becomes tags=x,y.
     */
    private suspend fun tagForm(client: QbitTorrentClient, action: String, hashes: List<String>?, tags: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/$action",
            ParametersBuilder().apply {
                // A null list leaves out the hashes field entirely, whereas an empty list would
                // still send hashes with an empty value.
                hashes?.let { append("hashes", it.joinToString("|")) }
                append("tags", tags.joinToString(","))
            }.build(),
        ).bodyAsText()
}
