package unnamed

import kotlinx.serialization.Serializable

/** One line of the server log, /api/v2/log/main. [type]: 1 normal, 2 info, 4 warning, 8 critical. */
@Serializable
data class LogEntry(
    @JvmField val id: Int,
    @JvmField val message: String,
    @JvmField val timestamp: Long,
    @JvmField val type: Int,
)
