package unnamed

import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class TorrentRepository {
    // Tells which role this instance plays; every constructor sets its own value.
    @JvmField
    val variant: Byte

    @JvmField
    var target: Any?

    constructor(source: ClientSource, extras: LinkedHashMap<*, *>) {
        // The source is kept as the target; the extras map is accepted but never stored or read
        // here.
        variant = 22
        target = source
    }

    constructor(provider: RequestSource) {
        variant = 5
        target = SourceAdapter(provider, DefaultAdapterOptions)
    }

    /**
     * Lets a caller choose any variant directly, so the byte may differ from the fixed values the
     * other constructors set.
     */
    constructor(value: Any?, variant: Byte) {
        this.variant = variant
        target = value
    }

    constructor(behavior: SideSheetBehavior<*>) {
        variant = 28
        target = behavior
        // The StateCallback is created with this instance and 12, but its result is not kept here.
        StateCallback(this, 12)
    }

    // Each call below wraps its outcome in a Result, but cancellation is still propagated.

    suspend fun getCount2(): Result<Int> {
        // runCatching also catches CancellationException, so it is rethrown to keep coroutine
        // cancellation working instead of turning it into a failed Result.
        return runCatching {
            // Each call fetches the active client anew, so a failure to get one ends up as a
            // failed Result like any request error.
            val client = getActiveClient()
            getCount(client)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun saveAll(apiPath: String, payload: List<String>): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            postForm(client, apiPath, payload)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun listItems2(): Result<List<*>> {
        return runCatching {
            val client = getActiveClient()
            // The -1 and the four true flags are passed unchanged on every call; callers cannot
            // vary them.
            listTorrentsV2(client, true, true, true, true, -1)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun checkAvailable(): Result<Boolean> {
        return runCatching {
            val client = getActiveClient()
            updateAvailability(client)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun updateEntry2(hash: String, location: String): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            // A single hash is wrapped in a one-element list because setLocation takes a list of
            // hashes.
            setLocation(client, location, listOf(hash))
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun sendTo(hash: String, item: ClientRequest): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            sendOne(client, hash, item)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getSize(): Result<Int> {
        return runCatching {
            val client = getActiveClient()
            getLocations(client)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun applyFlags(hash: String, flag: Boolean): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            applyHashesFilter(client, listOf(hash), flag)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun scheduleAt(hash: String, dueAt: Long): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            maybeDefer(client, listOf(hash), dueAt)
        }.onFailure { if (it is CancellationException) throw it }
    }

}
