package unnamed;

import dev.welteria.qbit.data.models.AppPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigBackupSerializer implements GeneratedCodec {
    private static final StructureDescriptor descriptor;
    public static final ConfigBackupSerializer INSTANCE = new ConfigBackupSerializer();

    static {
        // Element order fixes indices 0–5, which childSerializers, deserialize and serialize all
        // rely on, so reorder them together. servers is the only element added with false, and
        // serialize writes it unconditionally.
        GeneratedDescriptor generated = new GeneratedDescriptor("dev.example.qbit.data.backup.ConfigBackup", INSTANCE, 6);
        generated.addElement("servers", false);
        generated.addElement("preferences", true);
        generated.addElement("preferenceGroups", true);
        generated.addElement("categoryColors", true);
        generated.addElement("privacyPreferences", true);
        generated.addElement("autoCategoryColors", true);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyRef serversSerializer = ConfigBackup.lazySerializers[0];
        // Array positions must match element indices. Entries 1 and 4 both use
        // AppPreferencesSerializer. The wrapped entries are the elements decoded as nullable;
        // entries 0 and 2 are not wrapped.
        ValueSerializer[] cast = {(ValueSerializer) serversSerializer.getValue(), TorrentHelpersKt.wrapUnlessSafe(AppPreferencesSerializer.INSTANCE), (ValueSerializer) ConfigBackup.lazySerializers[2].getValue(), TorrentHelpersKt.wrapUnlessSafe((ValueSerializer) ConfigBackup.lazySerializers[3].getValue()), TorrentHelpersKt.wrapUnlessSafe(AppPreferencesSerializer.INSTANCE), TorrentHelpersKt.wrapUnlessSafe((ValueSerializer) ConfigBackup.lazySerializers[5].getValue())};
        return cast;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        LazyRef[] serializers;
        StructureDescriptor desc = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(desc);
        serializers = ConfigBackup.lazySerializers;
        List servers = null;
        AppPreferences preferences = null;
        Set set = null;
        Map map = null;
        AppPreferences privacyPreferences = null;

        Set autoCategoryColors = null;
        boolean reading = true;
        // Each decoded element sets bit 1 << index. For example, reading servers and
        // categoryColors gives 1 | 8 = 9. The mask is passed to ConfigBackup along with the
        // fields.
        int bitField = 0;
        while (reading) {
            // Elements may arrive in any order. -1 ends the loop, and any index outside 0..5
            // throws. A repeated element receives the previously decoded value as its old value.
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    servers = (List) beginStructure.decodeSerializableElement(desc, 0, (ValueSerializer) serializers[0].getValue(), servers);
                    bitField |= 1;
                    break;
                case 1:
                    preferences = (AppPreferences) beginStructure.decodeNullableSerializableElement(desc, 1, AppPreferencesSerializer.INSTANCE, preferences);
                    bitField |= 2;
                    break;
                case 2:
                    set = (Set) beginStructure.decodeSerializableElement(desc, 2, (ValueSerializer) serializers[2].getValue(), set);
                    bitField |= 4;
                    break;
                case 3:
                    map = (Map) beginStructure.decodeNullableSerializableElement(desc, 3, (ValueSerializer) serializers[3].getValue(), map);
                    bitField |= 8;
                    break;
                case 4:
                    privacyPreferences = (AppPreferences) beginStructure.decodeNullableSerializableElement(desc, 4, AppPreferencesSerializer.INSTANCE, privacyPreferences);
                    bitField |= 16;
                    break;
                case 5:
                    autoCategoryColors = (Set) beginStructure.decodeNullableSerializableElement(desc, 5, (ValueSerializer) serializers[5].getValue(), autoCategoryColors);
                    bitField |= 32;
                    break;
                default:
                    throw new UnknownIndexException(index);
            }
        }
        // Must run after the loop and before the object is built, so the decoder sees the
        // structure closed.
        beginStructure.endStructure(desc);
        return new ConfigBackup(bitField, servers, preferences, set, map, privacyPreferences, autoCategoryColors);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ConfigBackup self = (ConfigBackup) obj;
        StructureDescriptor desc = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(desc);
        LazyRef[] serializers = ConfigBackup.lazySerializers;
        // servers has no default check and is always written.
        beginStructure.encodeSerializableElement(desc, 0, (ValueSerializer) serializers[0].getValue(), self.servers);
        // Optional elements are written only when defaults are requested or the value differs from
        // its default. That default is null for every element except preferenceGroups.
        if (beginStructure.shouldEncodeElementDefault(desc) || self.preferences != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, AppPreferencesSerializer.INSTANCE, self.preferences);
        }
        // preferenceGroups is checked with iy1.l against EmptySetSingleton.INSTANCE rather than
        // against null.
        if (beginStructure.shouldEncodeElementDefault(desc) || !iy1.l(self.preferenceGroups, EmptySetSingleton.INSTANCE)) {
            beginStructure.encodeSerializableElement(desc, 2, (ValueSerializer) serializers[2].getValue(), self.preferenceGroups);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || self.categoryColors != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, (ValueSerializer) serializers[3].getValue(), self.categoryColors);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || self.privacyPreferences != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, AppPreferencesSerializer.INSTANCE, self.privacyPreferences);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || self.autoCategoryColors != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, (ValueSerializer) serializers[5].getValue(), self.autoCategoryColors);
        }
        beginStructure.endStructure(desc);
    }
}
