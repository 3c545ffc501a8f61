/*
 * Hands out the single SerializerImpl instance as a KSerializer on every call.
 */
package unnamed;

public final class SerializerAccessor {

    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
