package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** /api/v2/sync/torrentPeers: one torrent's peers, keyed by "ip:port". */
@Serializable
data class PeersSyncResponse(
    @JvmField val rid: Long = 0,
    @JvmField @SerialName("full_update") val fullUpdate: Boolean = false,
    @JvmField val peers: Map<String, PeerInfo> = emptyMap(),
    @JvmField @SerialName("peers_removed") val peersRemoved: List<String> = emptyList(),
    @JvmField @SerialName("show_flags") val showFlags: Boolean = false,
)

/** One peer of a torrent. The server leaves the country out when it doesn't resolve countries. */
@Serializable
data class PeerInfo(
    @JvmField @SerialName("ip") val address: String = "",
    @JvmField val port: Int = 0,
    @JvmField val country: String? = null,
    @JvmField val client: String = "",
    @JvmField val connection: String = "",
    @JvmField val files: String = "",
    @JvmField val flags: String = "",
    @JvmField @SerialName("flags_desc") val flagsDescription: String = "",
    @JvmField val progress: Float = 0f,
    @JvmField val relevance: Float = 0f,
    @JvmField @SerialName("dl_speed") val downSpeed: Long = 0,
    @JvmField @SerialName("up_speed") val upSpeed: Long = 0,
    @JvmField val downloaded: Long = 0,
    @JvmField val uploaded: Long = 0,
)
