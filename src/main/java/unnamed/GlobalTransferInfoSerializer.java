/*
 * Encodes and decodes GlobalTransferInfo with kotlinx.serialization through a fixed eleven-element
 * descriptor whose element names are the wire keys, such as "dl_info_speed". The static block
 * creates the single INSTANCE and then the descriptor. deserialize accepts elements in whatever
 * order the decoder reports them, records each in a bit mask, and hands that mask to the
 * GlobalTransferInfo constructor. serialize always writes the first eight elements and writes the
 * last three only when needed. childSerializers lists per-element serializers in descriptor order,
 * taking element 7 from GlobalTransferInfo's lazy table.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GlobalTransferInfoSerializer implements GeneratedSerializer {
	
	/**
	 * Element indices in this descriptor are the indices that deserialize's switch and serialize's
	 * encode calls rely on; reordering the addElement calls would shift every one of them.
	 */
	private static final SerialDescriptor descriptor;
	public static final GlobalTransferInfoSerializer INSTANCE;
    
    public GlobalTransferInfoSerializer() {
    }

	static {
		// The descriptor is given this serializer, so the instance has to exist before the
		// descriptor is built.
		GlobalTransferInfoSerializer serializer = new GlobalTransferInfoSerializer();
		INSTANCE = serializer;
		// The count of 11 must match the eleven addElement calls below.
		PluginGeneratedSerialDescriptor lp = new PluginGeneratedSerialDescriptor("qbittorrent.models.GlobalTransferInfo", serializer, 11);
		lp.addElement("dl_info_speed", false);
		lp.addElement("dl_info_data", false);
		lp.addElement("up_info_speed", false);
		lp.addElement("up_info_data", false);
		lp.addElement("dl_rate_limit", false);
		lp.addElement("up_rate_limit", false);
		lp.addElement("dht_nodes", false);
		lp.addElement("connection_status", false);
		// The true flag marks queueing, use_alt_speed_limits and refresh_interval as optional; the
		// first eight elements are required.
		lp.addElement("queueing", true);
		lp.addElement("use_alt_speed_limits", true);
		lp.addElement("refresh_interval", true);
		descriptor = lp;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = GlobalTransferInfoSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		// Only slot 7 (connection status) of this table is read; calling getValue on its Lazy
		// creates that serializer on first use.
		Lazy[] childSerializers = GlobalTransferInfo.childSerializers;
		ConnectionStatus connectionStatus = null;
		boolean queueing = false;
		long dlInfoSpeed = 0L;
		long dlInfoData = 0L;
		long upInfoSpeed = 0L;
		long upInfoData = 0L;
		long dlRateLimit = 0L;
		long upRateLimit = 0L;
		long refreshInterval = 0L;
		int nodes = 0;
		// Holds 1 while the loop should continue and is set to 0 once the decoder signals the end.
		int reading = 1;
		boolean useAltSpeedLimits = false;
		// Bit n stands for element n. For example, a payload carrying every key except
		// refresh_interval leaves mask = 1023 (bits 0 to 9), with bit 1024 clear.
		int mask = 0;

		// Each decoded element sets its bit in mask.
		while (reading != 0) {
			int index = composite.decodeElementIndex(descriptor);
			switch (index) {
				// -1 is CompositeDecoder.DECODE_DONE: no more elements follow.
				case -1:
					reading = 0;
					break;
				case 0:
					dlInfoSpeed = composite.decodeLongElement(descriptor, 0);
					mask |= 1;
					break;
				case 1:
					dlInfoData = composite.decodeLongElement(descriptor, 1);
					mask |= 2;
					break;
				case 2:
					upInfoSpeed = composite.decodeLongElement(descriptor, 2);
					mask |= 4;
					break;
				case 3:
					upInfoData = composite.decodeLongElement(descriptor, 3);
					mask |= 8;
					break;
				case 4:
					dlRateLimit = composite.decodeLongElement(descriptor, 4);
					mask |= 16;
					break;
				case 5:
					upRateLimit = composite.decodeLongElement(descriptor, 5);
					mask |= 32;
					break;
				case 6:
					nodes = composite.decodeIntElement(descriptor, 6);
					mask |= 64;
					break;
				case 7:
					// The previously decoded value (null the first time) is passed as the old
					// value, so a repeated key is decoded with the earlier result available.
					connectionStatus = (ConnectionStatus) composite.decodeSerializableElement(descriptor, 7, (KSerializer) childSerializers[7].getValue(), connectionStatus);
					mask |= 128;
					break;
				case 8:
					queueing = composite.decodeBooleanElement(descriptor, 8);
					mask |= 256;
					break;
				case 9:
					useAltSpeedLimits = composite.decodeBooleanElement(descriptor, 9);
					mask |= 512;
					break;
				case 10:
					refreshInterval = composite.decodeLongElement(descriptor, 10);
					mask |= 1024;
					break;
				// Indices outside 0 to 10 raise UnknownFieldException. A repeated primitive key
				// simply overwrites its local and sets the same bit again.
				default:
					throw new UnknownFieldException(index);
			}
		}

		// The structure is closed before the object is built, so the decoder finishes consuming
		// its input first.
		composite.endStructure(descriptor);
		// The mask tells the constructor which elements were actually read; locals for absent
		// elements still hold 0, false or null.
		return new GlobalTransferInfo(mask, dlInfoSpeed, dlInfoData, upInfoSpeed, upInfoData, dlRateLimit, upRateLimit, nodes, connectionStatus, queueing, useAltSpeedLimits, refreshInterval);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] childSerializers = GlobalTransferInfo.childSerializers;
		// The array order must follow the descriptor indices 0 to 10.
		return (KSerializer[]) (new KSerializer[]{
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			(KSerializer) childSerializers[7].getValue(),
			BooleanSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			LongSerializer.INSTANCE
		});
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		GlobalTransferInfo info = (GlobalTransferInfo) value;
		// getClass throws NullPointerException for a null value before any output is started.
		info.getClass();
		SerialDescriptor descriptor = GlobalTransferInfoSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		Lazy[] childSerializers = GlobalTransferInfo.childSerializers;
		long dlInfoSpeed = info.dlInfoSpeed;
		// These three optional values are read up front for the default checks below.
		long refreshInterval = info.refreshInterval;
		boolean useAltSpeedLimits = info.useAltSpeedLimits;
		boolean queueing = info.queueing;
		composite.encodeLongElement(descriptor, 0, dlInfoSpeed);
		composite.encodeLongElement(descriptor, 1, info.dlInfoData);
		composite.encodeLongElement(descriptor, 2, info.upInfoSpeed);
		composite.encodeLongElement(descriptor, 3, info.upInfoData);
		composite.encodeLongElement(descriptor, 4, info.dlRateLimit);
		composite.encodeLongElement(descriptor, 5, info.upRateLimit);
		composite.encodeIntElement(descriptor, 6, info.dhtNodes);
		composite.encodeSerializableElement(descriptor, 7, (KSerializer) childSerializers[7].getValue(), info.connectionStatus);
		// Optional elements are written only when defaults are requested or the value differs from its default.
		if (composite.shouldEncodeElementDefault(descriptor, 8) || queueing) {
			composite.encodeBooleanElement(descriptor, 8, queueing);
		}
		if (composite.shouldEncodeElementDefault(descriptor, 9) || useAltSpeedLimits) {
			composite.encodeBooleanElement(descriptor, 9, useAltSpeedLimits);
		}
		// For refresh_interval the compared value is -1. A value such as 5000 is always written,
		// while -1 is written only when the format asks for defaults.
		if (composite.shouldEncodeElementDefault(descriptor, 10) || refreshInterval != -1L) {
			composite.encodeLongElement(descriptor, 10, refreshInterval);
		}
		composite.endStructure(descriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
