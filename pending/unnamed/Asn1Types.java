/*
 * Holds shared DerAdapter instances for ASN.1 universal types. Each one is built from a display
 * name, its universal tag number and a codec object. The static initializer pairs Java class
 * references with these adapters and passes the pairs to ListFactory.ofPairs. sequence builds a
 * SEQUENCE adapter from field adapters and two callbacks.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Asn1Types {
    /**
     * The tag numbers follow the ASN.1 universal class: 1 BOOLEAN, 2 INTEGER, 3 BIT STRING, 4
     * OCTET STRING, 5 NULL, 6 OBJECT IDENTIFIER, 12 UTF8String, 19 PrintableString, 22 IA5String,
     * 23 UTCTime, 24 GeneralizedTime.
     */
    public static final DerAdapter BOOLEAN = new DerAdapter("BOOLEAN", 0, 1L, new BasicCodec((byte) 20), false, null, false);
    public static final DerAdapter INTEGER = new DerAdapter("INTEGER", 0, 2L, new BasicCodec((byte) 21), false, null, false);
    /**
     * Shares tag 2 and the name "INTEGER" with INTEGER but carries a ComposeHelper codec, so the
     * two adapters differ only in their codec object.
     */
    public static final DerAdapter BIG_INTEGER = new DerAdapter("INTEGER", 0, 2L, new ComposeHelper((byte) 20), false, null, false);
    public static final DerAdapter BIT_STRING = new DerAdapter("BIT STRING", 0, 3L, new ComposeHelper((byte) 19), false, null, false);
    public static final DerAdapter OCTET_STRING = new DerAdapter("OCTET STRING", 0, 4L, new ComposeHelper((byte) 21), false, null, false);
    public static final DerAdapter NULL = new DerAdapter("NULL", 0, 5L, new PlatformAdapter((byte) 21), false, null, false);
    public static final DerAdapter OBJECT_IDENTIFIER = new DerAdapter("OBJECT IDENTIFIER", 0, 6L, new TextCodec((byte) 21), false, null, false);
    public static final DerAdapter UTF8_STRING = new DerAdapter("UTF8", 0, 12L, new TextCodec((byte) 22), false, null, false);
    public static final DerAdapter PRINTABLE_STRING = new DerAdapter("PRINTABLE STRING", 0, 19L, new BasicCodec((byte) 22), false, null, false);
    public static final DerAdapter IA5_STRING = new DerAdapter("IA5 STRING", 0, 22L, new TextCodec((byte) 20), false, null, false);
    public static final DerAdapter UTC_TIME = new DerAdapter("UTC TIME", 0, 23L, new PlatformAdapter((byte) 22), false, null, false);
    public static final DerAdapter GENERALIZED_TIME = new DerAdapter("GENERALIZED TIME", 0, 24L, new PlatformAdapter((byte) 20), false, null, false);
    public static final TimeOrAnyAdapter ANY_STRUCTURE = new TimeOrAnyAdapter((byte) 0);

    static {
        // Each of the twelve pairs links one class reference to one adapter, and four of them use
        // Void.class. INTEGER is not paired; BIG_INTEGER is the adapter bound to BigInteger.
        ListFactory.ofPairs(new TypedListWrapper[]{new TypedListWrapper(ClassRefs.of(Boolean.TYPE), BOOLEAN), new TypedListWrapper(ClassRefs.of(BigInteger.class), BIG_INTEGER), new TypedListWrapper(ClassRefs.of(OptionalValue.class), BIT_STRING), new TypedListWrapper(ClassRefs.of(OctetData.class), OCTET_STRING), new TypedListWrapper(ClassRefs.of(UnitValue.class), NULL), new TypedListWrapper(ClassRefs.of(Void.class), OBJECT_IDENTIFIER), new TypedListWrapper(ClassRefs.of(Void.class), UTF8_STRING), new TypedListWrapper(ClassRefs.of(String.class), PRINTABLE_STRING), new TypedListWrapper(ClassRefs.of(Void.class), IA5_STRING), new TypedListWrapper(ClassRefs.of(Void.class), UTC_TIME), new TypedListWrapper(ClassRefs.of(Long.TYPE), GENERALIZED_TIME), new TypedListWrapper(ClassRefs.of(AnyValue.class), ANY_STRUCTURE)});
    }

    public static DerAdapter sequence(String str, FieldAdapter[] fields, Invokable invokable, Invokable invokable2) {
        // Tag 16 is the universal SEQUENCE tag. ByteOpFunction receives invokable2 before
        // invokable, the reverse of this method's parameter order.
        return new DerAdapter(str, 0, 16L, new ByteOpFunction(fields, invokable2, invokable, (byte) 2), false, null, false);
    }
}
