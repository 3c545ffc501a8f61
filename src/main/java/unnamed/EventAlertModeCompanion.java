package unnamed;

/**
 * Companion of {@link dev.welteria.qbit.data.models.EventAlertMode}.
 */
public final class EventAlertModeCompanion {
}
