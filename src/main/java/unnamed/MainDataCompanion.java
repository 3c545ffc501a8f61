/*
 * Returns MainDataSerializer's single instance as MainData's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MainDataCompanion {
    public final KSerializer serializer() {
        return MainDataSerializer.INSTANCE;
    }
}
