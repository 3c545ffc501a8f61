package dev.welteria.qbit.data.models;

import unnamed.ConnectionTypeCompanion;
import unnamed.ConnectionTypeSerializerInit;
import unnamed.c72;
import unnamed.g22;
import unnamed.h64;
import unnamed.kk0;
import unnamed.o92;
import unnamed.qk0;
import unnamed.u41;
import unnamed.w41;

/**
 * The serial name is the fully qualified class name. Moving or renaming the enum changes it.
 */
@h64
public enum ConnectionType {
    HTTP,
    HTTPS;

    private static final u41 entries = qk0.D(values());
    public static final ConnectionTypeCompanion Companion = new ConnectionTypeCompanion();
    public static final c72 $cachedSerializer$delegate = kk0.B(o92.PUBLICATION, new ConnectionTypeSerializerInit((byte) 28));

    private static final g22 _init_$_anonymous_() {
        ConnectionType[] vals = values();
        return new w41("dev.welteria.qbit.data.models.ConnectionType", vals);
    }

    /**
     * Returns a new serializer on every call.
     */
    public static g22 serializer() {
        return _init_$_anonymous_();
    }

    public static u41 getEntries() {
        return entries;
    }
}
