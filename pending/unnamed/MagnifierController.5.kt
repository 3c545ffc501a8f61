package unnamed

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Runs torrent commands against the active qBittorrent client.
 * Each command returns its outcome as a [Result]; cancellation is rethrown.
 */
class MagnifierController : TorrentCommands, TorrentQueueCommands, TorrentEditCommands, ClientCommands {

    /**
     * Must be set before any command runs, to an object that is both a TorrentClientManager and an
     * ActiveClientProvider; each command casts it to one of them and throws ClassCastException
     * otherwise.
     */
    @JvmField
    var state: Any? = null

    override suspend fun setTorrentState(hash: String, active: Boolean): Result<Unit> {
        // runCatching also catches CancellationException, which is why it is checked for and
        // rethrown below instead of being returned as a failure.
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentApi.setAutoManagement(client, listOf(hash), active)
        }
        // Cancellation must propagate; other failures are returned
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    override fun markTorrentRemoved(hash: String) {
        // The value is read once, so the lookup and the removal act on the same snapshot even if
        // syncState is replaced meanwhile.
        val snapshot = (state as TorrentClientManager).syncState.value
        // An untracked hash is a no-op.
        val tracked = snapshot.trackedTorrents.get(hash)
        if (tracked != null) {
            // Flag the entry, then drop it and release its handle
            tracked.isDisposable = true
            // If the entry is already gone or has no handle, the safe calls skip release.
            snapshot.trackedTorrents.remove(hash)?.handle?.release()
        }
    }

    override suspend fun setTorrentPriority(hash: String, fileIds: List<String>, priority: Int): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentApi.setFilePriority(client, hash, fileIds, priority)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    /**
     * Throws IllegalStateException when no client is active; inside the commands' runCatching this
     * comes back as a failed Result.
     */
    suspend fun requireClient(): QbitTorrentClient {
        val client = (state as ActiveClientProvider).currentClient()
        return client ?: error("No active qBittorrent client")
    }

    override suspend fun setTorrentFlag(hash: String, active: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentApi.setForceStart(client, listOf(hash), active)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    override suspend fun renameTorrent(hash: String, name: String): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentRequests.rename(client, hash, name)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    override suspend fun fetchTorrentProperties(torrentId: Int): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            ServerApi.getProperties(client, torrentId)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    override suspend fun removeTorrents(hashes: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentRequests.delete(client, hashes)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    override suspend fun fetchTorrentTrackers(torrentId: Int): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            ServerApi.getTrackers(client, torrentId)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    override suspend fun pauseTorrents(hashes: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentApi.decreasePriority(client, hashes)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    override suspend fun setQueueingEnabled(enabled: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            // Only queueing_enabled is put in this object, so the request carries that single key.
            val preferences = LinkedHashMap<String, JsonElement>()
            preferences["queueing_enabled"] = JsonPrimitive(enabled)
            ServerApi.setPreferences(client, JsonObject(preferences))
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }
}
