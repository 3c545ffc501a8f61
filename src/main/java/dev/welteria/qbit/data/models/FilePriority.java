/*
 * Four priority levels whose ordinals follow declaration order, so NOT_DOWNLOAD is 0 and MAXIMAL
 * is 3; getEntries returns them in that order.
 */
package dev.welteria.qbit.data.models;

import unnamed.FilePriorityCompanion;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FilePriority {
    NOT_DOWNLOAD,
    NORMAL,
    HIGH,
    MAXIMAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final FilePriorityCompanion Companion = new FilePriorityCompanion();

    public static EnumEntries getEntries() {
        return entries;
    }
}
