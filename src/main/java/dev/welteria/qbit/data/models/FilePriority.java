package dev.welteria.qbit.data.models;

import unnamed.FilePriorityCompanion;
import unnamed.qk0;
import unnamed.u41;

/**
 * Declaration order sets the ordinals, from NOT_DOWNLOAD at 0 to MAXIMAL at 3.
 */
public enum FilePriority {
    NOT_DOWNLOAD,
    NORMAL,
    HIGH,
    MAXIMAL;

    private static final u41 entries = qk0.D(values());
    public static final FilePriorityCompanion Companion = new FilePriorityCompanion();

    public static u41 getEntries() {
        return entries;
    }
}
