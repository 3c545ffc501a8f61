/*
 * Converts records to flat lists and back, picks certificate-extension adapters by OID string,
 * cleans a text value and runs several small UI callbacks, all through one invoke whose branch is
 * fixed by the kind byte. Kinds 0, 3, 5, 7, 9 and 11 turn a record into a list with
 * ListFactory.fromArray, and the kind right after each one rebuilds the record by reading the same
 * indices, so each pair must change together. Kind 9 wraps its two lists with
 * ExtensionOids.nameListAdapter and kind 10 unwraps them again. Any failure, including a wrong
 * argument type, leaves through the single catch at the end.
 */
package unnamed;

// More of ConfigSerializer (src/main/java/unnamed/ConfigSerializer.java): the kinds of its invoke
// switch whose classes are not in the build. Kinds 0 to 13 are okhttp-tls's DER adapters for
// certificates (a duplicate of okhttp3.tls.internal.der.CertificateAdapters; only the pending DER
// copy, ExtensionOids, creates them); 16 to 19, 21 and 28 take Compose UI classes that wait for
// the UI stand-in; 27 is ktor's ContentNegotiation plugin body (a duplicate of ktor's own); 14 and
// the Character kind call text helpers that the first commit lacks. Each case joins the switch in
// ConfigSerializer.invoke once its classes are there.
public final class ConfigSerializer implements Function2 {

    /**
     * Final, so an instance always runs the same case; it is the only state invoke reads besides
     * its argument.
     */
    public final byte kind;

