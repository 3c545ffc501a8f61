/*
 * Builds a fixed table of field descriptors and field pairs once, when the class is initialized,
 * and exposes them as static finals. Each entry joins a type tag, or in two cases another object,
 * with a builder. evaluateOrFalse is a separate helper that dispatches a read action and turns a
 * missing input or a missing result into Boolean.FALSE.
 */
package unnamed;

public abstract class FieldSchemas {
    /**
     * The Schema fields are all FieldDescriptor values, each built from a first part and a builder
     * with the shared third argument 14.
     */
    public static final FieldDescriptor textFieldSchema;
    public static final FieldDescriptor intFieldSchema;
    public static final FieldDescriptor longFieldSchema;
    public static final FieldDescriptor doubleFieldSchema;
    public static final FieldDescriptor boolFieldSchema;
    public static final FieldDescriptor dateFieldSchema;
    public static final FieldDescriptor timeFieldSchema;
    public static final FieldDescriptor uuidFieldSchema;
    public static final FieldDescriptor enumFieldSchema;
    public static final FieldDescriptor listFieldSchema;
    public static final FieldDescriptor mapFieldSchema;
    public static final FieldDescriptor setFieldSchema;
    public static final FieldDescriptor arrayFieldSchema;
    public static final FieldDescriptor blobFieldSchema;
    public static final FieldDescriptor refFieldSchema;
    /**
     * The Codec fields mix two types: bool, date, list, map and set hold FieldDescriptor values,
     * and the rest hold FieldPair values built from two arguments, so callers must go by each
     * field's declared type.
     */
    public static final FieldPair textFieldCodec;
    public static final FieldPair intFieldCodec;
    public static final FieldPair longFieldCodec;
    public static final FieldPair doubleFieldCodec;
    public static final FieldDescriptor boolFieldCodec;
    public static final FieldDescriptor dateFieldCodec;
    public static final FieldPair timeFieldCodec;
    public static final FieldPair uuidFieldCodec;
    public static final FieldPair enumFieldCodec;
    public static final FieldDescriptor listFieldCodec;
    public static final FieldDescriptor mapFieldCodec;
    public static final FieldDescriptor setFieldCodec;
    public static final FieldPair arrayFieldCodec;
    public static final FieldPair blobFieldCodec;
    public static final FieldPair refFieldCodec;

