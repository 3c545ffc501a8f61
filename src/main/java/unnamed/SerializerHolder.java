/*
 * Returns the shared TorrentPropertiesSerializer.INSTANCE each time serializer is called.
 */
package unnamed;

public final class SerializerHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return TorrentPropertiesSerializer.INSTANCE;
    }
}
