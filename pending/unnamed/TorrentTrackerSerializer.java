package unnamed;

public final class TorrentTrackerSerializer implements GeneratedSerializer {
	
	private static final SerialDescriptor descriptor;
	public static final TorrentTrackerSerializer INSTANCE;
    
    public TorrentTrackerSerializer() {
    }

	static {
		TorrentTrackerSerializer serializer = new TorrentTrackerSerializer();
		INSTANCE = serializer;
		// Indices 0 to 7 follow this order; only msg is optional.
		PluginGeneratedSerialDescriptor lp = new PluginGeneratedSerialDescriptor("qbittorrent.models.TorrentTracker", serializer, 8);
		lp.addElement("url", false);
		lp.addElement("status", false);
		lp.addElement("tier", false);
		lp.addElement("num_peers", false);
		lp.addElement("num_seeds", false);
		lp.addElement("num_leeches", false);
		lp.addElement("num_downloaded", false);
		lp.addElement("msg", true);
		descriptor = lp;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = TorrentTrackerSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		Serializer[] childSerializers = TorrentTracker.childSerializers;
		String url = null;
		String msg = null;
		int status = 0;
		int tier = 0;
		int numPeers = 0;
		int numSeeds = 0;
		int numLeeches = 0;
		int numDownloaded = 0;
		int reading = 1;
		int mask = 0;
		// Each decoded element sets its bit in mask.
		while (reading != 0) {
			int index = composite.decodeElementIndex(descriptor);
			switch (index) {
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
					// tier uses a custom child serializer and is unboxed from Number, so the input
					// does not have to be a plain int element.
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
				default:
					throw new UnknownFieldException(index);
			}
		}
		composite.endStructure(descriptor);
		// The mask tells the constructor which elements arrived, including whether msg needs its
		// default.
		return new TorrentTracker(mask, url, status, tier, numPeers, numSeeds, numLeeches, numDownloaded, msg);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Serializer[] childSerializers = TorrentTracker.childSerializers;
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
		tracker.getClass();
		SerialDescriptor descriptor = TorrentTrackerSerializer.descriptor;
		StructureEncoder composite = encoder.beginStructure(descriptor);
		Serializer[] childSerializers = TorrentTracker.childSerializers;
		String url = tracker.url;
		String msg = tracker.msg;
		composite.encodeString(descriptor, 0, url);
		composite.encodeInt(1, tracker.status, descriptor);
		composite.encodeSerializable(descriptor, 2, (KSerializer) childSerializers[2].getValue(), tracker.tier);
		composite.encodeInt(3, tracker.numPeers, descriptor);
		composite.encodeInt(4, tracker.numSeeds, descriptor);
		composite.encodeInt(5, tracker.numLeeches, descriptor);
		composite.encodeInt(6, tracker.numDownloaded, descriptor);
		// The message is optional and skipped when empty unless defaults are requested.
		if (composite.shouldEncodeDefaults(descriptor) || !OidMatcher.areEqual(msg, "")) {
			composite.encodeString(descriptor, 7, msg);
		}
		composite.endStructure(descriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
