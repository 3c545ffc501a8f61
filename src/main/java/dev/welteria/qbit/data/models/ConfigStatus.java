package dev.welteria.qbit.data.models;

import unnamed.qk0;
import unnamed.u41;

public enum ConfigStatus {
    EXISTS,
    DOES_NOT_EXIST;

    /**
     * Built once from values(), in declaration order.
     */
    private static final u41 entries = qk0.D(values());

    public static u41 getEntries() {
        return entries;
    }
}
