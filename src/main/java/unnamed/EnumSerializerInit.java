/*
 * Serves as the initializer of a lazy serializer cache, returning the generated serializer of the
 * enum chosen by kind.
 */
package unnamed;

import dev.welteria.qbit.data.models.ConnectionType;
import dev.welteria.qbit.data.models.EventAlertMode;

import kotlin.jvm.functions.Function0;

/**
 * Builds the serializer that an enum model caches lazily; the kind byte chooses the enum.
 */
public final class EnumSerializerInit implements Function0 {
    public final byte kind;

    public EnumSerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return EventAlertMode.serializer();
            // Every kind other than 6 yields ConnectionType's serializer.
            default:
                return ConnectionType.serializer();
        }
    }
}
