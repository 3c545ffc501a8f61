/*
 * Maps the WebUI's state strings to constants through kotlinx.serialization. Each constant's
 * SerialName is the exact wire string, and the enum's own SerialName names its descriptor.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A torrent's state as the WebUI names it; servers from 5.0 say "stopped" where 4.x says "paused". */
@Serializable
@SerialName("qbittorrent.models.Torrent.State")
enum class TorrentState {
    /**
     * Decoding goes by SerialName, so constants can be renamed without changing what is read, but
     * each string must match the server's spelling and case exactly.
     */
    @SerialName("error") ERROR,
    @SerialName("missingFiles") MISSING_FILES,
    @SerialName("uploading") UPLOADING,
    /**
     * The paused and stopped pairs are distinct constants, so a check for either condition has to
     * name both.
     */
    @SerialName("pausedUP") PAUSED_UP,
    @SerialName("stoppedUP") STOPPED_UP,
    @SerialName("queuedUP") QUEUED_UP,
    @SerialName("stalledUP") STALLED_UP,
    @SerialName("checkingUP") CHECKING_UP,
    @SerialName("forcedUP") FORCED_UP,
    @SerialName("allocating") ALLOCATING,
    @SerialName("downloading") DOWNLOADING,
    @SerialName("metaDL") META_DL,
    @SerialName("forcedMetaDL") FORCED_META_DL,
    @SerialName("pausedDL") PAUSED_DL,
    @SerialName("stoppedDL") STOPPED_DL,
    @SerialName("queuedDL") QUEUED_DL,
    @SerialName("stalledDL") STALLED_DL,
    @SerialName("checkingDL") CHECKING_DL,
    @SerialName("forcedDL") FORCED_DL,
    @SerialName("checkingResumeData") CHECKING_RESUME_DATA,
    @SerialName("moving") MOVING,
    @SerialName("unknown") UNKNOWN,
}