    static {
        // Across this block the FieldTypeTag arguments cover 0 through 29 with each value used
        // once, the SchemaBuilder arguments cover 11 through 29 once each, and the CodecBuilder
        // arguments cover 0 through 11 once each.
        FieldTypeTag fieldTypeTag = new FieldTypeTag((byte) 0);
        SchemaBuilder schemaBuilder = new SchemaBuilder((byte) 12);
        new FieldDescriptor(fieldTypeTag, schemaBuilder, (byte) 14);
        FieldTypeTag fieldTypeTag2 = new FieldTypeTag((byte) 7);
        SchemaBuilder schemaBuilder2 = new SchemaBuilder((byte) 24);
        // Every static final field here must be assigned exactly once in this block, or the class
        // will not compile.
        textFieldSchema = new FieldDescriptor(fieldTypeTag2, schemaBuilder2, (byte) 14);
        FieldTypeTag fieldTypeTag3 = new FieldTypeTag((byte) 19);
        // The int, long, double, date, time and uuid schemas take a CodecBuilder; every other
        // schema takes a SchemaBuilder as its second argument.
        CodecBuilder codecBuilder = new CodecBuilder((byte) 6);
        intFieldSchema = new FieldDescriptor(fieldTypeTag3, codecBuilder, (byte) 14);
        FieldTypeTag fieldTypeTag4 = new FieldTypeTag((byte) 26);
        CodecBuilder codecBuilder2 = new CodecBuilder((byte) 8);
        longFieldSchema = new FieldDescriptor(fieldTypeTag4, codecBuilder2, (byte) 14);
        FieldTypeTag fieldTypeTag5 = new FieldTypeTag((byte) 28);
        CodecBuilder codecBuilder3 = new CodecBuilder((byte) 9);
        doubleFieldSchema = new FieldDescriptor(fieldTypeTag5, codecBuilder3, (byte) 14);
        FieldTypeTag fieldTypeTag6 = new FieldTypeTag((byte) 5);
        SchemaBuilder schemaBuilder3 = new SchemaBuilder((byte) 21);
        boolFieldSchema = new FieldDescriptor(fieldTypeTag6, schemaBuilder3, (byte) 14);
        FieldTypeTag fieldTypeTag7 = new FieldTypeTag((byte) 16);
        CodecBuilder codecBuilder4 = new CodecBuilder((byte) 2);
        dateFieldSchema = new FieldDescriptor(fieldTypeTag7, codecBuilder4, (byte) 14);
        FieldTypeTag fieldTypeTag8 = new FieldTypeTag((byte) 27);
        CodecBuilder codecBuilder5 = new CodecBuilder((byte) 10);
        timeFieldSchema = new FieldDescriptor(fieldTypeTag8, codecBuilder5, (byte) 14);
        FieldTypeTag fieldTypeTag9 = new FieldTypeTag((byte) 29);
        CodecBuilder codecBuilder6 = new CodecBuilder((byte) 11);
        uuidFieldSchema = new FieldDescriptor(fieldTypeTag9, codecBuilder6, (byte) 14);
        ValidatorBuilder validatorBuilder = new ValidatorBuilder((byte) 0);
        SchemaBuilder schemaBuilder4 = new SchemaBuilder((byte) 11);
        // enumFieldSchema is the one schema whose first argument is a ValidatorBuilder rather than
        // a FieldTypeTag.
        enumFieldSchema = new FieldDescriptor(validatorBuilder, schemaBuilder4, (byte) 14);
        FieldTypeTag fieldTypeTag10 = new FieldTypeTag((byte) 1);
        SchemaBuilder schemaBuilder5 = new SchemaBuilder((byte) 13);
        listFieldSchema = new FieldDescriptor(fieldTypeTag10, schemaBuilder5, (byte) 14);
        FieldTypeTag fieldTypeTag11 = new FieldTypeTag((byte) 2);
        SchemaBuilder schemaBuilder6 = new SchemaBuilder((byte) 14);
        mapFieldSchema = new FieldDescriptor(fieldTypeTag11, schemaBuilder6, (byte) 14);
        FieldTypeTag fieldTypeTag12 = new FieldTypeTag((byte) 3);
        SchemaBuilder schemaBuilder7 = new SchemaBuilder((byte) 15);
        setFieldSchema = new FieldDescriptor(fieldTypeTag12, schemaBuilder7, (byte) 14);
        FieldTypeTag fieldTypeTag13 = new FieldTypeTag((byte) 4);
        SchemaBuilder schemaBuilder8 = new SchemaBuilder((byte) 16);
        arrayFieldSchema = new FieldDescriptor(fieldTypeTag13, schemaBuilder8, (byte) 14);
        FieldTypeTag fieldTypeTag14 = new FieldTypeTag((byte) 6);
        SchemaBuilder schemaBuilder9 = new SchemaBuilder((byte) 17);
        blobFieldSchema = new FieldDescriptor(fieldTypeTag14, schemaBuilder9, (byte) 14);
        FieldTypeTag fieldTypeTag15 = new FieldTypeTag((byte) 8);
        SchemaBuilder schemaBuilder10 = new SchemaBuilder((byte) 18);
        new FieldDescriptor(fieldTypeTag15, schemaBuilder10, (byte) 14);
        FieldTypeTag fieldTypeTag16 = new FieldTypeTag((byte) 9);
        SchemaBuilder schemaBuilder11 = new SchemaBuilder((byte) 19);
        refFieldSchema = new FieldDescriptor(fieldTypeTag16, schemaBuilder11, (byte) 14);
        // textFieldCodec is the one entry built from a FieldKind and a FieldFunction instead of a
        // tag and a builder.
        FieldKind fieldKind = FieldKind.KIND_SIX;
        FieldFunction fieldFunction = FieldFunction.IDENTITY;
        textFieldCodec = new FieldPair(fieldKind, fieldFunction);
        FieldTypeTag fieldTypeTag17 = new FieldTypeTag((byte) 10);
        SchemaBuilder schemaBuilder12 = new SchemaBuilder((byte) 20);
        // FieldPair takes only the two parts, with no third argument like the descriptors' 14.
        intFieldCodec = new FieldPair(fieldTypeTag17, schemaBuilder12);
        FieldTypeTag fieldTypeTag18 = new FieldTypeTag((byte) 11);
        SchemaBuilder schemaBuilder13 = new SchemaBuilder((byte) 22);
        longFieldCodec = new FieldPair(fieldTypeTag18, schemaBuilder13);
        FieldTypeTag fieldTypeTag19 = new FieldTypeTag((byte) 12);
        SchemaBuilder schemaBuilder14 = new SchemaBuilder((byte) 23);
        doubleFieldCodec = new FieldPair(fieldTypeTag19, schemaBuilder14);
        FieldTypeTag fieldTypeTag20 = new FieldTypeTag((byte) 13);
        SchemaBuilder schemaBuilder15 = new SchemaBuilder((byte) 25);
        // Although named as codecs, boolFieldCodec and dateFieldCodec are FieldDescriptor values
        // built exactly like the schema entries.
        boolFieldCodec = new FieldDescriptor(fieldTypeTag20, schemaBuilder15, (byte) 14);
        FieldTypeTag fieldTypeTag21 = new FieldTypeTag((byte) 14);
        SchemaBuilder schemaBuilder16 = new SchemaBuilder((byte) 26);
        dateFieldCodec = new FieldDescriptor(fieldTypeTag21, schemaBuilder16, (byte) 14);
        FieldTypeTag fieldTypeTag22 = new FieldTypeTag((byte) 15);
        SchemaBuilder schemaBuilder17 = new SchemaBuilder((byte) 27);
        timeFieldCodec = new FieldPair(fieldTypeTag22, schemaBuilder17);
        FieldTypeTag fieldTypeTag23 = new FieldTypeTag((byte) 17);
        SchemaBuilder schemaBuilder18 = new SchemaBuilder((byte) 28);
        uuidFieldCodec = new FieldPair(fieldTypeTag23, schemaBuilder18);
        FieldTypeTag fieldTypeTag24 = new FieldTypeTag((byte) 18);
        SchemaBuilder schemaBuilder19 = new SchemaBuilder((byte) 29);
        enumFieldCodec = new FieldPair(fieldTypeTag24, schemaBuilder19);
        FieldTypeTag fieldTypeTag25 = new FieldTypeTag((byte) 20);
        CodecBuilder codecBuilder7 = new CodecBuilder((byte) 0);
        // From here the codec entries switch from SchemaBuilder to CodecBuilder, with type tags 20
        // through 25.
        listFieldCodec = new FieldDescriptor(fieldTypeTag25, codecBuilder7, (byte) 14);
        FieldTypeTag fieldTypeTag26 = new FieldTypeTag((byte) 21);
        CodecBuilder codecBuilder8 = new CodecBuilder((byte) 1);
        mapFieldCodec = new FieldDescriptor(fieldTypeTag26, codecBuilder8, (byte) 14);
        FieldTypeTag fieldTypeTag27 = new FieldTypeTag((byte) 22);
        CodecBuilder codecBuilder9 = new CodecBuilder((byte) 3);
        setFieldCodec = new FieldDescriptor(fieldTypeTag27, codecBuilder9, (byte) 14);
        FieldTypeTag fieldTypeTag28 = new FieldTypeTag((byte) 23);
        CodecBuilder codecBuilder10 = new CodecBuilder((byte) 4);
        // arrayFieldCodec, blobFieldCodec and refFieldCodec are FieldPair values built around a
        // CodecBuilder, while the earlier pairs use a SchemaBuilder.
        arrayFieldCodec = new FieldPair(fieldTypeTag28, codecBuilder10);
        FieldTypeTag fieldTypeTag29 = new FieldTypeTag((byte) 24);
        CodecBuilder codecBuilder11 = new CodecBuilder((byte) 5);
        blobFieldCodec = new FieldPair(fieldTypeTag29, codecBuilder11);
        FieldTypeTag fieldTypeTag30 = new FieldTypeTag((byte) 25);
        CodecBuilder codecBuilder12 = new CodecBuilder((byte) 7);
        refFieldCodec = new FieldPair(fieldTypeTag30, codecBuilder12);
    }

    /**
     * Returns what suspendAction.dispatch gives for readContext and obj. It returns Boolean.FALSE
     * when obj is null, in which case dispatch is never called, and also when dispatch returns
     * null. A non-null result such as a string passes through as is, while a null result looks the
     * same to the caller as a real false.
     */
    public static final Object evaluateOrFalse(Object obj, SuspendAction suspendAction, ReadContext readContext) {
        if (obj != null) {
            Object dispatch = suspendAction.dispatch(readContext, obj);
            if (dispatch != null) {
                return dispatch;
            }
        }
        return Boolean.FALSE;
    }
}
