package unnamed;

/**
 * Companion of {@link dev.welteria.qbit.data.models.FilePriority}.
 */
public final class FilePriorityCompanion {
}
