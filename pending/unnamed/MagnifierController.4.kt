package unnamed

import android.graphics.Region
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class MagnifierController : Operations, LogWriter, Callback, Listener {

    // Selects which behaviour of this shared class is active (see write()).
    @JvmField
    val kind: Byte

    @JvmField
    var onStart: Any?

    // Client failures are returned as Result.failure; cancellation is always rethrown.
    suspend fun sendStrings(first: String, second: String): Result<Unit> {
        return try {
            // The active client must be a QbitTorrentClient; any other type throws
            // ClassCastException, which is returned as a failure like other client errors.
            val client = getActiveClient() as QbitTorrentClient
            postStrings(client, first, second)
            Result.success(Unit)
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into an
            // ordinary failed result.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun uploadTorrent(
        bytes: ByteArray,
        contentType: String,
        fileName: String,
        firstOption: Boolean?,
        secondOption: Boolean?
    ): Result<Unit> {
        return try {
            val client = getActiveClient() as QbitTorrentClient
            val request = UploadLocalTorrentRequest(bytes, contentType, fileName, firstOption, secondOption)
            client.addTorrent(request)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Runs snapshotSource inside a read-observing snapshot bound to channel, so reads during it
     * are tracked against that channel. The manager must not be disposed, meaning onStart is
     * non-null.
     */
    fun runAndWatch(
        channel: SubscriptionChannel,
        snapshotSource: ContentSupplier
    ): Any? {
        if ((onStart as MutableDim?) == null) {
            throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val currentDim = onStart as MutableDim?
        if (currentDim is SingleSubscriptionFlowManager) {
            val minSub = currentDim.subscription
            // A second channel is being watched: move every tracked entry to a multi-channel manager.
            if (minSub != null && minSub != channel) {
                // Rebuilds the tracked entries under the same channel before swapping managers, so
                // nothing observed for the first channel is lost.
                val stb = SourceInfoMapBuilder()
                val promoter = currentDim.subscription
                if (promoter == null) {
                    throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val preCache = currentDim.current
                val list = stb.builderList
                if (preCache == null) {
                    // With no cached list, the single snapshot entry is the only thing tracked,
                    // and it must be non-null here.
                    list.add(KeyedEntry(currentDim.snapshot!!, promoter))
                } else {
                    preCache.forEach { type ->
                        list.add(KeyedEntry(type, promoter))
                    }
                }
                // The new manager is started before the old one is stopped, and only then replaces
                // it, so tracking is never left without an active manager.
                stb.onStart()
                currentDim.onStop()
                onStart = stb
            }
        }
        val activeDim = onStart as MutableDim
        val newNode = activeDim.createNode(channel)
        // The snapshot is always disposed in finally, even when snapshotSource throws; onStart()
        // on the manager then runs only after a successful read.
        val snapshot = Snapshot.takeSnapshot(newNode)
        activeDim.bind(channel)
        val res: Any?
        try {
            res = snapshot.enter { snapshotSource.get() }
        } finally {
            snapshot.dispose()
        }
        activeDim.onStart()
        return res
    }

    // Long messages are split into chunks of at most 4000 characters, preferring a line break.
    override fun write(appContext: String) {
        when (kind.toInt()) {
            // With kind 10, the message goes to the printer in one piece with no splitting.
            10 -> (onStart as LogPrinter).print(appContext)
            else -> {
                val writer = onStart as LogWriter
                var message = appContext
                while (true) {
                    // Default advance is the full 4000-character chunk when no suitable line break
                    // is found.
                    var next = 4000
                    // A message of exactly 4000 characters is written whole by the final write; an
                    // empty message still produces one write.
                    if (message.length <= 4000) {
                        break
                    }
                    var chunk = message.substring(0, 4000)
                    val newline = chunk.lastIndexOf('\n')
                    // A break is only used if it falls at index 3000 or later, so chunks never
                    // shrink below 3000 characters. For example, a newline at 3500 gives a
                    // 3500-character chunk and the next chunk starts at 3501, dropping the newline
                    // itself.
                    if (newline >= 3000) {
                        chunk = chunk.substring(0, newline)
                        next = newline + 1
                    }
                    writer.write(chunk)
                    message = message.substring(next)
                }
                writer.write(message)
            }
        }
    }

    suspend fun setSuperSeedingForHashes(
        hashes: List<String>,
        values: List<Int>
    ): Result<Unit> {
        return try {
            val client = getActiveClient() as QbitTorrentClient
            setSuperSeeding(client, hashes, values)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    fun setRegion(bounds: IntBounds) {
        (onStart as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    suspend fun renameTorrent(hash: String, values: List<String>): Result<Unit> {
        return try {
            val client = getActiveClient() as QbitTorrentClient
            requestRename(client, hash, values)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    // Limits that are zero or negative are sent as -1.
    suspend fun setAltSpeedLimits(downloadLimit: Int, uploadLimit: Int): Result<Unit> {
        return try {
            val client = getActiveClient() as QbitTorrentClient
            val prefs = LinkedHashMap<String, JsonElement>()
            // For example, 0 or -5 becomes -1, while 512 is sent unchanged. The upload limit
            // follows the same rule written the other way round.
            prefs.put("alt_dl_limit", JsonPrimitive(if (downloadLimit <= 0) -1 else downloadLimit))
            prefs.put("alt_up_limit", JsonPrimitive(if (uploadLimit > 0) uploadLimit else -1))
            setPreferences(client, JsonObject(prefs))
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun addTorrentFromString(
        source: String,
        contentType: String,
        fileName: String,
        firstOption: Boolean?,
        secondOption: Boolean?
    ): Result<Unit> {
        return try {
            val client = getActiveClient() as QbitTorrentClient
            val request = UploadLocalTorrentRequest(source, contentType, fileName, firstOption, secondOption)
            client.addTorrent(request)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun setAutoTmmEnabled(enabled: Boolean): Result<Unit> {
        return try {
            val client = getActiveClient() as QbitTorrentClient
            val prefs = LinkedHashMap<String, JsonElement>()
            prefs.put("auto_tmm_enabled", JsonPrimitive(enabled))
            setPreferences(client, JsonObject(prefs))
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun sendList(items: List<String>): Result<Unit> {
        return try {
            val client = getActiveClient() as QbitTorrentClient
            postList(client, items)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
