package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One file of a torrent, /api/v2/torrents/files. [pieceRange] is its first and last piece. */
@Serializable
data class TorrentFile(
    @JvmField val index: Int = 0,
    @JvmField val name: String,
    @JvmField val size: Long = 0,
    @JvmField val progress: Float = 0f,
    @JvmField val priority: Int = 1,
    @JvmField @SerialName("is_seed") val isSeed: Boolean = false,
    @JvmField @SerialName("piece_range") val pieceRange: List<Int> = emptyList(),
    @JvmField val availability: Float = 0f,
)