    /**
     * Takes one argument and casts it to the type its kind expects. A wrong type throws
     * ClassCastException, while null passes the casts and in most kinds is stopped by the getClass
     * check that follows.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every throwable is rethrown unchanged and unwrapped, checked ones included.
        try {
            switch (this.kind) {
                case 0:
                    // A pair round-trips through cases 0 and 1: flag true and count 5 become the
                    // list [true, 5], which case 1 turns back into a pair with flag true and count
                    // 5.
                    BooleanLongPair booleanLongPair = (BooleanLongPair) obj;
                    // Each getClass call on its own forces a null check, so null input fails fast
                    // with a NullPointerException.
                    booleanLongPair.getClass();
                    // Field order in the list must match the order case 1 reads back: flag, then
                    // count.
                    return ListFactory.fromArray(new Object[]{booleanLongPair.flag, booleanLongPair.count});
                case 1:
                    // The list needs at least two elements, otherwise get(1) throws
                    // IndexOutOfBoundsException; elements past index 1 are ignored.
                    List pairFields = (List) obj;
                    pairFields.getClass();
                    Object flagElement = pairFields.get(0);
                    flagElement.getClass();
                    // Index 1 may be null; only the flag element is null-checked.
                    return new BooleanLongPair(((Boolean) flagElement).booleanValue(), (Long) pairFields.get(1));
                // The argument is handed to OidMatcher.matches uncast, so no type check happens
                // here, and the test for subjectAltNameAdapter runs before the one for
                // basicConstraintsAdapter.
                case 2:
                    // Returns an adapter only for the two listed extension OIDs; any other OID
                    // yields null.
                    return OidMatcher.matches(obj, "2.5.29.17") ? ExtensionOids.subjectAltNameAdapter : OidMatcher.matches(obj, "2.5.29.19") ? ExtensionOids.basicConstraintsAdapter : null;
                case 3:
                    TaggedValue taggedValue = (TaggedValue) obj;
                    taggedValue.getClass();
                    // Order name, flag, value must match case 4's indices.
                    return ListFactory.fromArray(new Object[]{taggedValue.name, taggedValue.flag, taggedValue.value});
                case 4:
                    List taggedFields = (List) obj;
                    taggedFields.getClass();
                    Object nameElement = taggedFields.get(0);
                    nameElement.getClass();
                    String str = (String) nameElement;
                    Object taggedFlagElement = taggedFields.get(1);
                    taggedFlagElement.getClass();
                    // The value at index 2 is passed on without a null check, so a TaggedValue can
                    // come back with a null value, while a null name or flag throws
                    // NullPointerException before the constructor runs.
                    return new TaggedValue(str, ((Boolean) taggedFlagElement).booleanValue(), taggedFields.get(2));
                case 5:
                    StringPair stringPair = (StringPair) obj;
                    stringPair.getClass();
                    // Writes name at index 0 and value at index 1; case 6 reads them back by those
                    // indices before swapping them for the constructor.
                    return ListFactory.fromArray(new Object[]{stringPair.name, stringPair.value});
                case 6:
                    List stringPairFields = (List) obj;
                    stringPairFields.getClass();
                    Object stringElement = stringPairFields.get(0);
                    stringElement.getClass();
                    // The list holds name first, but the constructor takes value first, then name;
                    // keep that swap intact.
                    return new StringPair(stringPairFields.get(1), (String) stringElement);
                case 7:
                    TypedPair typedPair = (TypedPair) obj;
                    typedPair.getClass();
                    // Algorithm at index 0 and value at index 1. Case 8 rejects null in either
                    // slot, so a pair whose value is null can be flattened here but not rebuilt
                    // there.
                    return ListFactory.fromArray(new Object[]{typedPair.algorithm, typedPair.value});
                case 8:
                    List typedPairFields = (List) obj;
                    typedPairFields.getClass();
                    Object algorithmElement = typedPairFields.get(0);
                    algorithmElement.getClass();
                    AlgorithmIdentifier algorithmIdentifier = (AlgorithmIdentifier) algorithmElement;
                    Object valueElement = typedPairFields.get(1);
                    valueElement.getClass();
                    return new TypedPair(algorithmIdentifier, (OptionalValue) valueElement);
                case 9:
                    // Ten slots; case 10 reads them back by the same indices, so both must change
                    // together.
                    Object[] fields = new Object[10];
                    ServerRecord serverRecord = (ServerRecord) obj;
                    serverRecord.getClass();
                    fields[0] = serverRecord.number;
                    fields[1] = serverRecord.bigNumber;
                    fields[2] = serverRecord.algorithm;
                    // The single adapter read here is put in both wrappers, so slots 3 and 5
                    // always carry the same adapter instance.
                    ValueAdapter adapter = ExtensionOids.nameListAdapter;
                    List firstList = serverRecord.firstList;
                    // Both lists go through the same adapter so case 10 can unwrap them the same
                    // way.
                    fields[3] = new TypedListWrapper(adapter, firstList);
                    fields[4] = serverRecord.enumValue;
                    List secondList = serverRecord.secondList;
                    fields[5] = new TypedListWrapper(adapter, secondList);
                    fields[6] = serverRecord.pair;
                    fields[7] = serverRecord.firstValue;
                    fields[8] = serverRecord.secondValue;
                    // The entries list goes in unwrapped, unlike the two lists in slots 3 and 5,
                    // so case 10 reads it back with a plain cast.
                    fields[9] = serverRecord.entries;
                    return ListFactory.fromArray(fields);
                case 10:
                    List recordElements = (List) obj;
                    recordElements.getClass();
                    Object numberElement = recordElements.get(0);
                    numberElement.getClass();
                    long longValue = ((Long) numberElement).longValue();
                    Object bigNumberElement = recordElements.get(1);
                    bigNumberElement.getClass();
                    BigInteger bigInteger = (BigInteger) bigNumberElement;
                    Object recordAlgorithmElement = recordElements.get(2);
                    recordAlgorithmElement.getClass();
                    AlgorithmIdentifier recordAlgorithm = (AlgorithmIdentifier) recordAlgorithmElement;
                    Object firstListElement = recordElements.get(3);
                    firstListElement.getClass();
                    // Only the wrapper's value survives; its adapter is not read, and case 9
                    // supplies ExtensionOids.nameListAdapter again the next time the record is
                    // flattened.
                    Object firstListValue = ((TypedListWrapper) firstListElement).value;
                    firstListValue.getClass();
                    List firstItems = (List) firstListValue;
                    Object enumElement = recordElements.get(4);
                    enumElement.getClass();
                    ConnectionEnum connectionEnum = (ConnectionEnum) enumElement;
                    Object secondListElement = recordElements.get(5);
                    secondListElement.getClass();
                    Object secondListValue = ((TypedListWrapper) secondListElement).value;
                    secondListValue.getClass();
                    List secondItems = (List) secondListValue;
                    Object pairElement = recordElements.get(6);
                    pairElement.getClass();
                    TypedPair recordPair = (TypedPair) pairElement;
                    // Slots 7 and 8 may be null; they are cast without a check.
                    OptionalValue firstOptional = (OptionalValue) recordElements.get(7);
                    OptionalValue secondOptional = (OptionalValue) recordElements.get(8);
                    Object entriesElement = recordElements.get(9);
                    entriesElement.getClass();
                    // A list shorter than ten elements throws IndexOutOfBoundsException at the
                    // first missing index; elements beyond index 9 are ignored.
                    return new ServerRecord(longValue, bigInteger, recordAlgorithm, firstItems, connectionEnum, secondItems, recordPair, firstOptional, secondOptional, (List) entriesElement);
                case 11:
                    TripleRecord tripleRecord = (TripleRecord) obj;
                    tripleRecord.getClass();
                    // The record goes in as one ServerRecord element; its own ten fields are not
                    // spread into this list, and case 12 casts it back as a whole.
                    return ListFactory.fromArray(new Object[]{tripleRecord.record, tripleRecord.algorithm, tripleRecord.value});
                case 12:
                    List tripleElements = (List) obj;
                    tripleElements.getClass();
                    Object recordElement = tripleElements.get(0);
                    recordElement.getClass();
                    ServerRecord innerRecord = (ServerRecord) recordElement;
                    Object tripleAlgorithmElement = tripleElements.get(1);
                    tripleAlgorithmElement.getClass();
                    AlgorithmIdentifier tripleAlgorithm = (AlgorithmIdentifier) tripleAlgorithmElement;
                    Object tripleValueElement = tripleElements.get(2);
                    tripleValueElement.getClass();
                    return new TripleRecord(innerRecord, tripleAlgorithm, (OptionalValue) tripleValueElement);
                case 13:
                    TextTriple textTriple = (TextTriple) obj;
                    textTriple.getClass();
                    return ListFactory.fromArray(new Object[]{textTriple.first, textTriple.second, textTriple.third});
                case 14:
                    // Trims, strips dashes, then asterisks, then trims again, so inner spaces left
                    // by stripping are removed as well.
                    return TextUtilsKt.trimmed(TextUtilsKt.strip(TextUtilsKt.strip(TextUtilsKt.trimmed((String) obj).toString(), "-"), "*")).toString();
                case 16:
                    TextHolder textHolder = (TextHolder) obj;
                    textHolder.getClass();
                    // A null text throws NullPointerException at length(); the result is boxed
                    // with Integer.valueOf.
                    return Integer.valueOf(textHolder.text.length());
                case 17:
                    HandleScope handleScope = (HandleScope) obj;
                    return Unit.INSTANCE;
                case 18:
                    Entity entity = (Entity) obj;
                    entity.getClass();
                    CachedEntity cachedEntity = (CachedEntity) entity;
                    // The entity must be a CachedEntity, or the cast throws; it is deactivated
                    // before the refresh so the refresh sees it inactive.
                    cachedEntity.active = false;
                    MoreVertIconCache.refresh(cachedEntity);
                    // Always false, whatever the refresh did.
                    return false;
                case 19:
                    // The argument is passed on with no null check, and Unit is returned whatever
                    // applyMode does.
                    HandleUtils.applyMode((HandleScope) obj, 1);
                    return Unit.INSTANCE;
                case 21:
                    ConfigState2 configState2 = (ConfigState2) obj;
                    configState2.getClass();
                    // Both fields are overwritten on every call, so calling it twice leaves the
                    // same state as calling it once, apart from the helper being a new instance.
                    configState2.helper = new ComposeHelper((byte) 26);
                    configState2.mode = Mode.NONE;
                    return Unit.INSTANCE;
                case 27:
                    Registry registry = (Registry) obj;
                    registry.getClass();
                    ScopeData scopeData = (ScopeData) registry.data;
                    ArrayList entries = scopeData.entries;
                    Set keys = scopeData.keys;
                    // Both listeners share the same entries list and key set taken from the
                    // registry's data, which must be a ScopeData.
                    registry.register(EventKind.primaryKind, new ListenerA(registry, null, entries, keys));
                    registry.register(ComposeHelper.kindSeventeen, new ListenerB(registry, null, entries, keys));
                    return Unit.INSTANCE;
                case 28:
                    PrintableHolder printableHolder = (PrintableHolder) obj;
                    printableHolder.getClass();
                    // The holder is null-checked first; a null value inside it then throws
                    // NullPointerException at toString.
                    return printableHolder.value.toString();
                default:
                    // Any kind not listed, as well as 29 and up, expects a Character input.
                    return ResultUtils.fromChar((Character) obj);
            }
        } catch (Throwable throwable) {
            // Every case shares this handler, so exceptions from casts, getClass checks and the
            // called helpers all pass through rethrow the same way.
            throw rethrow(throwable);
        }
    }
}
