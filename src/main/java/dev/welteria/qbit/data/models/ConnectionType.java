/*
 * Serializable protocol choice between HTTP and HTTPS, with a static entries list and a serializer
 * named after the enum's fully qualified class name.
 */
package dev.welteria.qbit.data.models;

import unnamed.ConnectionTypeCompanion;
import unnamed.EnumSerializerInit;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum ConnectionType {
    HTTP,
    HTTPS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ConnectionTypeCompanion Companion = new ConnectionTypeCompanion();
    /**
     * PUBLICATION mode lets several threads build the serializer at once, but only the first
     * result is kept.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumSerializerInit((byte) 28));

    private static final KSerializer _init_$_anonymous_() {
        ConnectionType[] vals = values();
        return new EnumSerializer("dev.welteria.qbit.data.models.ConnectionType", vals);
    }

    /**
     * Each call builds a new EnumSerializer over values(), named by the full class name.
     */
    public static KSerializer serializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
