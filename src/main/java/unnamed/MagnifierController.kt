package unnamed

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Runs torrent commands against the active qBittorrent client.
 * Each command returns its outcome as a [Result]; cancellation is rethrown.
 *
 * [state] must be set before any command runs, to the [SessionManager] that hands out the active
 * server's client. The library code that the decompiler merged into this class waits in
 * MagnifierController.2.kt.
 */
class MagnifierController(
    @JvmField val mode: Byte,
    @JvmField var state: Any?,
) {

    /**
     * Each wrapper rethrows CancellationException so coroutine cancellation still propagates;
     * every other Throwable becomes a failed Result instead of escaping.
     */
    suspend fun getRssProcessingEnabled(): Result<Boolean> = try {
        val client = getActiveClient()
        Result.success(ApiUtils.getRssProcessingEnabled(client))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun setShareLimits(id: String, value: Float, first: Long, second: Long): Result<Unit> = try {
        val client = getActiveClient()
        val list = listOf(id)
        // The ratio, the seeding time and the inactive seeding time limits.
        TorrentApi.setShareLimits(client, list, value, first, second)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun getRssItems(): Result<List<*>> = try {
        val client = getActiveClient()
        Result.success(ApiUtils.fetchItems(client) as List<*>)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun setDownloadLimit(id: String, after: Long): Result<Unit> = try {
        val client = getActiveClient()
        val list = listOf(id)
        TorrentApi.setDownloadLimit(client, list, after)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun getMatchingArticles(key: String): Result<Map<*, *>> = try {
        val client = getActiveClient()
        Result.success(ApiUtils.fetchMatchingArticles(client, key) as Map<*, *>)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun toggleFirstLastPiecePrio(id: String): Result<Unit> = try {
        val client = getActiveClient()
        val list = listOf(id)
        TorrentApi.toggleFirstLastPiecePrio(client, list)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun getSpeedLimitsMode(): Result<Int> = try {
        val client = getActiveClient()
        Result.success(ServerApi.getSpeedLimitsMode(client))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun toggleSequentialDownload(id: String): Result<Unit> = try {
        val client = getActiveClient()
        val list = listOf(id)
        TorrentApi.toggleSequentialDownload(client, list)
        Result.success(Unit)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun getRssAutoDownloadingEnabled(): Result<Boolean> = try {
        val client = getActiveClient()
        Result.success(ApiUtils.getRssAutoDownloadingEnabled(client))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * runCatching would also catch coroutine cancellation, so onFailure rethrows
     * CancellationException to let cancellation propagate instead of returning it as a failed
     * Result. The other fetch and load methods below follow the same pattern.
     */
    suspend fun toggleSpeedLimitsMode(): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            ServerApi.toggleSpeedLimitsMode(client)
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getGlobalDownloadLimit(): Result<Int> {
        return runCatching {
            val client = getActiveClient()
            ServerApi.getDownloadLimit(client)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * A true pause stops or pauses the given hashes, and false starts or resumes them. Any client
     * error comes back as a failed Result.
     */
    suspend fun applyState(hashes: List<String>, pause: Boolean): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            if (pause) {
                // Both action names are handed to the client, one pair for each direction.
                TorrentApi.invokeTorrentAction(client, hashes, "stop", "pause")
            } else {
                TorrentApi.invokeTorrentAction(client, hashes, "start", "resume")
            }
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getCategories(): Result<Map<String, CategoryInfo>> {
        return runCatching {
            val client = getActiveClient()
            TorrentApi.getCategories(client)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getGlobalUploadLimit(): Result<Int> {
        return runCatching {
            val client = getActiveClient()
            ServerApi.getUploadLimit(client)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getFiles(query: String): Result<List<TorrentFile>> {
        return runCatching {
            val client = getActiveClient()
            TorrentApi.getFiles(client, query)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getProperties(id: String): Result<TorrentProperties> {
        return runCatching {
            val client = getActiveClient()
            TorrentApi.getProperties(client, id)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getTrackers(id: String): Result<List<TorrentTracker>> {
        return runCatching {
            val client = getActiveClient()
            // A null reply from the client becomes an empty list, so success always carries a
            // list.
            unnamed.getTrackers(client, id) ?: emptyList()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun increasePriority(ids: List<String>): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            TorrentApi.increasePriority(client, ids)
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    // The result only carries ordinary failures; cancellation has to reach the caller.
    suspend fun refreshRssItem(key: String): Result<Unit> {
        val result = runCatching<Unit> {
            ApiUtils.refreshItem(getActiveClient(), key)
        }
        // runCatching also catches CancellationException, so it is rethrown here to keep coroutine
        // cancellation working.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun addTags(first: List<String>, second: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            TorrentApi.addTags(getActiveClient(), first, second)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun setCategory(key: String, items: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            TorrentApi.setCategory(getActiveClient(), key, items)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun recheckTorrents(items: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            TorrentApi.recheckTorrents(getActiveClient(), items)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun deleteTorrents(items: List<String>, flag: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            TorrentApi.deleteTorrents(getActiveClient(), items, flag)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun renameFile(first: String, second: String, third: String): Result<Unit> {
        val result = runCatching<Unit> {
            TorrentApi.renameFile(getActiveClient(), first, second, third)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun moveRssItem(first: String, second: String): Result<Unit> {
        val result = runCatching<Unit> {
            ApiUtils.moveItem(getActiveClient(), first, second)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun renameFolder(first: String, second: String, third: String): Result<Unit> {
        val result = runCatching<Unit> {
            TorrentApi.renameFolder(getActiveClient(), first, second, third)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun addRssFolder(name: String): Result<Unit> {
        val result = runCatching<Unit> {
            ApiUtils.addFolder(getActiveClient(), name)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    // Client failures are returned as Result.failure; cancellation is always rethrown.
    suspend fun markRssItemAsRead(first: String, second: String): Result<Unit> {
        return try {
            val client = getActiveClient()
            ApiUtils.markItemAsRead(client, first, second)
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

    /**
     * Adds a .torrent file's contents with the save path, category, tags and the two options. The
     * server answers "Fails." (HTTP 200) when it adds nothing, such as a torrent it has already.
     */
    suspend fun uploadTorrent(
        bytes: ByteArray,
        savePath: String?,
        category: String?,
        paused: Boolean?,
        autoTmm: Boolean?,
        tags: List<String>?,
    ): Result<Unit> {
        return try {
            val client = getActiveClient()
            val answer = client.addTorrents {
                torrentContents["upload.torrent"] = bytes
                this.savePath = savePath
                this.category = category
                this.paused = paused
                this.autoTmm = autoTmm
                this.tags += tags.orEmpty()
            }
            check(answer.trim() != "Fails.") { "The server added nothing" }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun removeTags(
        hashes: List<String>,
        values: List<String>
    ): Result<Unit> {
        return try {
            val client = getActiveClient()
            TorrentApi.removeTags(client, hashes, values)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun banPeers(peers: List<String>): Result<Unit> = try {
        ServerApi.banPeers(getActiveClient(), peers)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun addTrackers(hash: String, values: List<String>): Result<Unit> {
        return try {
            val client = getActiveClient()
            unnamed.addTrackers(client, hash, values)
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
            val client = getActiveClient()
            val prefs = LinkedHashMap<String, JsonElement>()
            // For example, 0 or -5 becomes -1, while 512 is sent unchanged. The upload limit
            // follows the same rule written the other way round.
            prefs.put("alt_dl_limit", JsonPrimitive(if (downloadLimit <= 0) -1 else downloadLimit))
            prefs.put("alt_up_limit", JsonPrimitive(if (uploadLimit > 0) uploadLimit else -1))
            PreferencesApi.setPreferences(client, JsonObject(prefs))
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Adds a torrent by URL or magnet link with the save path, category, tags and the two options;
     * [stopAtMetadata] stops it once its metadata (its files) is in. A "Fails." answer fails.
     */
    suspend fun addTorrentFromString(
        source: String,
        savePath: String?,
        category: String?,
        paused: Boolean?,
        autoTmm: Boolean?,
        tags: List<String>?,
        stopAtMetadata: Boolean,
    ): Result<Unit> {
        return try {
            val client = getActiveClient()
            val answer = client.addTorrents {
                urls += source
                this.savePath = savePath
                this.category = category
                this.paused = paused
                this.autoTmm = autoTmm
                this.tags += tags.orEmpty()
                this.stopAtMetadata = stopAtMetadata
            }
            check(answer.trim() != "Fails.") { "The server added nothing" }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /** The add dialog's options on a torrent the server holds already (a magnet whose files it fetched). */
    suspend fun applyAddOptions(hash: String, savePath: String?, category: String?, tags: List<String>, autoTmm: Boolean): Result<Unit> {
        return try {
            val client = getActiveClient()
            val hashes = listOf(hash)
            if (savePath != null) TorrentApi.setLocation(client, savePath, hashes)
            if (category != null) TorrentApi.setCategory(client, category, hashes)
            if (tags.isNotEmpty()) TorrentApi.addTags(client, hashes, tags)
            TorrentApi.setAutoManagement(client, hashes, autoTmm)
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
            val client = getActiveClient()
            val prefs = LinkedHashMap<String, JsonElement>()
            prefs.put("auto_tmm_enabled", JsonPrimitive(enabled))
            PreferencesApi.setPreferences(client, JsonObject(prefs))
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun deleteTags(items: List<String>): Result<Unit> {
        return try {
            val client = getActiveClient()
            TorrentApi.deleteTags(client, items)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun setTorrentState(hash: String, active: Boolean): Result<Unit> {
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

    /** Stops and forgets the peer sync of a torrent whose details are closed. */
    fun markTorrentRemoved(hash: String) {
        // The session is read once, so the lookup and the removal act on the same client even if
        // the session is replaced meanwhile.
        val snapshot = (state as SessionManager).session ?: return
        // An untracked hash is a no-op.
        val tracked = snapshot.peerSyncs.get()[hash]
        if (tracked != null) {
            // Drop the entry and stop its sync
            snapshot.releasePeersSync(hash)
        }
    }

    suspend fun setTorrentPriority(hash: String, fileIds: List<String>, priority: Int): Result<Unit> {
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
        val client = (state as SessionController).connect()
        return client ?: error("No active qBittorrent client")
    }

    /** The active server's client; the commands above fetch it anew on every call. */
    suspend fun getActiveClient(): QbitTorrentClient = requireClient()

    suspend fun setTorrentFlag(hash: String, active: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentApi.setForceStart(client, listOf(hash), active)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    suspend fun renameTorrent(hash: String, name: String): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentApi.renameTorrent(client, hash, name)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    suspend fun setGlobalDownloadLimit(limit: Int): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            ServerApi.setDownloadLimit(client, limit)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    suspend fun removeTorrents(hashes: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            // The torrents' files stay.
            TorrentApi.deleteTorrents(client, hashes, false)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    suspend fun setGlobalUploadLimit(limit: Int): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            ServerApi.setUploadLimit(client, limit)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    suspend fun decreasePriority(hashes: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            TorrentApi.decreasePriority(client, hashes)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    suspend fun setQueueingEnabled(enabled: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            val client = requireClient()
            // Only queueing_enabled is put in this object, so the request carries that single key.
            val preferences = LinkedHashMap<String, JsonElement>()
            preferences["queueing_enabled"] = JsonPrimitive(enabled)
            PreferencesApi.setPreferences(client, JsonObject(preferences))
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result
    }

    /**
     * Every public action catches its own errors and returns a Result, so callers only see
     * exceptions for cancellation.
     */
    suspend fun createTags(i: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            // The cast makes any other client type fail with ClassCastException, which runCatching
            // turns into a failed Result rather than a throw.
            val c = this.getActiveClient() as QbitTorrentClient

            TorrentApi.createTags(c, i)
        }
        // Cancellation is passed on instead of being reported as a failure.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun setAutoDownloadingEnabled(enabled: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                // The key must match the client's preference name exactly, or the setting will not
                // take effect.
                put("rss_auto_downloading_enabled", enabled)
            }

            // 3. Send the settings to the client.
            PreferencesApi.setPreferences(c, settingsMap)
        }
        // runCatching also catches CancellationException, so it is rethrown here; otherwise a
        // cancelled coroutine would look like an ordinary failed Result and keep running.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun removeCategories(i: List<String>): Result<Unit> {
        val result = runCatching<Unit> {
            val c = this.getActiveClient() as QbitTorrentClient

            TorrentApi.removeCategories(c, i)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    // The value goes out unchecked, so zero or negative counts are sent as they are.
    suspend fun setMaxArticlesPerFeed(articles: Int): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                put("rss_max_articles_per_feed", articles)
            }

            // 3. Send the settings to the client.
            PreferencesApi.setPreferences(c, settingsMap)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun addRssFeed(i: String, j: String): Result<Unit> {
        val result = runCatching<Unit> {
            val c = this.getActiveClient() as QbitTorrentClient

            ApiUtils.addFeed(c, i, j)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun setProcessingEnabled(enabled: Boolean): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                put("rss_processing_enabled", enabled)
            }

            // 3. Send the settings to the client.
            PreferencesApi.setPreferences(c, settingsMap)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun editTracker(n: String, u: String, p: String): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient()

            // 2. Pass the three values on to the client.
            unnamed.editTracker(c, n, u, p)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    // The interval is sent as given, without range checks.
    suspend fun setRefreshInterval(interval: Int): Result<Unit> {
        val result = runCatching<Unit> {
            // 1. Get the client. The getActiveClient() call is a suspend function.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Create the map for the settings.
            val settingsMap: JsonObject = buildJsonObject {
                put("rss_refresh_interval", interval)
            }

            // 3. Send the settings to the client.
            PreferencesApi.setPreferences(c, settingsMap)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    // The returned pair is download first, then upload.
    suspend fun fetchLimits(): Result<Pair<Int, Int>> {
        val result = runCatching {
            // 1. Get the client. This is a suspend call because it's a coroutine.
            val c = this.getActiveClient() as QbitTorrentClient

            // 2. Get the preferences.
            val sm: JsonObject = PreferencesApi.fetchPreferences(c)

            // 3. Extract download speed limit (-1 when missing or not a number).
            val dlLimit: Int = sm.get("alt_dl_limit")?.jsonPrimitive?.content?.toIntOrNull() ?: -1
            // 4. Extract upload speed limit (-1 when missing or not a number).
            val upLimit: Int = sm.get("alt_up_limit")?.jsonPrimitive?.content?.toIntOrNull() ?: -1

            // Missing, non-numeric and non-positive limits all become 0, so a caller can't tell an
            // unset limit from one set to zero. For example, "alt_dl_limit" of 512000 and
            // "alt_up_limit" of -1 give (512000, 0).
            Pair(
                if (dlLimit > 0) dlLimit else 0,
                if (upLimit > 0) upLimit else 0
            )
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    /** The alternative limits' schedule (the scheduler preferences). */
    suspend fun getSpeedSchedule(): Result<SpeedSchedule> {
        val result = runCatching {
            val prefs = PreferencesApi.fetchPreferences(getActiveClient())
            fun int(key: String) = prefs[key]?.jsonPrimitive?.content?.toIntOrNull() ?: 0
            SpeedSchedule(
                prefs["scheduler_enabled"]?.jsonPrimitive?.content == "true",
                int("schedule_from_hour") * 60 + int("schedule_from_min"),
                int("schedule_to_hour") * 60 + int("schedule_to_min"),
                ScheduleDays.entries.getOrElse(int("scheduler_days")) { ScheduleDays.EVERY_DAY },
            )
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun setSpeedSchedule(schedule: SpeedSchedule): Result<Unit> {
        val result = runCatching<Unit> {
            PreferencesApi.setPreferences(getActiveClient(), buildJsonObject {
                put("scheduler_enabled", schedule.enabled)
                put("schedule_from_hour", schedule.fromMinutes / 60)
                put("schedule_from_min", schedule.fromMinutes % 60)
                put("schedule_to_hour", schedule.toMinutes / 60)
                put("schedule_to_min", schedule.toMinutes % 60)
                put("scheduler_days", schedule.days.ordinal)
            })
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }
}
