/*
 * Holds a response id, a full-update flag, torrent and category maps, tag lists, their
 * removed-entry lists, and the server state. The header-bitmask constructor is the serializer's
 * entry point: bit i says whether field i was present. Absent optional fields get defaults (false,
 * an empty map or an empty list), and rid and serverState must both be present. equals, hashCode
 * and toString cover all nine fields in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MainData {
    public final long rid;
    public final boolean fullUpdate;
    public final Map torrents;
    public final List torrentsRemoved;
    public final Map categories;
    public final List categoriesRemoved;
    public final List tags;
    public final List tagsRemoved;
    public final ServerState serverState;
    /**
     * The companion instance is the static entry point for the class-level helpers.
     */
    public static final MainDataCompanion Companion = new MainDataCompanion();
    // The torrents map (index 2) has its own serializer, TorrentMapSerializer.
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, CategoryInfo.Companion.serializer())), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null};

    /**
     * Each argument is kept only when its header bit is set. A header of 0x103 (bits 0, 1, 8)
     * keeps rid, fullUpdate and serverState and defaults the other six fields. A header of 0x001
     * lacks bit 8 and fails.
     */
    public MainData(int header, long rid, boolean fullUpdate, Map torrents, List torrentsRemoved, Map categories, List categoriesRemoved, List tags, List tagsRemoved, ServerState serverState) {
        // bits 0 and 8 (rid and serverState) are required
        if (257 != (header & 0x101)) {
            // The exception is built from the header, the required mask 257 and the descriptor, so
            // it can name which required fields are absent. No partly built object is returned.
            PluginExceptionsKt.throwMissingFieldException(header, 257, MainDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 is guaranteed by the check above, so rid is assigned without testing.
        this.rid = rid;
        if ((header & 2) == 0) {
            this.fullUpdate = false;
        } else {
            this.fullUpdate = fullUpdate;
        }
        if ((header & 4) == 0) {
            // Bit 2 absent leaves an empty map rather than null, so readers can iterate torrents
            // without a null check.
            this.torrents = MapsKt.emptyMap();
        } else {
            this.torrents = torrents;
        }
        if ((header & 8) == 0) {
            this.torrentsRemoved = CollectionsKt.emptyList();
        } else {
            this.torrentsRemoved = torrentsRemoved;
        }
        if ((header & 16) == 0) {
            this.categories = MapsKt.emptyMap();
        } else {
            this.categories = categories;
        }
        if ((header & 32) == 0) {
            this.categoriesRemoved = CollectionsKt.emptyList();
        } else {
            this.categoriesRemoved = categoriesRemoved;
        }
        if ((header & 64) == 0) {
            this.tags = CollectionsKt.emptyList();
        } else {
            this.tags = tags;
        }
        if ((header & 128) == 0) {
            this.tagsRemoved = CollectionsKt.emptyList();
        } else {
            this.tagsRemoved = tagsRemoved;
        }
        // Bit 8 is guaranteed by the earlier check, so serverState is taken as passed.
        this.serverState = serverState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainData)) return false;
        MainData mainData = (MainData) other;
        if (this.rid != mainData.rid) return false;
        if (this.fullUpdate != mainData.fullUpdate) return false;
        // Intrinsics.areEqual compares the collections by equals and tolerates null on either
        // side.
        if (!Intrinsics.areEqual(this.torrents, mainData.torrents)) return false;
        if (!Intrinsics.areEqual(this.torrentsRemoved, mainData.torrentsRemoved)) return false;
        if (!Intrinsics.areEqual(this.categories, mainData.categories)) return false;
        if (!Intrinsics.areEqual(this.categoriesRemoved, mainData.categoriesRemoved)) return false;
        if (!Intrinsics.areEqual(this.tags, mainData.tags)) return false;
        if (!Intrinsics.areEqual(this.tagsRemoved, mainData.tagsRemoved)) return false;
        if (!Intrinsics.areEqual(this.serverState, mainData.serverState))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from rid, and each later field is folded in with multiplier 31.
        // torrents, categories and serverState have hashCode called on them directly, so they must
        // be non-null here.
        int hash = DataClassHelpers.hashBoolean(Long.hashCode(this.rid) * 31, 31, this.fullUpdate);
        hash = (this.torrents.hashCode() + hash) * 31;
        hash = DataClassHelpers.hashObject(this.torrentsRemoved, hash, 31);
        hash = (this.categories.hashCode() + hash) * 31;
        hash = DataClassHelpers.hashObject(this.categoriesRemoved, hash, 31);
        hash = DataClassHelpers.hashObject(this.tags, hash, 31);
        hash = DataClassHelpers.hashObject(this.tagsRemoved, hash, 31);
        return this.serverState.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String str = "MainData(rid=" + this.rid + ", fullUpdate=" + this.fullUpdate + ", torrents=" + this.torrents + ", torrentsRemoved=" + this.torrentsRemoved + ", categories=" + this.categories + ", categoriesRemoved=" + this.categoriesRemoved + ", tags=" + this.tags + ", tagsRemoved=" + this.tagsRemoved + ", serverState=" + this.serverState + ")";
        return str;
    }
}
