/*
 * Serializable snapshot of one torrent's status and settings, 46 fields, built by the field-mask
 * constructor and compared, hashed and printed over every field in declaration order. The
 * constructor checks two presence masks, one bit per field, and rejects any gap except the single
 * optional field, which falls back to a default. $childSerializers holds one slot per field, with
 * only the state slot filled, so that field's serializer is created on first use.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TorrentInfo {

    public static final TorrentInfoCompanion Companion = new TorrentInfoCompanion();
    public static final Lazy[] $childSerializers;

    static {
        // The state serializer is built lazily in PUBLICATION mode: concurrent first uses may each
        // run the lambda, but all of them see one published value.
        kotlin.jvm.functions.Function0 stateSerializer = () -> TorrentState.Companion.serializer();
        // One slot per field, 46 in all, in declaration order; only index 35, which matches the
        // state field, is filled.
        $childSerializers =
                new Lazy[]{
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, stateSerializer),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                };
    }

    /**
     * Declaration order fixes the presence-bit positions checked in the constructor and the slots
     * of $childSerializers, so reordering, adding or removing fields must keep all of them in
     * step.
     */
    public final long addedOn;
    public final long amountLeft;
    public final boolean autoTmm;
    public final float availability;
    public final String category;
    public final long completed;
    public final long completedOn;
    public final String contentPath;
    public final long dlLimit;
    public final long dlspeed;
    public final float downloaded;
    public final float downloadedSession;
    public final long eta;
    public final boolean firstLastPiecePriority;
    public final boolean forceStart;
    public final String hash;
    public final long lastActivity;
    public final String magnetUri;
    public final float maxRatio;
    public final long maxSeedingTime;
    public final String name;
    public final int seedsInSwarm;
    public final int leechersInSwarm;
    public final int connectedLeechers;
    public final int connectedSeeds;
    public final int priority;
    public final float progress;
    public final float ratio;
    public final float ratioLimit;
    public final String savePath;
    public final long seedingTimeLimit;
    /**
     * The only optional field, bit 31 of seen0; the constructor stores -2 when it is absent.
     */
    public final long inactiveSeedingTimeLimit;
    public final long seenCompleted;
    public final boolean sequentialDownload;
    public final long size;
    /**
     * Compared by reference in equals and dereferenced in hashCode, so hashing needs a non-null
     * state.
     */
    public final TorrentState state;
    public final boolean superSeeding;
    /**
     * Compared and hashed as a whole list, so two torrents whose tags differ only in order are not
     * equal.
     */
    public final List tags;
    public final long timeActive;
    public final long seedingTime;
    public final long totalSize;
    public final String tracker;
    public final long uploadLimit;
    public final long uploaded;
    public final long uploadedSession;
    public final long uploadSpeed;

    /**
     * Takes the two presence masks first, then every field in declaration order, and stores the
     * values as given apart from the optional field's default.
     */
    public TorrentInfo(
        int seen0,
        int seen1,
        long addedOn,
        long amountLeft,
        boolean autoTmm,
        float availability,
        String category,
        long completed,
        long completedOn,
        String contentPath,
        long dlLimit,
        long dlspeed,
        float downloaded,
        float downloadedSession,
        long eta,
        boolean firstLastPiecePriority,
        boolean forceStart,
        String hash,
        long lastActivity,
        String magnetUri,
        float maxRatio,
        long maxSeedingTime,
        String name,
        int seedsInSwarm,
        int leechersInSwarm,
        int connectedLeechers,
        int connectedSeeds,
        int priority,
        float progress,
        float ratio,
        float ratioLimit,
        String savePath,
        long seedingTimeLimit,
        long inactiveSeedingTimeLimit,
        long seenCompleted,
        boolean sequentialDownload,
        long size,
        TorrentState state,
        boolean superSeeding,
        List tags,
        long timeActive,
        long seedingTime,
        long totalSize,
        String tracker,
        long uploadLimit,
        long uploaded,
        long uploadedSession,
        long uploadSpeed) {
        // Every field except inactiveSeedingTimeLimit must be present
        if ((Integer.MAX_VALUE != (seen0 & Integer.MAX_VALUE)) | (16383 != (seen1 & 16383))) {
            // Field i maps to bit i of seen0 for i below 32 and to bit i minus 32 of seen1; a
            // missing name, field 20, clears bit 20 of seen0, so both masks go to the
            // serialization helper, which reports the absent fields against the serializer's
            // descriptor.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{Integer.MAX_VALUE, 16383}, TorrentInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.addedOn = addedOn;
        this.amountLeft = amountLeft;
        this.autoTmm = autoTmm;
        this.availability = availability;
        this.category = category;
        this.completed = completed;
        this.completedOn = completedOn;
        this.contentPath = contentPath;
        this.dlLimit = dlLimit;
        this.dlspeed = dlspeed;
        this.downloaded = downloaded;
        this.downloadedSession = downloadedSession;
        this.eta = eta;
        this.firstLastPiecePriority = firstLastPiecePriority;
        this.forceStart = forceStart;
        this.hash = hash;
        this.lastActivity = lastActivity;
        this.magnetUri = magnetUri;
        this.maxRatio = maxRatio;
        this.maxSeedingTime = maxSeedingTime;
        this.name = name;
        this.seedsInSwarm = seedsInSwarm;
        this.leechersInSwarm = leechersInSwarm;
        this.connectedLeechers = connectedLeechers;
        this.connectedSeeds = connectedSeeds;
        this.priority = priority;
        this.progress = progress;
        this.ratio = ratio;
        this.ratioLimit = ratioLimit;
        this.savePath = savePath;
        this.seedingTimeLimit = seedingTimeLimit;
        // The sign bit of seen0 alone marks this field; Integer.MIN_VALUE isolates it, so seen0
        // equal to Integer.MAX_VALUE means the field was absent.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.inactiveSeedingTimeLimit = -2L;
        } else {
            this.inactiveSeedingTimeLimit = inactiveSeedingTimeLimit;
        }
        this.seenCompleted = seenCompleted;
        this.sequentialDownload = sequentialDownload;
        this.size = size;
        this.state = state;
        this.superSeeding = superSeeding;
        this.tags = tags;
        this.timeActive = timeActive;
        this.seedingTime = seedingTime;
        this.totalSize = totalSize;
        this.tracker = tracker;
        this.uploadLimit = uploadLimit;
        this.uploaded = uploaded;
        this.uploadedSession = uploadedSession;
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order and the first difference returns false.
        if (this == other) return true;
        if (!(other instanceof TorrentInfo)) return false;
        TorrentInfo torrentInfo = (TorrentInfo) other;
        if (this.addedOn != torrentInfo.addedOn) return false;
        if (this.amountLeft != torrentInfo.amountLeft) return false;
        if (this.autoTmm != torrentInfo.autoTmm) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so float fields
        // holding those values behave unlike ==.
        if (Float.compare(this.availability, torrentInfo.availability) != 0) return false;
        // String and list fields use a comparison that accepts null on either side.
        if (!Intrinsics.areEqual(this.category, torrentInfo.category)) return false;
        if (this.completed != torrentInfo.completed) return false;
        if (this.completedOn != torrentInfo.completedOn) return false;
        if (!Intrinsics.areEqual(this.contentPath, torrentInfo.contentPath)) return false;
        if (this.dlLimit != torrentInfo.dlLimit) return false;
        if (this.dlspeed != torrentInfo.dlspeed) return false;
        if (Float.compare(this.downloaded, torrentInfo.downloaded) != 0) return false;
        if (Float.compare(this.downloadedSession, torrentInfo.downloadedSession) != 0) return false;
        if (this.eta != torrentInfo.eta) return false;
        if (this.firstLastPiecePriority != torrentInfo.firstLastPiecePriority) return false;
        if (this.forceStart != torrentInfo.forceStart) return false;
        if (!Intrinsics.areEqual(this.hash, torrentInfo.hash)) return false;
        if (this.lastActivity != torrentInfo.lastActivity) return false;
        if (!Intrinsics.areEqual(this.magnetUri, torrentInfo.magnetUri)) return false;
        if (Float.compare(this.maxRatio, torrentInfo.maxRatio) != 0) return false;
        if (this.maxSeedingTime != torrentInfo.maxSeedingTime) return false;
        if (!Intrinsics.areEqual(this.name, torrentInfo.name)) return false;
        if (this.seedsInSwarm != torrentInfo.seedsInSwarm) return false;
        if (this.leechersInSwarm != torrentInfo.leechersInSwarm) return false;
        if (this.connectedLeechers != torrentInfo.connectedLeechers) return false;
        if (this.connectedSeeds != torrentInfo.connectedSeeds) return false;
        if (this.priority != torrentInfo.priority) return false;
        if (Float.compare(this.progress, torrentInfo.progress) != 0) return false;
        if (Float.compare(this.ratio, torrentInfo.ratio) != 0) return false;
        if (Float.compare(this.ratioLimit, torrentInfo.ratioLimit) != 0) return false;
        if (!Intrinsics.areEqual(this.savePath, torrentInfo.savePath)) return false;
        if (this.seedingTimeLimit != torrentInfo.seedingTimeLimit) return false;
        if (this.inactiveSeedingTimeLimit != torrentInfo.inactiveSeedingTimeLimit) return false;
        if (this.seenCompleted != torrentInfo.seenCompleted) return false;
        if (this.sequentialDownload != torrentInfo.sequentialDownload) return false;
        if (this.size != torrentInfo.size) return false;
        // state is compared by reference, not with equals.
        if (this.state != torrentInfo.state) return false;
        if (this.superSeeding != torrentInfo.superSeeding) return false;
        if (!Intrinsics.areEqual(this.tags, torrentInfo.tags)) return false;
        if (this.timeActive != torrentInfo.timeActive) return false;
        if (this.seedingTime != torrentInfo.seedingTime) return false;
        if (this.totalSize != torrentInfo.totalSize) return false;
        if (!Intrinsics.areEqual(this.tracker, torrentInfo.tracker)) return false;
        if (this.uploadLimit != torrentInfo.uploadLimit) return false;
        if (this.uploaded != torrentInfo.uploaded) return false;
        if (this.uploadedSession != torrentInfo.uploadedSession) return false;
        return this.uploadSpeed == torrentInfo.uploadSpeed;
    }

    @Override
    public final int hashCode() {
        // Starts from addedOn and folds every later field in declaration order with multiplier 31,
        // covering the same fields as equals, so equal torrents hash equal.
        int result = DataClassHelpers.hashBoolean(DataClassHelpers.hashLong(Long.hashCode(this.addedOn) * 31, 31, this.amountLeft), 31, this.autoTmm);
        // The helpers take their arguments in different orders: hashFloat, hashInt and hashObject
        // take the value first, while hashLong, hashString and hashBoolean take the accumulator
        // first, and a swapped int call still compiles.
        result = DataClassHelpers.hashFloat(this.availability, result, 31);
        result = DataClassHelpers.hashString(result, 31, this.category);
        result = DataClassHelpers.hashLong(result, 31, this.completed);
        result = DataClassHelpers.hashLong(result, 31, this.completedOn);
        result = DataClassHelpers.hashString(result, 31, this.contentPath);
        result = DataClassHelpers.hashLong(result, 31, this.dlLimit);
        result = DataClassHelpers.hashLong(result, 31, this.dlspeed);
        result = DataClassHelpers.hashFloat(this.downloaded, result, 31);
        result = DataClassHelpers.hashFloat(this.downloadedSession, result, 31);
        result = DataClassHelpers.hashLong(result, 31, this.eta);
        result = DataClassHelpers.hashBoolean(result, 31, this.firstLastPiecePriority);
        result = DataClassHelpers.hashBoolean(result, 31, this.forceStart);
        result = DataClassHelpers.hashString(result, 31, this.hash);
        result = DataClassHelpers.hashLong(result, 31, this.lastActivity);
        result = DataClassHelpers.hashString(result, 31, this.magnetUri);
        result = DataClassHelpers.hashFloat(this.maxRatio, result, 31);
        result = DataClassHelpers.hashLong(result, 31, this.maxSeedingTime);
        result = DataClassHelpers.hashString(result, 31, this.name);
        result = DataClassHelpers.hashInt(this.seedsInSwarm, result, 31);
        result = DataClassHelpers.hashInt(this.leechersInSwarm, result, 31);
        result = DataClassHelpers.hashInt(this.connectedLeechers, result, 31);
        result = DataClassHelpers.hashInt(this.connectedSeeds, result, 31);
        result = DataClassHelpers.hashInt(this.priority, result, 31);
        result = DataClassHelpers.hashFloat(this.progress, result, 31);
        result = DataClassHelpers.hashFloat(this.ratio, result, 31);
        result = DataClassHelpers.hashFloat(this.ratioLimit, result, 31);
        result = DataClassHelpers.hashString(result, 31, this.savePath);
        result = DataClassHelpers.hashLong(result, 31, this.seedingTimeLimit);
        result = DataClassHelpers.hashLong(result, 31, this.inactiveSeedingTimeLimit);
        result = DataClassHelpers.hashLong(result, 31, this.seenCompleted);
        result = DataClassHelpers.hashBoolean(result, 31, this.sequentialDownload);
        result = DataClassHelpers.hashLong(result, 31, this.size);
        // The state hash is added to the running total before multiplying by 31, and state is
        // dereferenced directly here.
        result = DataClassHelpers.hashBoolean((this.state.hashCode() + result) * 31, 31, this.superSeeding);
        result = DataClassHelpers.hashObject(this.tags, result, 31);
        result = DataClassHelpers.hashLong(result, 31, this.timeActive);
        result = DataClassHelpers.hashLong(result, 31, this.seedingTime);
        result = DataClassHelpers.hashLong(result, 31, this.totalSize);
        result = DataClassHelpers.hashString(result, 31, this.tracker);
        result = DataClassHelpers.hashLong(result, 31, this.uploadLimit);
        result = DataClassHelpers.hashLong(result, 31, this.uploaded);
        result = DataClassHelpers.hashLong(result, 31, this.uploadedSession);
        // uploadSpeed ends the chain, added without a final multiply.
        return Long.hashCode(this.uploadSpeed) + result;
    }

    @Override
    public final String toString() {
        // The text begins with Torrent( rather than the class name and lists every field in
        // declaration order.
        StringBuilder sb = DataClassHelpers.startWithLong("Torrent(addedOn=", this.addedOn, ", amountLeft=");
        sb.append(this.amountLeft);
        sb.append(", autoTmm=");
        sb.append(this.autoTmm);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", category=");
        sb.append(this.category);
        DataClassHelpers.appendLong(sb, ", completed=", this.completed, ", completedOn=");
        sb.append(this.completedOn);
        sb.append(", contentPath=");
        sb.append(this.contentPath);
        DataClassHelpers.appendLong(sb, ", dlLimit=", this.dlLimit, ", dlspeed=");
        sb.append(this.dlspeed);
        sb.append(", downloaded=");
        sb.append(this.downloaded);
        sb.append(", downloadedSession=");
        sb.append(this.downloadedSession);
        sb.append(", eta=");
        sb.append(this.eta);
        sb.append(", firstLastPiecePriority=");
        sb.append(this.firstLastPiecePriority);
        sb.append(", forceStart=");
        sb.append(this.forceStart);
        sb.append(", hash=");
        sb.append(this.hash);
        DataClassHelpers.appendLong(sb, ", lastActivity=", this.lastActivity, ", magnetUri=");
        sb.append(this.magnetUri);
        sb.append(", maxRatio=");
        sb.append(this.maxRatio);
        sb.append(", maxSeedingTime=");
        sb.append(this.maxSeedingTime);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", seedsInSwarm=");
        sb.append(this.seedsInSwarm);
        sb.append(", leechersInSwarm=");
        sb.append(this.leechersInSwarm);
        sb.append(", connectedLeechers=");
        sb.append(this.connectedLeechers);
        sb.append(", connectedSeeds=");
        sb.append(this.connectedSeeds);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", ratio=");
        sb.append(this.ratio);
        sb.append(", ratioLimit=");
        sb.append(this.ratioLimit);
        sb.append(", savePath=");
        sb.append(this.savePath);
        sb.append(", seedingTimeLimit=");
        sb.append(this.seedingTimeLimit);
        DataClassHelpers.appendLong(sb, ", inactiveSeedingTimeLimit=", this.inactiveSeedingTimeLimit, ", seenCompleted=");
        sb.append(this.seenCompleted);
        sb.append(", sequentialDownload=");
        sb.append(this.sequentialDownload);
        DataClassHelpers.appendLong(sb, ", size=", this.size, ", state=");
        sb.append(this.state);
        sb.append(", superSeeding=");
        sb.append(this.superSeeding);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", timeActive=");
        sb.append(this.timeActive);
        DataClassHelpers.appendLong(sb, ", seedingTime=", this.seedingTime, ", totalSize=");
        sb.append(this.totalSize);
        sb.append(", tracker=");
        sb.append(this.tracker);
        DataClassHelpers.appendLong(sb, ", uploadLimit=", this.uploadLimit, ", uploaded=");
        sb.append(this.uploaded);
        DataClassHelpers.appendLong(sb, ", uploadedSession=", this.uploadedSession, ", uploadSpeed=");
        return DataClassHelpers.finishWithLong(this.uploadSpeed, ")", sb);
    }
}
