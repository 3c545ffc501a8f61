package unnamed;

/**
 * Companion of {@link dev.welteria.qbit.data.models.ConnectionType}.
 */
public final class ConnectionTypeCompanion {
}
