/*
 * Holds one snapshot of global transfer figures. The serialization plugin's deserializing
 * constructor builds it, checks a presence mask and fills defaults for optional fields. equals,
 * hashCode and toString cover all eleven fields in declaration order, like a Kotlin data class.
 * Two snapshots are therefore equal only when every figure and flag matches.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GlobalTransferInfo {
    /**
     * Shared static Companion instance of RuleSerializerProvider.
     */
    public static final RuleSerializerProvider Companion = new RuleSerializerProvider();
    /**
     * One slot per property in declaration order; only index 7, connectionStatus, holds a lazy
     * serializer, and the null slots get none from here.
     */
    public static final Lazy[] childSerializers;
    public final long dlInfoSpeed;
    public final long dlInfoData;
    public final long upInfoSpeed;
    public final long upInfoData;
    public final long dlRateLimit;
    public final long upRateLimit;
    public final int dhtNodes;
    public final ConnectionStatus connectionStatus;
    public final boolean queueing;
    public final boolean useAltSpeedLimits;
    /**
     * Set to -1 when absent from the input.
     */
    public final long refreshInterval;

    static {
        // The factory defers the ConnectionStatus serializer lookup until the slot is first read.
        kotlin.jvm.functions.Function0 factory = () -> ConnectionStatus.Companion.serializer();
        // PUBLICATION lets racing threads each run the factory without a lock; the first result
        // stored is the one kept.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null};
    }

    /**
     * Bit i of seenMask is set when property i was present; mask 255 covers bits 0 to 7.
     */
    public GlobalTransferInfo(int seenMask, long dlInfoSpeed, long dlInfoData, long upInfoSpeed, long upInfoData, long dlRateLimit, long upRateLimit, int dhtNodes, ConnectionStatus connectionStatus, boolean queueing, boolean useAltSpeedLimits, long refreshInterval) {
        // The first eight fields are required; the last three fall back to defaults.
        if (255 != (seenMask & 255)) {
            // This reports the missing fields; the throw null after it only satisfies the compiler.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, GlobalTransferInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dlInfoSpeed = dlInfoSpeed;
        this.dlInfoData = dlInfoData;
        this.upInfoSpeed = upInfoSpeed;
        this.upInfoData = upInfoData;
        this.dlRateLimit = dlRateLimit;
        this.upRateLimit = upRateLimit;
        this.dhtNodes = dhtNodes;
        this.connectionStatus = connectionStatus;
        // Bits 8, 9 and 10 (256, 512, 1024) flag queueing, useAltSpeedLimits and refreshInterval.
        // E.g. seenMask 767 is 255 plus 512, so useAltSpeedLimits comes from input while queueing
        // becomes false and refreshInterval -1.
        if ((seenMask & 256) == 0) {
            this.queueing = false;
        } else {
            this.queueing = queueing;
        }
        if ((seenMask & 512) == 0) {
            this.useAltSpeedLimits = false;
        } else {
            this.useAltSpeedLimits = useAltSpeedLimits;
        }
        if ((seenMask & 1024) == 0) {
            this.refreshInterval = -1L;
        } else {
            this.refreshInterval = refreshInterval;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalTransferInfo)) {
            return false;
        }
        GlobalTransferInfo globalTransferInfo = (GlobalTransferInfo) obj;
        if (this.dlInfoSpeed != globalTransferInfo.dlInfoSpeed) {
            return false;
        }
        if (this.dlInfoData != globalTransferInfo.dlInfoData) {
            return false;
        }
        if (this.upInfoSpeed != globalTransferInfo.upInfoSpeed) {
            return false;
        }
        if (this.upInfoData != globalTransferInfo.upInfoData) {
            return false;
        }
        if (this.dlRateLimit != globalTransferInfo.dlRateLimit) {
            return false;
        }
        if (this.upRateLimit != globalTransferInfo.upRateLimit) {
            return false;
        }
        if (this.dhtNodes != globalTransferInfo.dhtNodes) {
            return false;
        }
        if (this.connectionStatus != globalTransferInfo.connectionStatus) {
            return false;
        }
        if (this.queueing != globalTransferInfo.queueing) {
            return false;
        }
        if (this.useAltSpeedLimits != globalTransferInfo.useAltSpeedLimits) {
            return false;
        }
        return this.refreshInterval == globalTransferInfo.refreshInterval;
    }

    @Override
    public final int hashCode() {
        // Chains every field in declaration order through DataClassHelpers with factor 31. It
        // starts from dlInfoSpeed's hash times 31 and adds refreshInterval's hash last. It uses
        // the same fields as equals, so equal objects hash alike.
        return Long.hashCode(this.refreshInterval) + DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((this.connectionStatus.hashCode() + DataClassHelpers.hashInt(this.dhtNodes, DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(Long.hashCode(this.dlInfoSpeed) * 31, 31, this.dlInfoData), 31, this.upInfoSpeed), 31, this.upInfoData), 31, this.dlRateLimit), 31, this.upRateLimit), 31)) * 31, 31, this.queueing), 31, this.useAltSpeedLimits);
    }

    @Override
    public final String toString() {
        // Produces GlobalTransferInfo(dlInfoSpeed=..., ..., refreshInterval=...) in declaration
        // order; each helper call writes a label, a long and the next label.
        StringBuilder builder = DataClassHelpers.startWithLong("GlobalTransferInfo(dlInfoSpeed=", this.dlInfoSpeed, ", dlInfoData=");
        builder.append(this.dlInfoData);
        DataClassHelpers.appendLong(builder, ", upInfoSpeed=", this.upInfoSpeed, ", upInfoData=");
        builder.append(this.upInfoData);
        DataClassHelpers.appendLong(builder, ", dlRateLimit=", this.dlRateLimit, ", upRateLimit=");
        builder.append(this.upRateLimit);
        builder.append(", dhtNodes=");
        builder.append(this.dhtNodes);
        builder.append(", connectionStatus=");
        builder.append(this.connectionStatus);
        builder.append(", queueing=");
        builder.append(this.queueing);
        builder.append(", useAltSpeedLimits=");
        builder.append(this.useAltSpeedLimits);
        builder.append(", refreshInterval=");
        return DataClassHelpers.finishWithLong(this.refreshInterval, ")", builder);
    }

}
