/*
 * Holds one immutable snapshot of a torrent's properties for kotlinx.serialization. The serializer
 * calls the constructor with two presence bitmasks, and the constructor rejects input missing any
 * required property. isPrivate is the only optional property and defaults to null. equals,
 * hashCode and toString each walk all 34 properties in declaration order, so a new property must
 * be added to all three and to the bitmask checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TorrentProperties {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String savePath;
    public final long creationDate;
    public final long pieceSize;
    public final String comment;
    public final long totalWasted;
    public final long totalUploaded;
    public final long totalUploadedSession;
    public final long totalDownloaded;
    public final long totalDownloadedSession;
    public final long upLimit;
    public final long dlLimit;
    public final long timeElapsed;
    public final long seedingTime;
    public final int nbConnections;
    public final int nbConnectionsLimit;
    /**
     * The only float property; equals compares it with Float.compare rather than ==.
     */
    public final float shareRatio;
    public final long additionDate;
    public final long completionDate;
    public final String createdBy;
    public final long dlSpeedAvg;
    public final long dlSpeed;
    public final long eta;
    public final long lastSeen;
    public final int peers;
    public final int peersTotal;
    public final int piecesHave;
    public final int piecesNum;
    public final long reannounce;
    public final int seeds;
    public final int seedsTotal;
    public final long totalSize;
    public final long upSpeedAvg;
    public final long upSpeed;
    /**
     * Null whenever the serialized input lacked this property.
     */
    public final Boolean isPrivate;

    /**
     * seen0 and seen1 are presence bitmasks: bit k of seen0 stands for property k+1, so bits 0 to
     * 31 cover savePath through upSpeedAvg. Bit 0 of seen1 stands for upSpeed and bit 1 for
     * isPrivate.
     */
    public TorrentProperties(int seen0, int seen1, String savePath, long creationDate, long pieceSize, String comment, long totalWasted, long totalUploaded, long totalUploadedSession, long totalDownloaded, long totalDownloadedSession, long upLimit, long dlLimit, long timeElapsed, long seedingTime, int nbConnections, int nbConnectionsLimit, float shareRatio, long additionDate, long completionDate, String createdBy, long dlSpeedAvg, long dlSpeed, long eta, long lastSeen, int peers, int peersTotal, int piecesHave, int piecesNum, long reannounce, int seeds, int seedsTotal, long totalSize, long upSpeedAvg, long upSpeed, Boolean isPrivate) {
        // Every field except isPrivate is required.
        if (((1 != (seen1 & 1) ? 1 : 0) | (-1 != seen0 ? 1 : 0)) != 0) {
            // Passes the masks actually seen and the expected masks {-1, 1} with the serializer's
            // descriptor; the helper builds the missing-field exception from them. seen0 = -1
            // means all 32 bits are set, and seen1 = 2 fails because bit 0 (upSpeed) is clear.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{-1, 1}, TorrentPropertiesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.savePath = savePath;
        this.creationDate = creationDate;
        this.pieceSize = pieceSize;
        this.comment = comment;
        this.totalWasted = totalWasted;
        this.totalUploaded = totalUploaded;
        this.totalUploadedSession = totalUploadedSession;
        this.totalDownloaded = totalDownloaded;
        this.totalDownloadedSession = totalDownloadedSession;
        this.upLimit = upLimit;
        this.dlLimit = dlLimit;
        this.timeElapsed = timeElapsed;
        this.seedingTime = seedingTime;
        this.nbConnections = nbConnections;
        this.nbConnectionsLimit = nbConnectionsLimit;
        this.shareRatio = shareRatio;
        this.additionDate = additionDate;
        this.completionDate = completionDate;
        this.createdBy = createdBy;
        this.dlSpeedAvg = dlSpeedAvg;
        this.dlSpeed = dlSpeed;
        this.eta = eta;
        this.lastSeen = lastSeen;
        this.peers = peers;
        this.peersTotal = peersTotal;
        this.piecesHave = piecesHave;
        this.piecesNum = piecesNum;
        this.reannounce = reannounce;
        this.seeds = seeds;
        this.seedsTotal = seedsTotal;
        this.totalSize = totalSize;
        this.upSpeedAvg = upSpeedAvg;
        this.upSpeed = upSpeed;
        // Bit 1 clear means isPrivate was absent, so the field is null whatever argument was
        // passed: seen1 = 1 gives null, while seen1 = 3 keeps the argument.
        if ((seen1 & 2) == 0) {
            this.isPrivate = null;
        } else {
            this.isPrivate = isPrivate;
        }
    }

    /**
     * Compares every property in declaration order and returns false at the first difference.
     * Object properties go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if (this == object) return true;
        if (!(object instanceof TorrentProperties)) return false;
        TorrentProperties other = (TorrentProperties) object;
        equals = Intrinsics.areEqual(savePath, other.savePath);
        if (!equals) return false;
        if (creationDate != other.creationDate) return false;
        if (pieceSize != other.pieceSize) return false;
        equals = Intrinsics.areEqual(comment, other.comment);
        if (!equals) return false;
        if (totalWasted != other.totalWasted) return false;
        if (totalUploaded != other.totalUploaded) return false;
        if (totalUploadedSession != other.totalUploadedSession) return false;
        if (totalDownloaded != other.totalDownloaded) return false;
        if (totalDownloadedSession != other.totalDownloadedSession) return false;
        if (upLimit != other.upLimit) return false;
        if (dlLimit != other.dlLimit) return false;
        if (timeElapsed != other.timeElapsed) return false;
        if (seedingTime != other.seedingTime) return false;
        if (nbConnections != other.nbConnections) return false;
        if (nbConnectionsLimit != other.nbConnectionsLimit) return false;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==.
        if (Float.compare(shareRatio, other.shareRatio) != 0) return false;
        if (additionDate != other.additionDate) return false;
        if (completionDate != other.completionDate) return false;
        equals = Intrinsics.areEqual(createdBy, other.createdBy);
        if (!equals) return false;
        if (dlSpeedAvg != other.dlSpeedAvg) return false;
        if (dlSpeed != other.dlSpeed) return false;
        if (eta != other.eta) return false;
        if (lastSeen != other.lastSeen) return false;
        if (peers != other.peers) return false;
        if (peersTotal != other.peersTotal) return false;
        if (piecesHave != other.piecesHave) return false;
        if (piecesNum != other.piecesNum) return false;
        if (reannounce != other.reannounce) return false;
        if (seeds != other.seeds) return false;
        if (seedsTotal != other.seedsTotal) return false;
        if (totalSize != other.totalSize) return false;
        if (upSpeedAvg != other.upSpeedAvg) return false;
        if (upSpeed != other.upSpeed) return false;
        equals = Intrinsics.areEqual(isPrivate, other.isPrivate);
        if (!equals) return false;
        return true;
    }

    /**
     * Folds the properties with multiplier 31 in the same order as equals. savePath.hashCode is
     * called directly, so this needs a non-null savePath. The helpers differ in argument order:
     * hashLong and hashString take (accumulator, 31, value), while hashInt and hashFloat take
     * (value, accumulator, 31). Keep each call's order when adding a property.
     */
    @Override
    public final int hashCode() {
        int hash = DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashString(DataClassHelpers.hashLong(DataClassHelpers.hashLong(savePath.hashCode() * 31, 31, creationDate),
                31, pieceSize), 31, comment), 31, totalWasted), 31, totalUploaded), 31, totalUploadedSession), 31, totalDownloaded), 31, totalDownloadedSession), 31, upLimit), 31, dlLimit), 31, timeElapsed), 31, seedingTime);
        int withConnections = DataClassHelpers.hashInt(nbConnections, hash, 31);
        int withConnectionsLimit = DataClassHelpers.hashInt(nbConnectionsLimit, withConnections, 31);
        int withSpeeds = DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashString(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashFloat(shareRatio, withConnectionsLimit, 31), 31, additionDate), 31, completionDate), 31, createdBy), 31, dlSpeedAvg), 31, dlSpeed), 31,
                eta), 31, lastSeen);
        int withPeers = DataClassHelpers.hashInt(peers, withSpeeds, 31);
        int withPeersTotal = DataClassHelpers.hashInt(peersTotal, withPeers, 31);
        int withPiecesHave = DataClassHelpers.hashInt(piecesHave, withPeersTotal, 31);
        int withReannounce = DataClassHelpers.hashLong(DataClassHelpers.hashInt(piecesNum, withPiecesHave, 31), 31, reannounce);
        int withSeeds = DataClassHelpers.hashInt(seeds, withReannounce, 31);
        int withTotals = DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashInt(seedsTotal, withSeeds, 31), 31, totalSize), 31, upSpeedAvg), 31, upSpeed);
        Boolean privateFlag = isPrivate;
        // A null isPrivate adds 0; otherwise Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return withTotals + (privateFlag == null ? 0 : privateFlag.hashCode());
    }

    /**
     * Renders TorrentProperties(name=value, ...) in declaration order; StringBuilder.append prints
     * a null string or a null isPrivate as "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TorrentProperties(savePath=");
        builder.append(this.savePath);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", pieceSize=");
        builder.append(this.pieceSize);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", totalWasted=");
        builder.append(this.totalWasted);
        builder.append(", totalUploaded=");
        builder.append(this.totalUploaded);
        builder.append(", totalUploadedSession=");
        builder.append(this.totalUploadedSession);
        builder.append(", totalDownloaded=");
        builder.append(this.totalDownloaded);
        builder.append(", totalDownloadedSession=");
        builder.append(this.totalDownloadedSession);
        builder.append(", upLimit=");
        builder.append(this.upLimit);
        builder.append(", dlLimit=");
        builder.append(this.dlLimit);
        builder.append(", timeElapsed=");
        builder.append(this.timeElapsed);
        builder.append(", seedingTime=");
        builder.append(this.seedingTime);
        builder.append(", nbConnections=");
        builder.append(this.nbConnections);
        builder.append(", nbConnectionsLimit=");
        builder.append(this.nbConnectionsLimit);
        builder.append(", shareRatio=");
        builder.append(this.shareRatio);
        builder.append(", additionDate=");
        builder.append(this.additionDate);
        builder.append(", completionDate=");
        builder.append(this.completionDate);
        builder.append(", createdBy=");
        builder.append(this.createdBy);
        builder.append(", dlSpeedAvg=");
        builder.append(this.dlSpeedAvg);
        builder.append(", dlSpeed=");
        builder.append(this.dlSpeed);
        builder.append(", eta=");
        builder.append(this.eta);
        builder.append(", lastSeen=");
        builder.append(this.lastSeen);
        builder.append(", peers=");
        builder.append(this.peers);
        builder.append(", peersTotal=");
        builder.append(this.peersTotal);
        builder.append(", piecesHave=");
        builder.append(this.piecesHave);
        builder.append(", piecesNum=");
        builder.append(this.piecesNum);
        builder.append(", reannounce=");
        builder.append(this.reannounce);
        builder.append(", seeds=");
        builder.append(this.seeds);
        builder.append(", seedsTotal=");
        builder.append(this.seedsTotal);
        builder.append(", totalSize=");
        builder.append(this.totalSize);
        builder.append(", upSpeedAvg=");
        builder.append(this.upSpeedAvg);
        builder.append(", upSpeed=");
        builder.append(this.upSpeed);
        builder.append(", isPrivate=");
        builder.append(this.isPrivate);
        builder.append(")");
        return builder.toString();
    }
}
