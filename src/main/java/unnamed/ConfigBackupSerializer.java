/*
 * Reads and writes ConfigBackup as a six-element structure in a fixed index order. The descriptor,
 * childSerializers, deserialize and serialize all use the same indices, and they share the lazily
 * created element serializers held in ConfigBackup.lazySerializers. Decoding gathers each element
 * that appears and records its presence in a bit field that is passed to the ConfigBackup
 * constructor with the values. Encoding always writes servers, but writes the other elements only
 * when the format asks for defaults or the value is not the empty default.
 */
package unnamed;

import dev.welteria.qbit.data.models.AppPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConfigBackupSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is declared before the static block, and static initialisation runs in textual
     * order, so the descriptor receives a non-null serializer. Moving the block above this line
     * would pass null.
     */
    public static final ConfigBackupSerializer INSTANCE = new ConfigBackupSerializer();

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.example.qbit.data.backup.ConfigBackup", INSTANCE, 6);
        // The boolean marks whether an element is optional, so servers is the only element a
        // decoded input is expected to contain.
        generated.addElement("servers", false);
        generated.addElement("preferences", true);
        generated.addElement("preferenceGroups", true);
        generated.addElement("categoryColors", true);
        generated.addElement("privacyPreferences", true);
        generated.addElement("autoCategoryColors", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy serversSerializer = ConfigBackup.lazySerializers[0];
        // Array positions must match element indices. Entries 1 and 4 both use
        // AppPreferences' serializer. The wrapped entries are the elements decoded as nullable;
        // entries 0 and 2 are not wrapped.
        KSerializer[] cast = {(KSerializer) serversSerializer.getValue(), BuiltinSerializersKt.getNullable(AppPreferences.Companion.serializer()), (KSerializer) ConfigBackup.lazySerializers[2].getValue(), BuiltinSerializersKt.getNullable((KSerializer) ConfigBackup.lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable(AppPreferences.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) ConfigBackup.lazySerializers[5].getValue())};
        return cast;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] serializers;
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        serializers = ConfigBackup.lazySerializers;
        List servers = null;
        AppPreferences preferences = null;
        Set set = null;
        Map map = null;
        AppPreferences privacyPreferences = null;

        Set autoCategoryColors = null;
        boolean reading = true;
        int bitField = 0;
        // The loop reads elements in whatever order the input supplies them until
        // decodeElementIndex returns -1, the library's done marker.
        while (reading) {
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each decode passes in the value already read for that element, so a repeated
                    // element is decoded with the earlier value as its previous value rather than
                    // starting afresh.
                    servers = (List) beginStructure.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), servers);
                    // Element i sets bit 1<<i. For example, an input holding only servers and
                    // categoryColors gives 1|8 = 9.
                    bitField |= 1;
                    break;
                case 1:
                    preferences = (AppPreferences) beginStructure.decodeNullableSerializableElement(desc, 1, AppPreferences.Companion.serializer(), preferences);
                    bitField |= 2;
                    break;
                case 2:
                    set = (Set) beginStructure.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), set);
                    bitField |= 4;
                    break;
                case 3:
                    map = (Map) beginStructure.decodeNullableSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), map);
                    bitField |= 8;
                    break;
                case 4:
                    privacyPreferences = (AppPreferences) beginStructure.decodeNullableSerializableElement(desc, 4, AppPreferences.Companion.serializer(), privacyPreferences);
                    bitField |= 16;
                    break;
                case 5:
                    autoCategoryColors = (Set) beginStructure.decodeNullableSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), autoCategoryColors);
                    bitField |= 32;
                    break;
                default:
                    // Any index outside -1..5 is rejected here, including the library's
                    // unknown-name code, so input with extra keys fails unless the format skips
                    // them before this point.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(desc);
        // Elements that never appeared are passed as null, and the bit field tells them apart from
        // elements decoded as null.
        return new ConfigBackup(bitField, servers, preferences, set, map, privacyPreferences, autoCategoryColors);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConfigBackup self = (ConfigBackup) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        Lazy[] serializers = ConfigBackup.lazySerializers;
        // servers is required, so it is written unconditionally and without a nullable wrapper.
        beginStructure.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), self.servers);
        // Elements 1, 3, 4 and 5 are omitted when null unless the format is set to encode
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || self.preferences != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, AppPreferences.Companion.serializer(), self.preferences);
        }
        // preferenceGroups is checked with Intrinsics.areEqual against the empty set rather than
        // against null.
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.preferenceGroups, SetsKt.emptySet())) {
            // An empty set is omitted unless the format requests defaults, and any other set is
            // written.
            beginStructure.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), self.preferenceGroups);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || self.categoryColors != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), self.categoryColors);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || self.privacyPreferences != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, AppPreferences.Companion.serializer(), self.privacyPreferences);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || self.autoCategoryColors != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), self.autoCategoryColors);
        }
        // Elements are written in index order, which matches the order of the descriptor's
        // elements.
        beginStructure.endStructure(desc);
    }
}
