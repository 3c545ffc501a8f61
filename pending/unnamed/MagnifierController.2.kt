package unnamed

import android.widget.Magnifier
import java.util.concurrent.CancellationException

class MagnifierController : OnlineLoaderHost, ClientActions, MagnifierHandle, ContentHost {
    @JvmField
    var delegate: Any? = null

    /**
     * runCatching would also catch coroutine cancellation, so onFailure rethrows
     * CancellationException to let cancellation propagate instead of returning it as a failed
     * Result. The other fetch and load methods below follow the same pattern.
     */
    suspend fun fetchUnit(): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            client.performAction()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun fetchSize(): Result<Int> {
        return runCatching {
            val client = getActiveClient()
            client.requestSize()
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
                invokeTorrentAction(client, hashes, "stop", "pause")
            } else {
                invokeTorrentAction(client, hashes, "start", "resume")
            }
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun loadMap(): Result<Map<String, Any?>> {
        return runCatching {
            val client = getActiveClient()
            client.requestMap()
        }.onFailure { if (it is CancellationException) throw it }
    }

    // The position packs the x and y float bits into the high and low halves of the long.
    fun showAt(position: Long, anchor: Long, scale: Float) {
        (delegate as Magnifier).show(
            Float.fromBits((position shr 32).toInt()),
            Float.fromBits((position and 0xffffffffL).toInt())
        )
    }

    // Packs the width into the high half and the height into the low half.
    fun getSize(): Long {
        // The delegate must hold a Magnifier here, or the cast throws ClassCastException.
        val magnifier = delegate as Magnifier
        // The mask keeps a sign-extended height from overwriting the width bits. For example,
        // width 100 and height 50 give (100 shl 32) or 50.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    suspend fun getCount(): Result<Int> {
        return runCatching {
            val client = getActiveClient()
            client.requestCount()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun loadList(query: String): Result<List<ControlKeyEntry>> {
        return runCatching {
            val client = getActiveClient()
            client.requestList(query, emptyList())
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun loadItem(id: String): Result<SettingsHeaderItem> {
        return runCatching {
            val client = getActiveClient()
            client.requestItem(id)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun loadItems(id: String): Result<List<SettingsHeaderItem>> {
        return runCatching {
            val client = getActiveClient()
            // A null reply from the client becomes an empty list, so success always carries a
            // list.
            client.requestItems(id) ?: emptyList()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun sendAll(ids: List<String>): Result<Unit> {
        return runCatching {
            val client = getActiveClient()
            client.increasePriority(ids)
        }.onFailure { if (it is CancellationException) throw it }
    }

}
