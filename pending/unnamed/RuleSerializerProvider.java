package unnamed;

/**
 * Returns the serializer that is used for this type.
 */
public final class RuleSerializerProvider {
    public final vn1 serializer() {
        return GlobalTransferInfoSerializer.INSTANCE;
    }
}
