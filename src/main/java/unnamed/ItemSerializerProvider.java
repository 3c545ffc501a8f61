/*
 * Returns the TorrentTrackerSerializer singleton on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return TorrentTrackerSerializer.INSTANCE;
    }
}
