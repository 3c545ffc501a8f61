/*
 * Holds one decoded tracker row in final fields. TorrentTrackerSerializer builds it through the
 * mask constructor, which checks that the required fields are present. childSerializers lines up
 * with the eight properties by index.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.IntSerializer;

/**
 * One row of /api/v2/torrents/trackers; {@link TorrentTrackerSerializer} reads and writes it.
 */
public final class TorrentTracker {
    public static final ItemSerializerProvider Companion = new ItemSerializerProvider();
    // Only tier has a child serializer of its own.
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> IntSerializer.INSTANCE), null, null, null, null, null};

    public final String url;
    public final int status;
    public final int tier;
    public final int numPeers;
    public final int numSeeds;
    public final int numLeeches;
    public final int numDownloaded;
    public final String msg;

    /** mask has a bit for each element read; all but msg (bit 128, "" when absent) must be there. */
    public TorrentTracker(int mask, String url, int status, int tier, int numPeers, int numSeeds, int numLeeches, int numDownloaded, String msg) {
        // 127 covers the seven low bits. For example, 255 or 127 passes, while 191 lacks one
        // required bit and throws.
        if ((mask & 127) != 127) {
            throw new MissingFieldException("url, status, tier, num_peers, num_seeds, num_leeches and num_downloaded are required", TorrentTrackerSerializer.INSTANCE.getDescriptor().getSerialName());
        }
        this.url = url;
        this.status = status;
        this.tier = tier;
        this.numPeers = numPeers;
        this.numSeeds = numSeeds;
        this.numLeeches = numLeeches;
        this.numDownloaded = numDownloaded;
        // When bit 128 is clear, msg is empty whatever value was passed in.
        this.msg = (mask & 128) == 0 ? "" : msg;
    }
}
