package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The sync data's server_state: transfer speeds and limits, and the statistics. */
@Serializable
data class ServerState(
    @JvmField @SerialName("dl_info_speed") val dlInfoSpeed: Long = 0,
    @JvmField @SerialName("dl_info_data") val dlInfoData: Long = 0,
    @JvmField @SerialName("up_info_speed") val upInfoSpeed: Long = 0,
    @JvmField @SerialName("up_info_data") val upInfoData: Long = 0,
    @JvmField @SerialName("dl_rate_limit") val dlRateLimit: Long = 0,
    @JvmField @SerialName("up_rate_limit") val upRateLimit: Long = 0,
    @JvmField @SerialName("dht_nodes") val dhtNodes: Int = 0,
    @JvmField @SerialName("connection_status") val connectionStatus: ConnectionStatus = ConnectionStatus.DISCONNECTED,
    @JvmField @SerialName("queueing") val queueing: Boolean = false,
    @JvmField @SerialName("use_alt_speed_limits") val useAltSpeedLimits: Boolean = false,
    @JvmField @SerialName("refresh_interval") val refreshInterval: Long = -1,
    @JvmField @SerialName("free_space_on_disk") val freeSpaceOnDisk: Long = 0,
    @JvmField @SerialName("alltime_dl") val alltimeDl: Long = 0,
    @JvmField @SerialName("alltime_ul") val alltimeUl: Long = 0,
    @JvmField @SerialName("global_ratio") val globalRatio: String = "",
    @JvmField @SerialName("total_wasted_session") val totalWastedSession: Long = 0,
    @JvmField @SerialName("total_peer_connections") val totalPeerConnections: Int = 0,
    @JvmField @SerialName("read_cache_hits") val readCacheHits: String = "",
    @JvmField @SerialName("read_cache_overload") val readCacheOverload: String = "",
    @JvmField @SerialName("write_cache_overload") val writeCacheOverload: String = "",
    @JvmField @SerialName("total_buffers_size") val totalBuffersSize: Long = 0,
    @JvmField @SerialName("queued_io_jobs") val queuedIoJobs: Long = 0,
    @JvmField @SerialName("average_time_queue") val averageTimeQueue: Long = 0,
    @JvmField @SerialName("total_queued_size") val totalQueuedSize: Long = 0,
)
