/*
 * Maps the AppPreferences model to and from any kotlinx.serialization format as a flat structure
 * of 44 named elements. One static descriptor lists the element names in a fixed order, and every
 * other method uses that order as the element index: deserialize switches on it, childSerializers
 * fills its array by it, and the model's write$Self$app writes by it. Reading stores each element
 * in a local and records which elements were seen in two int bit masks. The masks and the values
 * then go to the AppPreferences constructor. Writing opens a structure, hands the whole object to
 * the model, then closes it.
 */
package unnamed;

import dev.welteria.qbit.data.models.AppPreferences;
import dev.welteria.qbit.data.models.EventAlertMode;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state except the shared descriptor, so the one INSTANCE serves every call. The
 * descriptor, the switch in deserialize and childSerializers must list elements in the same order,
 * or values land in the wrong fields.
 */
public final class AppPreferencesSerializer implements GeneratedSerializer {

    /**
     * The single serializer object. It is also passed into the descriptor below as the
     * descriptor's owning serializer.
     */
    public static final AppPreferencesSerializer INSTANCE;
    /**
     * Built once in the static block and shared by all calls. getDescriptor returns it, and each
     * structure is begun and ended with it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes it as an argument; in the reverse order the constructor would receive null.
        INSTANCE = new AppPreferencesSerializer();
        // The serial name is the model's full class name, and 44 is the element count, which must
        // equal the number of addElement calls below and the size of the childSerializers array.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.welteria.qbit.data.models.AppPreferences", INSTANCE, 44);
        // Elements get indices in the order they are added, so addTorrentAutoTmm is index 0 and
        // blockScreenshots, the last, is 43. The true argument marks every element optional, and
        // deserialize itself never fails because an element is absent.
        generatedDescriptor.addElement("addTorrentAutoTmm", true);
        generatedDescriptor.addElement("addTorrentPaused", true);
        generatedDescriptor.addElement("addTorrentCategory", true);
        generatedDescriptor.addElement("serverViewPrefs", true);
        generatedDescriptor.addElement("dynamicColors", true);
        generatedDescriptor.addElement("compactTorrentList", true);
        generatedDescriptor.addElement("showServerOverview", true);
        generatedDescriptor.addElement("torrentCardDetails", true);
        generatedDescriptor.addElement("activeServerId", true);
        generatedDescriptor.addElement("categoryColors", true);
        generatedDescriptor.addElement("autoCategoryColors", true);
        generatedDescriptor.addElement("statusNotification", true);
        generatedDescriptor.addElement("notifyOnComplete", true);
        generatedDescriptor.addElement("notifyOnChecked", true);
        generatedDescriptor.addElement("notifyOnAdded", true);
        generatedDescriptor.addElement("notificationPermissionAsked", true);
        generatedDescriptor.addElement("localNetworkPermissionAsked", true);
        generatedDescriptor.addElement("notifCompletionSeen", true);
        generatedDescriptor.addElement("notifCheckingSeen", true);
        generatedDescriptor.addElement("notifCompleteRebaseline", true);
        generatedDescriptor.addElement("notifCheckedRebaseline", true);
        generatedDescriptor.addElement("notifAddedSeen", true);
        generatedDescriptor.addElement("notifAddedAtMark", true);
        generatedDescriptor.addElement("notifAddedRebaseline", true);
        generatedDescriptor.addElement("notifySkipOwnAdds", true);
        generatedDescriptor.addElement("notifyIgnoreRssAdds", true);
        generatedDescriptor.addElement("notifOwnAdds", true);
        generatedDescriptor.addElement("notifyOnNewRssArticles", true);
        generatedDescriptor.addElement("eventAlertMode", true);
        generatedDescriptor.addElement("quietHoursStartMinutes", true);
        generatedDescriptor.addElement("quietHoursEndMinutes", true);
        generatedDescriptor.addElement("notifRssArticleSeen", true);
        generatedDescriptor.addElement("notifRssRebaseline", true);
        generatedDescriptor.addElement("themeMode", true);
        generatedDescriptor.addElement("languageTag", true);
        generatedDescriptor.addElement("lastSeenVersionCode", true);
        // The three interval elements, indices 36 to 38, and appLockTimeoutMs at index 40 are the
        // only elements read and written as longs.
        generatedDescriptor.addElement("statusRefreshIntervalMs", true);
        generatedDescriptor.addElement("eventPollIntervalMs", true);
        generatedDescriptor.addElement("syncIntervalMs", true);
        generatedDescriptor.addElement("appLockEnabled", true);
        generatedDescriptor.addElement("appLockTimeoutMs", true);
        generatedDescriptor.addElement("appLockOnScreenOff", true);
        generatedDescriptor.addElement("hideInRecents", true);
        generatedDescriptor.addElement("blockScreenshots", true);
        // Assigned only after every element has been added, so the field never refers to a partly
        // filled descriptor.
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Lazy[] childSerializers;
        SerialDescriptor serialDescriptor = descriptor;
        // The composite decoder must be closed with endStructure on the same descriptor after the
        // loop, and elements are read only between the two calls.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Lazy holders for the element types that need their own serializer: maps, sets and the
        // enum. getValue is called only when such an element actually appears in the input.
        childSerializers = AppPreferences.$childSerializers;
        // Each local starts at null, 0 or false. An element absent from the input keeps that value
        // and leaves its mask bit clear, so the masks, not these values, show whether the element
        // was read.
        Set torrentCardDetails = null;
        Map notifRssArticleSeen = null;
        Map notifCompletionSeen = null;
        Map notifCheckingSeen = null;
        Map notifAddedSeen = null;
        Map notifAddedAtMark = null;
        Map notifOwnAdds = null;
        String addTorrentCategory = null;
        Map serverViewPrefs = null;
        EventAlertMode eventAlertMode = null;
        String languageTag = null;
        long statusRefreshIntervalMs = 0;
        long eventPollIntervalMs = 0;
        long syncIntervalMs = 0;
        long appLockTimeoutMs = 0;
        // Bits of the elements found in the input: elements 0-31, then 32-43
        int presentMask1 = 0;
        int presentMask0 = 0;
        // Loop flag. It is 1 while elements remain and is set to 0 when the decoder reports the
        // end.
        int reading = 1;
        boolean addTorrentAutoTmm = false;
        boolean addTorrentPaused = false;
        boolean dynamicColors = false;
        boolean compactTorrentList = false;
        boolean showServerOverview = false;
        int activeServerId = 0;
        boolean statusNotification = false;
        boolean notifyOnComplete = false;
        boolean notifyOnChecked = false;
        boolean notifyOnAdded = false;
        boolean notificationPermissionAsked = false;
        boolean localNetworkPermissionAsked = false;
        boolean notifCompleteRebaseline = false;
        boolean notifCheckedRebaseline = false;
        boolean notifAddedRebaseline = false;
        boolean notifySkipOwnAdds = false;
        boolean notifyIgnoreRssAdds = false;
        boolean notifyOnNewRssArticles = false;
        int quietHoursStartMinutes = 0;
        int quietHoursEndMinutes = 0;
        boolean notifRssRebaseline = false;
        int themeMode = 0;
        int lastSeenVersionCode = 0;
        boolean appLockEnabled = false;
        boolean appLockOnScreenOff = false;
        boolean hideInRecents = false;
        boolean blockScreenshots = false;
        Map categoryColors = null;
        Set autoCategoryColors = null;
        while(true) {
            if(reading == 0) {
                break;
            }
            // Returns the descriptor index of the next element in the input. The case below is
            // chosen by that index, not by the element's position in the input.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's end-of-structure signal. The loop exits at its next check
                // and no value is changed.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    addTorrentAutoTmm = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    // Each case sets bit n of presentMask0 for element n. For example, element 0
                    // sets 1 and element 4 sets 16, which is 1 << 4.
                    presentMask0 |= 1;
                    break;
                }
                case 1: {
                    addTorrentPaused = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    presentMask0 |= 2;
                    break;
                }
                case 2: {
                    addTorrentCategory = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    presentMask0 |= 4;
                    break;
                }
                case 3: {
                    // The value read so far is passed in as the previous value, so if the same
                    // element occurs twice the decoder receives the earlier map. The mask bit is
                    // simply set again.
                    serverViewPrefs = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer)childSerializers[3].getValue(), serverViewPrefs);
                    presentMask0 |= 8;
                    break;
                }
                case 4: {
                    dynamicColors = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    presentMask0 |= 16;
                    break;
                }
                case 5: {
                    compactTorrentList = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    presentMask0 |= 0x20;
                    break;
                }
                case 6: {
                    showServerOverview = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    presentMask0 |= 0x40;
                    break;
                }
                case 7: {
                    torrentCardDetails = (Set)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer)childSerializers[7].getValue(), torrentCardDetails);
                    presentMask0 |= 0x80;
                    break;
                }
                case 8: {
                    activeServerId = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    presentMask0 |= 0x100;
                    break;
                }
                case 9: {
                    categoryColors = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (KSerializer)childSerializers[9].getValue(), categoryColors);
                    presentMask0 |= 0x200;
                    break;
                }
                case 10: {
                    autoCategoryColors = (Set)compositeDecoder.decodeSerializableElement(serialDescriptor, 10, (KSerializer)childSerializers[10].getValue(), autoCategoryColors);
                    presentMask0 |= 0x400;
                    break;
                }
                case 11: {
                    statusNotification = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
                    presentMask0 |= 0x800;
                    break;
                }
                case 12: {
                    notifyOnComplete = compositeDecoder.decodeBooleanElement(serialDescriptor, 12);
                    presentMask0 |= 0x1000;
                    break;
                }
                case 13: {
                    notifyOnChecked = compositeDecoder.decodeBooleanElement(serialDescriptor, 13);
                    presentMask0 |= 0x2000;
                    break;
                }
                case 14: {
                    notifyOnAdded = compositeDecoder.decodeBooleanElement(serialDescriptor, 14);
                    presentMask0 |= 0x4000;
                    break;
                }
                case 15: {
                    notificationPermissionAsked = compositeDecoder.decodeBooleanElement(serialDescriptor, 15);
                    presentMask0 |= 0x8000;
                    break;
                }
                case 16: {
                    localNetworkPermissionAsked = compositeDecoder.decodeBooleanElement(serialDescriptor, 16);
                    presentMask0 |= 0x10000;
                    break;
                }
                case 17: {
                    notifCompletionSeen = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 17, (KSerializer)childSerializers[17].getValue(), notifCompletionSeen);
                    presentMask0 |= 0x20000;
                    break;
                }
                case 18: {
                    notifCheckingSeen = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 18, (KSerializer)childSerializers[18].getValue(), notifCheckingSeen);
                    presentMask0 |= 0x40000;
                    break;
                }
                case 19: {
                    notifCompleteRebaseline = compositeDecoder.decodeBooleanElement(serialDescriptor, 19);
                    presentMask0 |= 0x80000;
                    break;
                }
                case 20: {
                    notifCheckedRebaseline = compositeDecoder.decodeBooleanElement(serialDescriptor, 20);
                    presentMask0 |= 0x100000;
                    break;
                }
                case 21: {
                    notifAddedSeen = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 21, (KSerializer)childSerializers[21].getValue(), notifAddedSeen);
                    presentMask0 |= 0x200000;
                    break;
                }
                case 22: {
                    notifAddedAtMark = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 22, (KSerializer)childSerializers[22].getValue(), notifAddedAtMark);
                    presentMask0 |= 0x400000;
                    break;
                }
                case 23: {
                    notifAddedRebaseline = compositeDecoder.decodeBooleanElement(serialDescriptor, 23);
                    presentMask0 |= 0x800000;
                    break;
                }
                case 24: {
                    notifySkipOwnAdds = compositeDecoder.decodeBooleanElement(serialDescriptor, 24);
                    presentMask0 |= 0x1000000;
                    break;
                }
                case 25: {
                    notifyIgnoreRssAdds = compositeDecoder.decodeBooleanElement(serialDescriptor, 25);
                    presentMask0 |= 0x2000000;
                    break;
                }
                case 26: {
                    notifOwnAdds = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 26, (KSerializer)childSerializers[26].getValue(), notifOwnAdds);
                    presentMask0 |= 0x4000000;
                    break;
                }
                case 27: {
                    notifyOnNewRssArticles = compositeDecoder.decodeBooleanElement(serialDescriptor, 27);
                    presentMask0 |= 0x8000000;
                    break;
                }
                case 28: {
                    eventAlertMode = (EventAlertMode)compositeDecoder.decodeSerializableElement(serialDescriptor, 28, (KSerializer)childSerializers[28].getValue(), eventAlertMode);
                    // Element 28 sets bit 28, which is 0x10000000. The hex literals in this switch
                    // are 1 << n written out.
                    presentMask0 |= 0x10000000;
                    break;
                }
                case 29: {
                    quietHoursStartMinutes = compositeDecoder.decodeIntElement(serialDescriptor, 29);
                    presentMask0 |= 0x20000000;
                    break;
                }
                case 30: {
                    quietHoursEndMinutes = compositeDecoder.decodeIntElement(serialDescriptor, 30);
                    presentMask0 |= 0x40000000;
                    break;
                }
                case 31: {
                    notifRssArticleSeen = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 0x1F, (KSerializer)childSerializers[0x1F].getValue(), notifRssArticleSeen);
                    // Bit 31 is the int sign bit, so once element 31 is read presentMask0 is
                    // negative. Only the bit pattern matters. The 0x1F index above is 31.
                    presentMask0 |= 0x80000000;
                    break;
                }
                case 32: {
                    notifRssRebaseline = compositeDecoder.decodeBooleanElement(serialDescriptor, 0x20);
                    // From element 32 on, bits go into presentMask1 at position n - 32. Element 32
                    // sets 1, element 40 sets 0x100 (1 << 8), and element 43 sets 0x800 (1 << 11).
                    presentMask1 |= 1;
                    break;
                }
                case 33: {
                    themeMode = compositeDecoder.decodeIntElement(serialDescriptor, 33);
                    presentMask1 |= 2;
                    break;
                }
                case 34: {
                    languageTag = compositeDecoder.decodeStringElement(serialDescriptor, 34);
                    presentMask1 |= 4;
                    break;
                }
                case 35: {
                    lastSeenVersionCode = compositeDecoder.decodeIntElement(serialDescriptor, 0x23);
                    presentMask1 |= 8;
                    break;
                }
                case 36: {
                    // statusRefreshIntervalMs is index 36 (0x24) and sets bit 4 of presentMask1,
                    // which is the value 16.
                    statusRefreshIntervalMs = compositeDecoder.decodeLongElement(serialDescriptor, 0x24);
                    presentMask1 |= 16;
                    break;
                }
                case 37: {
                    eventPollIntervalMs = compositeDecoder.decodeLongElement(serialDescriptor, 0x25);
                    presentMask1 |= 0x20;
                    break;
                }
                case 38: {
                    syncIntervalMs = compositeDecoder.decodeLongElement(serialDescriptor, 0x26);
                    presentMask1 |= 0x40;
                    break;
                }
                case 39: {
                    appLockEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0x27);
                    presentMask1 |= 0x80;
                    break;
                }
                case 40: {
                    appLockTimeoutMs = compositeDecoder.decodeLongElement(serialDescriptor, 40);
                    presentMask1 |= 0x100;
                    break;
                }
                case 41: {
                    appLockOnScreenOff = compositeDecoder.decodeBooleanElement(serialDescriptor, 41);
                    presentMask1 |= 0x200;
                    break;
                }
                case 42: {
                    hideInRecents = compositeDecoder.decodeBooleanElement(serialDescriptor, 42);
                    presentMask1 |= 0x400;
                    break;
                }
                case 43: {
                    blockScreenshots = compositeDecoder.decodeBooleanElement(serialDescriptor, 43);
                    presentMask1 |= 0x800;
                    break;
                }
                default: {
                    // Any index other than -1 that falls outside 0 to 43 aborts decoding with
                    // UnknownFieldException carrying that index, and no object is built.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened before the loop. This runs only when the loop ended on -1,
        // because the default case throws past it.
        compositeDecoder.endStructure(serialDescriptor);
        // The masks come first, then the 44 values in descriptor order. Many values share a type,
        // so a swapped argument would compile and quietly put a value in the wrong field.
        return new AppPreferences(presentMask0, presentMask1, addTorrentAutoTmm, addTorrentPaused, addTorrentCategory, serverViewPrefs, dynamicColors, compactTorrentList, showServerOverview, torrentCardDetails, activeServerId, categoryColors, autoCategoryColors, statusNotification, notifyOnComplete, notifyOnChecked, notifyOnAdded, notificationPermissionAsked, localNetworkPermissionAsked, notifCompletionSeen, notifCheckingSeen, notifCompleteRebaseline, notifCheckedRebaseline, notifAddedSeen, notifAddedAtMark, notifAddedRebaseline, notifySkipOwnAdds, notifyIgnoreRssAdds, notifOwnAdds, notifyOnNewRssArticles, eventAlertMode, quietHoursStartMinutes, quietHoursEndMinutes, notifRssArticleSeen, notifRssRebaseline, themeMode, languageTag, lastSeenVersionCode, statusRefreshIntervalMs, eventPollIntervalMs, syncIntervalMs, appLockEnabled, appLockTimeoutMs, appLockOnScreenOff, hideInRecents, blockScreenshots, null);
    }

    @Override
    public KSerializer[] childSerializers() {
        // These are the same lazy holders that deserialize uses, but here each needed serializer
        // is resolved with getValue at once.
        Lazy[] childSerializers = AppPreferences.$childSerializers;
        // The variable is typed Object[] but the array is created as KSerializer[44], so the cast
        // on return succeeds.
        Object[] serializers = new KSerializer[44];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Primitive elements share the library's singleton serializers for boolean, String, int
        // and long.
        serializers[0] = booleanSerializer;
        serializers[1] = booleanSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        // Slots 3, 7, 9, 10, 17, 18, 21, 22, 26, 28 and 31 come from the model's lazy holders.
        // These are the same indices that deserialize reads with decodeSerializableElement.
        serializers[3] = childSerializers[3].getValue();
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = booleanSerializer;
        serializers[7] = childSerializers[7].getValue();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[8] = intSerializer;
        serializers[9] = childSerializers[9].getValue();
        serializers[10] = childSerializers[10].getValue();
        serializers[11] = booleanSerializer;
        serializers[12] = booleanSerializer;
        serializers[13] = booleanSerializer;
        serializers[14] = booleanSerializer;
        serializers[15] = booleanSerializer;
        serializers[16] = booleanSerializer;
        serializers[17] = childSerializers[17].getValue();
        serializers[18] = childSerializers[18].getValue();
        serializers[19] = booleanSerializer;
        serializers[20] = booleanSerializer;
        serializers[21] = childSerializers[21].getValue();
        serializers[22] = childSerializers[22].getValue();
        serializers[23] = booleanSerializer;
        serializers[24] = booleanSerializer;
        serializers[25] = booleanSerializer;
        serializers[26] = childSerializers[26].getValue();
        serializers[27] = booleanSerializer;
        serializers[28] = childSerializers[28].getValue();
        serializers[29] = intSerializer;
        serializers[30] = intSerializer;
        serializers[0x1F] = childSerializers[0x1F].getValue();
        serializers[0x20] = booleanSerializer;
        serializers[33] = intSerializer;
        serializers[34] = stringSerializer;
        serializers[0x23] = intSerializer;
        // The long slots are 36 to 38 and 40, matching the indices read with decodeLongElement.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[0x24] = longSerializer;
        serializers[0x25] = longSerializer;
        serializers[0x26] = longSerializer;
        serializers[0x27] = booleanSerializer;
        serializers[40] = longSerializer;
        serializers[41] = booleanSerializer;
        serializers[42] = booleanSerializer;
        serializers[43] = booleanSerializer;
        // Every slot from 0 to 43 is filled above, so the returned array has no null entries.
        return (KSerializer[]) serializers;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AppPreferences preferences = (AppPreferences) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Writing happens only between beginStructure and endStructure on the same descriptor,
        // mirroring deserialize.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The model writes its own elements through the composite encoder using the descriptor's
        // indices, so this serializer does not pick which elements are written.
        AppPreferences.write$Self$app(preferences, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
