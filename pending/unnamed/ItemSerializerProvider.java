package unnamed;

public final class ItemSerializerProvider {
    public final vn1 serializer() {
        return TorrentTrackerSerializer.INSTANCE;
    }
}
