/*
 * Encodes and decodes ServerViewPrefs as a structure of seven elements described by one static
 * descriptor. Deserialize reads element indices until the decoder returns -1. It records in a
 * bitmask which indices were seen, then passes that mask to the ServerViewPrefs constructor.
 * Serialize opens a structure, lets ServerViewPrefs.write$Self$app write the fields, and closes
 * the structure.
 */
package unnamed;

import dev.welteria.qbit.data.models.ServerViewPrefs;

import java.util.Set;

public final class ServerViewPrefsSerializer implements ModelSerializer {
    /**
     * This is initialized before the static block runs, so the descriptor receives a non-null
     * INSTANCE. Moving this field below the block would pass null.
     */
    public static final ServerViewPrefsSerializer INSTANCE = new ServerViewPrefsSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order of the addElement calls fixes indices 0 to 6, which deserialize and
        // getChildSerializers both rely on. The count 7 must match the number of elements added.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.welteria.qbit.data.models.ServerViewPrefs", INSTANCE, 7);
        generatedDescriptor.addElement("sortOptionName", true);
        generatedDescriptor.addElement("sortDirectionAsc", true);
        generatedDescriptor.addElement("filterStateName", true);
        generatedDescriptor.addElement("filterCategory", true);
        generatedDescriptor.addElement("filterTracker", true);
        generatedDescriptor.addElement("filterTags", true);
        generatedDescriptor.addElement("filterUntagged", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        LazyValue[] childSerializers;
        int i;
        TypeDescriptor typeDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(typeDescriptor);
        childSerializers = ServerViewPrefs.$childSerializers;
        String str = null;
        boolean z = false;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Set set = null;
        boolean z2 = false;
        boolean z3 = true;
        // Bit n is set once element n has been decoded. For example, reading only elements 0 and 5
        // gives 1 | 32 = 33.
        int i3 = 0;
        while (z3) {
            // -1 ends the loop. Any index outside 0 to 6 throws UnknownElementException.
            int m = structure.decodeElementIndex(typeDescriptor);
            switch (m) {
                case -1:
                    z3 = false;
                    break;
                case 0:
                    i = i3 | 1;
                    str = structure.decodeStringElement(typeDescriptor, 0);
                    i3 = i;
                    break;
                case 1:
                    z = structure.decodeBooleanElement(typeDescriptor, 1);
                    i = i3 | 2;
                    i3 = i;
                    break;
                case 2:
                    str2 = structure.decodeStringElement(typeDescriptor, 2);
                    i = i3 | 4;
                    i3 = i;
                    break;
                case 3:
                    // Elements 3 and 4 are nullable strings. Each call receives the previously
                    // decoded value, which is null if the element has not been read yet.
                    str3 = (String) structure.decodeNullableElement(typeDescriptor, 3, StringValueSerializer.INSTANCE, str3);
                    i = i3 | 8;
                    i3 = i;
                    break;
                case 4:
                    str4 = (String) structure.decodeNullableElement(typeDescriptor, 4, StringValueSerializer.INSTANCE, str4);
                    i = i3 | 16;
                    i3 = i;
                    break;
                case 5:
                    // The set uses the lazily resolved child serializer at index 5 of
                    // ServerViewPrefs.$childSerializers.
                    set = (Set) structure.decodeElement(typeDescriptor, 5, (ValueSerializer) childSerializers[5].getValue(), set);
                    i = i3 | 32;
                    i3 = i;
                    break;
                case 6:
                    z2 = structure.decodeBooleanElement(typeDescriptor, 6);
                    i = i3 | 64;
                    i3 = i;
                    break;
                default:
                    throw new UnknownElementException(m);
            }
        }
        structure.endStructure(typeDescriptor);
        // Elements that were not read are passed as null or false, alongside the mask that shows
        // which ones were present. The trailing null is the last constructor argument.
        return new ServerViewPrefs(i3, str, z, str2, str3, str4, set, z2, null);
    }

    @Override
    public final ValueSerializer[] getChildSerializers() {
        LazyValue[] childSerializers;
        childSerializers = ServerViewPrefs.$childSerializers;
        // The array order must match the descriptor indices. Only indices 3 and 4 are wrapped as
        // nullable, and index 5 reuses the shared lazy serializer.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable(StringValueSerializer.INSTANCE), (ValueSerializer) childSerializers[5].getValue(), BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(typeDescriptor);
        // All field writes happen between beginStructure and endStructure on the same descriptor.
        ServerViewPrefs.write$Self$app((ServerViewPrefs) obj, structure, typeDescriptor);
        structure.endStructure(typeDescriptor);
    }
}
