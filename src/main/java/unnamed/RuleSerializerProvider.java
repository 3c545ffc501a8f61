/*
 * Returns the GlobalTransferInfoSerializer singleton on every call to serializer.
 */
package unnamed;

public final class RuleSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return GlobalTransferInfoSerializer.INSTANCE;
    }
}
