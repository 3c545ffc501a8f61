package unnamed;

public final class SerializerHolder {

    /**
     * Always returns the shared ModelSerializer instance.
     */
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
