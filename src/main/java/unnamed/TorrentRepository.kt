package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Server calls on the active qBittorrent client, each wrapping its outcome in a Result.
 * [target] is the [SessionController] that hands out the client. The library code that the
 * decompiler merged into this class waits in TorrentRepository.2.kt.
 */
class TorrentRepository {
    // Tells which role this instance plays; every constructor sets its own value.
    @JvmField
    val variant: Byte

    // Shared target object; each member below casts it to the type it works on.
    @JvmField
    var target: Any?

    constructor(source: SessionController, extras: LinkedHashMap<*, *>) {
        // The source is kept as the target; the extras map is accepted but never stored or read
        // here.
        variant = 22
        target = source
    }

    /**
     * Lets a caller choose any variant directly, so the byte may differ from the fixed values the
     * other constructors set.
     */
    constructor(value: Any?, variant: Byte) {
        this.variant = variant
        target = value
    }

    /** The active server's client; a missing one fails the call it was fetched for. */
    suspend fun getActiveClient(): QbitTorrentClient =
        (target as SessionController).connect() ?: error("No active qBittorrent client")

    suspend fun createCategory(key: String, value: String): Result<Unit> = runAction {
        TorrentApi.createCategory(
            client = this,
            category = key,
            savePath = value,
        )

    }

    suspend fun editCategory(key: String, value: String): Result<Unit> = runAction {
        TorrentApi.editCategory(
            client = this,
            category = key,
            savePath = value,
        )
    }

    suspend fun getQueueingEnabled(): Result<Boolean> = runAction {
        // A missing option, or one that is not a boolean, is reported as disabled rather than as a
        // failure.
        PreferencesApi.fetchPreferences(this)["queueing_enabled"]?.jsonPrimitive?.booleanOrNull ?: false
    }

    suspend fun reannounceTorrents(items: List<String>): Result<Unit> = runAction {
        TorrentApi.reannounceTorrents(this, items)
    }

    suspend fun recheckTorrents(items: List<String>): Result<Unit> = runAction {
        TorrentApi.recheckTorrents(this, items)
    }

    suspend fun setTopPriority(items: List<String>): Result<Unit> = runAction {
        TorrentApi.setTopPriority(this, items)
    }

    suspend fun setBottomPriority(files: List<String>): Result<Unit> = runAction {
        TorrentApi.setBottomPriority(this, files)
    }

    suspend fun removeRssItem(value: String): Result<Unit> = runAction {
        ApiUtils.removeItem(this, value)
    }

    suspend fun removeRssRule(value: String): Result<Unit> = runAction {
        ApiUtils.removeRule(this, value)
    }

    suspend fun getPlugins(): Result<List<SearchPlugin>> = runAction { SearchApi.getPlugins(this) }

    suspend fun startSearch(pattern: String, plugins: List<String>, category: String): Result<Int> = runAction {
        SearchApi.start(this, pattern, plugins, category)
    }

    suspend fun getSearchStatus(id: Int): Result<SearchJob?> = runAction { SearchApi.getStatus(this, id).firstOrNull() }

    suspend fun getSearchResults(id: Int, offset: Int): Result<SearchResults> = runAction { SearchApi.getResults(this, id, 0, offset) }

    suspend fun stopSearch(id: Int): Result<Unit> = runAction { SearchApi.stop(this, id) }

    suspend fun deleteSearch(id: Int): Result<Unit> = runAction { SearchApi.delete(this, id) }

    suspend fun getRssRules(): Result<Map<String, RssRule>> = runAction {
        @Suppress("UNCHECKED_CAST")
        (ApiUtils.fetchRules(this) as Map<String, RssRule>)
    }

    // Saves the RSS rule [item] under the name [hash] through setRule.
    suspend fun sendTo(hash: String, item: RssRule): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            ApiUtils.setRule(client, hash, item)
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    // Runs the action on the active client; failures become a failed result, cancellation is rethrown.
    private suspend inline fun <T> runAction(action: suspend QbitTorrentClient.() -> T): Result<T> =
        runCatching {
            getActiveClient().action()
        }.onFailure {
            // If cancellation were turned into a failed result, the caller's coroutine would keep
            // running after being cancelled.
            if (it is CancellationException) throw it
        }

    // Each call below wraps its outcome in a Result, but cancellation is still propagated.

    suspend fun getMaxArticlesPerFeed(): Result<Int> {
        // runCatching also catches CancellationException, so it is rethrown to keep coroutine
        // cancellation working instead of turning it into a failed Result.
        return runCatching {
            // Each call fetches the active client anew, so a failure to get one ends up as a
            // failed Result like any request error.
            val client = getActiveClient()
            ApiUtils.getMaxArticlesPerFeed(client) as Int
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun removeTrackers(apiPath: String, payload: List<String>): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            unnamed.removeTrackers(client, apiPath, payload)
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getLog(): Result<List<LogEntry>> {
        return runCatching {
            val client = getActiveClient()
            // The -1 and the four true flags are passed unchanged on every call; callers cannot
            // vary them.
            ServerApi.getLog(client, true, true, true, true, -1)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /** The server's transfer state: speeds, session totals, limits and connection (the server overview). */
    suspend fun getTransferInfo(): Result<GlobalTransferInfo> {
        return runCatching {
            val client = getActiveClient()
            ServerApi.getTransferInfo(client)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getAutoTmmEnabled(): Result<Boolean> {
        return runCatching {
            val client = getActiveClient()
            PreferencesApi.getFlag(client, "auto_tmm_enabled")
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun setLocation(hash: String, location: String): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            // A single hash is wrapped in a one-element list because setLocation takes a list of
            // hashes.
            TorrentApi.setLocation(client, location, listOf(hash))
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getRefreshInterval(): Result<Int> {
        return runCatching {
            val client = getActiveClient()
            ApiUtils.getRefreshInterval(client) as Int
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun setSuperSeeding(hash: String, flag: Boolean): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            TorrentApi.setSuperSeeding(client, listOf(hash), flag)
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun setUploadLimit(hash: String, dueAt: Long): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            TorrentApi.setUploadLimit(client, listOf(hash), dueAt)
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

}
