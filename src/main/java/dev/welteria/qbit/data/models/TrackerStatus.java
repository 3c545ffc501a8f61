/*
 * Five tracker states in declaration order, so ordinal 0 is DISABLED and 4 is
 * CONTACTED_NOT_WORKING; getEntries returns them in that order.
 */
package dev.welteria.qbit.data.models;

import unnamed.TrackerStatusCompanion;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TrackerStatus {
    DISABLED,
    UPDATING,
    NOT_CONTACTED,
    CONTACTED_WORKING,
    CONTACTED_NOT_WORKING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final TrackerStatusCompanion Companion = new TrackerStatusCompanion();

    public static EnumEntries getEntries() {
        return entries;
    }
}
