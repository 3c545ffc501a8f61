package dev.welteria.qbit.data.models;

import unnamed.TrackerStatusCompanion;
import unnamed.qk0;
import unnamed.u41;

/**
 * Declaration order sets the ordinals, from DISABLED at 0 to CONTACTED_NOT_WORKING at 4.
 */
public enum TrackerStatus {
    DISABLED,
    UPDATING,
    NOT_CONTACTED,
    CONTACTED_WORKING,
    CONTACTED_NOT_WORKING;

    private static final u41 entries = qk0.D(values());
    public static final TrackerStatusCompanion Companion = new TrackerStatusCompanion();

    public static u41 getEntries() {
        return entries;
    }
}
