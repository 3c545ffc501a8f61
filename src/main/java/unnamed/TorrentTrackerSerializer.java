/*
 * Encodes and decodes TorrentTracker with kotlinx.serialization through an eight-element
 * descriptor whose element names are the wire keys, with msg the only optional element.
 * deserialize loops over whatever element indices the decoder reports, stores each value and sets
 * its bit in a mask passed to the TorrentTracker constructor. serialize writes the seven required
 * elements in index order and writes msg only when it is not empty or defaults are requested. The
 * tier element goes through a lazily resolved serializer from TorrentTracker's child serializer
 * table in both directions.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TorrentTrackerSerializer implements GeneratedSerializer {
	
	/**
	 * Indices 0 to 7 of this descriptor are the ones used by deserialize's switch,
	 * childSerializers and serialize.
	 */
	private static final SerialDescriptor descriptor;
	public static final TorrentTrackerSerializer INSTANCE;
    
    public TorrentTrackerSerializer() {
    }

	static {
		TorrentTrackerSerializer serializer = new TorrentTrackerSerializer();
		INSTANCE = serializer;
		// The count of 8 must match the eight addElement calls below, and the serializer is
		// created first because the descriptor takes it.
		PluginGeneratedSerialDescriptor lp = new PluginGeneratedSerialDescriptor("qbittorrent.models.TorrentTracker", serializer, 8);
		lp.addElement("url", false);
		lp.addElement("status", false);
		lp.addElement("tier", false);
		lp.addElement("num_peers", false);
		lp.addElement("num_seeds", false);
		lp.addElement("num_leeches", false);
		lp.addElement("num_downloaded", false);
		// The only optional element; all others are flagged required.
		lp.addElement("msg", true);
		descriptor = lp;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = TorrentTrackerSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		// Only slot 2 (tier) of this table is used, resolved through getValue.
		Lazy[] childSerializers = TorrentTracker.childSerializers;
		String url = null;
		String msg = null;
		int status = 0;
		int tier = 0;
		int numPeers = 0;
		int numSeeds = 0;
		int numLeeches = 0;
		int numDownloaded = 0;
		int reading = 1;
		// Bit n marks element n. For example, a payload with every key yields 255, while one
		// without msg yields 127 and leaves msg null.
		int mask = 0;
		// Each decoded element sets its bit in mask.
		while (reading != 0) {
			int index = composite.decodeElementIndex(descriptor);
			switch (index) {
				// -1 is CompositeDecoder.DECODE_DONE and ends the loop.
				case -1:
					reading = 0;
					break;
				case 0:
					url = composite.decodeStringElement(descriptor, 0);
					mask |= 1;
					break;
				case 1:
					status = composite.decodeIntElement(descriptor, 1);
					mask |= 2;
					break;
				case 2:
					// The current tier is boxed as the previous value, and the result is unboxed
					// through Number.intValue, so the child serializer must return a non-null
					// Number.
					tier = ((Number) composite.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), tier)).intValue();
					mask |= 4;
					break;
				case 3:
					numPeers = composite.decodeIntElement(descriptor, 3);
					mask |= 8;
					break;
				case 4:
					numSeeds = composite.decodeIntElement(descriptor, 4);
					mask |= 16;
					break;
				case 5:
					numLeeches = composite.decodeIntElement(descriptor, 5);
					mask |= 32;
					break;
				case 6:
					numDownloaded = composite.decodeIntElement(descriptor, 6);
					mask |= 64;
					break;
				case 7:
					msg = composite.decodeStringElement(descriptor, 7);
					mask |= 128;
					break;
				// Unknown indices raise UnknownFieldException; a repeated key overwrites its
				// earlier value.
				default:
					throw new UnknownFieldException(index);
			}
		}
		composite.endStructure(descriptor);
		// Absent elements arrive as 0 or null, with their mask bits clear.
		return new TorrentTracker(mask, url, status, tier, numPeers, numSeeds, numLeeches, numDownloaded, msg);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] childSerializers = TorrentTracker.childSerializers;
		// The order must follow the descriptor indices; tier's entry is the same lazy serializer
		// used when decoding.
		return (KSerializer[]) (new KSerializer[]{
			StringSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			(KSerializer) childSerializers[2].getValue(),
			IntSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			StringSerializer.INSTANCE
		});
	}

	@Override
	public final void serialize(Encoder encoder, Object object) {
		TorrentTracker tracker = (TorrentTracker) object;
		// getClass throws NullPointerException for a null tracker before encoding begins.
		tracker.getClass();
		SerialDescriptor descriptor = TorrentTrackerSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		Lazy[] childSerializers = TorrentTracker.childSerializers;
		String url = tracker.url;
		// Read up front for the emptiness check that decides whether element 7 is written.
		String msg = tracker.msg;
		composite.encodeStringElement(descriptor, 0, url);
		composite.encodeIntElement(descriptor, 1, tracker.status);
		composite.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), tracker.tier);
		composite.encodeIntElement(descriptor, 3, tracker.numPeers);
		composite.encodeIntElement(descriptor, 4, tracker.numSeeds);
		composite.encodeIntElement(descriptor, 5, tracker.numLeeches);
		composite.encodeIntElement(descriptor, 6, tracker.numDownloaded);
		// The message is optional and skipped when empty unless defaults are requested.
		if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(msg, "")) {
			composite.encodeStringElement(descriptor, 7, msg);
		}
		composite.endStructure(descriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
