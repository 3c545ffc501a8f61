package unnamed

import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder

object TorrentApi {
    suspend fun toggleFirstLastPiecePrio(client: QbitTorrentClient, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/toggleFirstLastPiecePrio",
            ParametersBuilder().apply {
                // Several torrents go in one request, their hashes joined with '|'.
                append("hashes", hashes.joinToString("|"))
            }.build(),
        ).bodyAsText()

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

    suspend fun renameFile(client: QbitTorrentClient, hash: String, oldPath: String, newPath: String) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/renameFile",
            ParametersBuilder().apply {
                append("hash", hash)
                append("oldPath", oldPath)
                append("newPath", newPath)
            }.build(),
        ).bodyAsText()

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

    suspend fun setFilePriority(client: QbitTorrentClient, hash: String, fileIds: List<String>, priority: Int) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/filePrio",
            ParametersBuilder().apply {
                append("hash", hash)
                // File ids are joined with '|' like torrent hashes, and all of them get the same
                // priority.
                append("id", fileIds.joinToString("|"))
                append("priority", priority.toString())
            }.build(),
        ).bodyAsText()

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

    suspend fun setLocation(client: QbitTorrentClient, location: String, hashes: List<String>) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/setLocation",
            ParametersBuilder().apply {
                append("hashes", hashes.joinToString("|"))
                append("location", location)
            }.build(),
        ).bodyAsText()

    suspend fun renameTorrent(client: QbitTorrentClient, hash: String, name: String) =
        client.httpClient.submitForm(
            client.config.baseUrl + "/api/v2/torrents/rename",
            ParametersBuilder().apply {
                append("hash", hash)
                append("name", name)
            }.build(),
        ).bodyAsText()

    suspend fun invokeTorrentAction(
        client: QbitTorrentClient,
        hashes: List<String>,
        action: String,
        hash: String,
    ): Any? {
        val formBody = ParametersBuilder().apply {
            append("hashes", hashes.joinToString("|"))
        }.build()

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
}
