/*
 * Hands out the single TorrentInfoSerializer instance as the serializer for TorrentInfo values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TorrentInfoCompanion {
    public final KSerializer serializer() {
        return TorrentInfoSerializer.INSTANCE;
    }
}
