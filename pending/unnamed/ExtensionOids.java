/*
 * Builds ASN.1 descriptions of the X.509 certificate structure and its extension types once, when
 * the class loads. Each one is a sequence or a tagged type assembled from Asn1Types primitives.
 * Smaller pieces such as AlgorithmIdentifier, Validity and Name are made first as locals and
 * reused inside TBSCertificate and Certificate. The order of the static block therefore matters:
 * every field or local must be assigned before a later line reads it. Each sequence gets a pair of
 * codec objects built from KindInvokable or ConfigSerializer and selected by a byte code.
 */
package unnamed;

public abstract class ExtensionOids {
    public static final Asn1Type BASIC_CONSTRAINTS;
    public static final Asn1Type DNS_NAME;
    public static final Asn1Type IP_ADDRESS;
    public static final Asn1Type GENERAL_NAMES;
    public static final Asn1Type NAME;
    public static final Asn1Type SUBJECT_PUBLIC_KEY_INFO;
    public static final Asn1Type TBS_CERTIFICATE;
    public static final Asn1Type CERTIFICATE;

    static {
        TimeOrAnyAdapter time = new TimeOrAnyAdapter((byte) 1);
        // Validity reuses one time adapter for both of its fields, the start and the end of the
        // period.
        Asn1Type validity = Asn1Types.sequence("Validity", new Asn1Element[]{time, time}, new KindInvokable((byte) 24), new KindInvokable((byte) 26));
        KindInvokable parametersCodec = new KindInvokable((byte) 27);
        KindedElements parameters = new KindedElements(parametersCodec, (byte) 2);
        Asn1Type objectIdentifier = Asn1Types.OBJECT_IDENTIFIER;
        // AlgorithmIdentifier is an object identifier followed by a parameters element whose
        // content comes from parametersCodec.
        Asn1Type algorithmIdentifier = Asn1Types.sequence("AlgorithmIdentifier", new Asn1Element[]{Asn1Type.copy(objectIdentifier, 0L, null, 63), parameters}, new KindInvokable((byte) 28), new KindInvokable((byte) 29));
        Asn1Type booleanType = Asn1Types.BOOLEAN;
        Boolean defaultFalse = Boolean.FALSE;
        // cA is a BOOLEAN that defaults to false. The second BasicConstraints field is an INTEGER
        // whose default is null.
        Asn1Type cA = booleanType.withDefault(defaultFalse);
        Asn1Type integerType = Asn1Types.INTEGER;
        BASIC_CONSTRAINTS = Asn1Types.sequence("BasicConstraints", new Asn1Element[]{cA, integerType.withDefault(null)}, new ConfigSerializer((byte) 0), new ConfigSerializer((byte) 1));
        // The DNS-name choice uses context tag 2 over IA5String and the IP-address choice uses tag
        // 7 over OCTET STRING. Both must be set before GENERAL_NAMES is built from them.
        DNS_NAME = Asn1Type.implicit(Asn1Types.IA5_STRING, 2L);
        Asn1Type octetString = Asn1Types.OCTET_STRING;
        IP_ADDRESS = Asn1Type.implicit(octetString, 7L);
        TypedListWrapper[] valueTypes = new TypedListWrapper[3];
        TimeOrAnyAdapter anyStructure = Asn1Types.ANY_STRUCTURE;
        Asn1Element[] generalNameChoices = {DNS_NAME, IP_ADDRESS, anyStructure};
        // ANY_STRUCTURE is listed as the last choice after the two tagged name types.
        GENERAL_NAMES = Asn1Element.sequenceOf(new KindedElements(generalNameChoices, (byte) 1));
        ConfigSerializer extnValueCodec = new ConfigSerializer((byte) 2);
        KindedElements extnValueContent = new KindedElements(extnValueCodec, (byte) 2);
        int tagClass = octetString.tagClass;
        long tagNumber = octetString.tagNumber;
        ExplicitContent explicitContent = new ExplicitContent((byte) 18, extnValueContent, defaultFalse, false);
        // extnValue keeps the OCTET STRING tag class and number but carries extnValueContent as
        // explicit content inside it.
        Asn1Type extnValue = new Asn1Type("EXPLICIT", tagClass, tagNumber, explicitContent, false, null, false);
        // Extension holds the extension id, a critical flag that defaults to false, and then the
        // wrapped value.
        Asn1Type extension = Asn1Types.sequence("Extension", new Asn1Element[]{Asn1Type.copy(objectIdentifier, 0L, null, 63), booleanType.withDefault(defaultFalse), extnValue}, new ConfigSerializer((byte) 3), new ConfigSerializer((byte) 4));
        // Attribute values are chosen by Java class: String maps to UTF8String, Void to
        // PrintableString and Bytes to ANY_STRUCTURE.
        ClassToken stringClass = TypeUtils.classOf(String.class);
        Asn1Type utf8String = Asn1Types.UTF8_STRING;
        valueTypes[0] = new TypedListWrapper(stringClass, utf8String);
        ClassToken voidClass = TypeUtils.classOf(Void.class);
        Asn1Type printableString = Asn1Types.PRINTABLE_STRING;
        valueTypes[1] = new TypedListWrapper(voidClass, printableString);
        ClassToken bytesClass = TypeUtils.classOf(Bytes.class);
        valueTypes[2] = new TypedListWrapper(bytesClass, anyStructure);
        Asn1Type attributeTypeAndValue = Asn1Types.sequence("AttributeTypeAndValue", new Asn1Element[]{objectIdentifier, new KindedElements(valueTypes, (byte) 0)}, new ConfigSerializer((byte) 5), new ConfigSerializer((byte) 6));
        ElementWrapper setContent = new ElementWrapper(attributeTypeAndValue, (byte) 22);
        // Name is a sequence of SET OF AttributeTypeAndValue and uses universal tag 17 for SET.
        // Its one-choice wrapper serves as both issuer and subject.
        NAME = Asn1Element.sequenceOf(new Asn1Type("SET OF", 0, 17L, setContent, false, null, false));
        Asn1Element[] nameChoices = {NAME};
        KindedElements name = new KindedElements(nameChoices, (byte) 1);
        Asn1Type bitString = Asn1Types.BIT_STRING;
        SUBJECT_PUBLIC_KEY_INFO = Asn1Types.sequence("SubjectPublicKeyInfo", new Asn1Element[]{algorithmIdentifier, bitString}, new ConfigSerializer((byte) 7), new ConfigSerializer((byte) 8));
        // version is explicit tag 0 and defaults to 0. The issuer and subject unique ids are BIT
        // STRING variants that default to null, and extensions is explicit tag 3 and defaults to
        // DefaultValues.EMPTY.
        Asn1Type version = Asn1Element.explicit(integerType, 0L).withDefault(0L);
        Asn1Type issuerUniqueId = Asn1Type.implicit(bitString, 1L).withDefault(null);
        Asn1Type subjectUniqueId = Asn1Type.copy(bitString, 2L, null, 121).withDefault(null);
        Asn1Type extensions = Asn1Element.explicit(Asn1Element.sequenceOf(extension), 3L).withDefault(DefaultValues.EMPTY);
        // The order must match encoded certificates: version, serial as BIG_INTEGER, signature
        // algorithm, issuer, validity, subject, key info, the two unique ids, then extensions.
        TBS_CERTIFICATE = Asn1Types.sequence("TBSCertificate", new Asn1Element[]{version, Asn1Types.BIG_INTEGER, algorithmIdentifier, name, validity, name, SUBJECT_PUBLIC_KEY_INFO, issuerUniqueId, subjectUniqueId, extensions}, new ConfigSerializer((byte) 9), new ConfigSerializer((byte) 10));
        // Certificate holds the signed body, the signature algorithm and the signature bits.
        CERTIFICATE = Asn1Types.sequence("Certificate", new Asn1Element[]{TBS_CERTIFICATE, algorithmIdentifier, bitString}, new ConfigSerializer((byte) 11), new ConfigSerializer((byte) 12));
        Asn1Types.sequence("PrivateKeyInfo", new Asn1Element[]{integerType, algorithmIdentifier, octetString}, new ConfigSerializer((byte) 13), new KindInvokable((byte) 25));
    }
}
