package unnamed;

import java.util.List;
import java.util.Map;

@SerializableType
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
    public static final MainDataCompanion Companion = new MainDataCompanion();
    public static final LazyRef[] serializers = {null, null, null, LazyFactory.create(LazyMode.PUBLICATION, new SerializerSupplier((byte) 17)), LazyFactory.create(LazyMode.PUBLICATION, new SerializerSupplier((byte) 18)), LazyFactory.create(LazyMode.PUBLICATION, new SerializerSupplier((byte) 19)), LazyFactory.create(LazyMode.PUBLICATION, new SerializerSupplier((byte) 20)), LazyFactory.create(LazyMode.PUBLICATION, new SerializerSupplier((byte) 21)), null};

    public MainData(int header, long rid, boolean fullUpdate, Map torrents, List torrentsRemoved, Map categories, List categoriesRemoved, List tags, List tagsRemoved, ServerState serverState) {
        // bits 0 and 8 (rid and serverState) are required
        if (257 != (header & 0x101)) {
            FlowUtils.reportMissing(header, 257, MainDataSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.rid = rid;
        if ((header & 2) == 0) {
            this.fullUpdate = false;
        } else {
            this.fullUpdate = fullUpdate;
        }
        if ((header & 4) == 0) {
            this.torrents = EmptyMapHolder.INSTANCE;
        } else {
            this.torrents = torrents;
        }
        if ((header & 8) == 0) {
            this.torrentsRemoved = EmptyListHolder.INSTANCE;
        } else {
            this.torrentsRemoved = torrentsRemoved;
        }
        if ((header & 16) == 0) {
            this.categories = EmptyMapHolder.INSTANCE;
        } else {
            this.categories = categories;
        }
        if ((header & 32) == 0) {
            this.categoriesRemoved = EmptyListHolder.INSTANCE;
        } else {
            this.categoriesRemoved = categoriesRemoved;
        }
        if ((header & 64) == 0) {
            this.tags = EmptyListHolder.INSTANCE;
        } else {
            this.tags = tags;
        }
        if ((header & 128) == 0) {
            this.tagsRemoved = EmptyListHolder.INSTANCE;
        } else {
            this.tagsRemoved = tagsRemoved;
        }
        this.serverState = serverState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainData)) return false;
        MainData mainData = (MainData) other;
        if (this.rid != mainData.rid) return false;
        if (this.fullUpdate != mainData.fullUpdate) return false;
        if (!OidMatcher.areEqual(this.torrents, mainData.torrents)) return false;
        if (!OidMatcher.areEqual(this.torrentsRemoved, mainData.torrentsRemoved)) return false;
        if (!OidMatcher.areEqual(this.categories, mainData.categories)) return false;
        if (!OidMatcher.areEqual(this.categoriesRemoved, mainData.categoriesRemoved)) return false;
        if (!OidMatcher.areEqual(this.tags, mainData.tags)) return false;
        if (!OidMatcher.areEqual(this.tagsRemoved, mainData.tagsRemoved)) return false;
        if (!OidMatcher.areEqual(this.serverState, mainData.serverState))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashSupport.mixBoolean(Long.hashCode(this.rid) * 31, 31, this.fullUpdate);
        hash = (this.torrents.hashCode() + hash) * 31;
        hash = HashSupport.mixList(this.torrentsRemoved, hash, 31);
        hash = (this.categories.hashCode() + hash) * 31;
        hash = HashSupport.mixList(this.categoriesRemoved, hash, 31);
        hash = HashSupport.mixList(this.tags, hash, 31);
        hash = HashSupport.mixList(this.tagsRemoved, hash, 31);
        return this.serverState.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String str = "MainData(rid=" + this.rid + ", fullUpdate=" + this.fullUpdate + ", torrents=" + this.torrents + ", torrentsRemoved=" + this.torrentsRemoved + ", categories=" + this.categories + ", categoriesRemoved=" + this.categoriesRemoved + ", tags=" + this.tags + ", tagsRemoved=" + this.tagsRemoved + ", serverState=" + this.serverState + ")";
        return str;
    }
}
