/*
 * Two-state result telling whether a config exists; getEntries lists both constants in declaration
 * order.
 */
package dev.welteria.qbit.data.models;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConfigStatus {
    EXISTS,
    DOES_NOT_EXIST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
