package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Serializes RssRule as a raw JSON object, mapping between the top-level field names and the names
 * kept under torrentParams.
 */
public final class TorrentParamsConverter implements TypeSerializer {
    public static final TorrentParamsConverter INSTANCE = new TorrentParamsConverter();
    public static final TypeDescriptor jsonObjectDescriptor = JsonMap.Companion.serializer().getDescriptor();
    public static final RssRuleSerializer descriptor;
    public static final JsonCodec mapper;
    public static final Map keyRenames;

    static {
        RssRule.Companion.getClass();
        descriptor = RssRuleSerializer.INSTANCE;
        mapper = JsonFactory.create(new ConfigBlock((byte) 12));
        // Maps each top-level rule key to its name inside torrentParams; encoding and decoding
        // both rely on this one table.
        keyRenames = MapUtils.mapOf(new Tuple2("addPaused", "stopped"), new Tuple2("assignedCategory", "category"), new Tuple2("savePath", "save_path"), new Tuple2("torrentContentLayout", "content_layout"));
    }

    // Writes only the values that differ from the decoded raw JSON, so keys this app does not know survive.
    public static final JsonMap encodeRule(RssRule rule, JsonMap base) {
        JsonMap original = base;
        rule.getClass();
        JsonCodec json = mapper;
        json.getClass();
        RssRuleSerializer serializer = descriptor;
        serializer.getClass();
        JsonMap encoded = JsonValues.asMap(UiHelpers.encodeToJsonValue(json, rule, serializer));
        JsonMap raw = rule.rawJson;
        // A rule without raw JSON has nothing to merge with, so it is written exactly as encoded.
        if (raw == null) {
            return encoded;
        }
        // Re-encoding the decoded raw JSON gives a baseline in the same shape as encoded, so only
        // real edits compare unequal.
        JsonMap rawEncoded = JsonValues.asMap(UiHelpers.encodeToJsonValue(json, decodeRule(raw), serializer));
        // When base is given, changes are written into base; otherwise they are written into raw.
        JsonMap source = base == null ? raw : original;
        LinkedHashMap result = new LinkedHashMap(source);
        Object paramsObject = result.get("torrentParams");
        JsonMap params = paramsObject instanceof JsonMap ? (JsonMap) paramsObject : null;
        // Copied so that torrentParams can be rebuilt without changing the source map.
        LinkedHashMap torrentParams = params == null ? null : new LinkedHashMap(params);
        for (Map.Entry entry : (Set<Map.Entry>) encoded.content.entrySet()) {
            String key = (String) entry.getKey();
            JsonValue value = (JsonValue) entry.getValue();
            if (!KtUtils.areEqual(rawEncoded.get(key), value)) {
                result.put(key, value);
                // When base's affectedFeeds differ from raw's, the feed list is merged rather than
                // overwritten, so changes on both sides survive.
                if (KtUtils.areEqual(key, "affectedFeeds") && base != null && !KtUtils.areEqual(base.get(key), raw.get(key))) {
                    Object previous = MapUtils.getValue(key, rawEncoded);
                    previous.getClass();
                    JsonList oldFeeds = (JsonList) previous;
                    value.getClass();
                    JsonList newFeeds = (JsonList) value;
                    Iterable baseFeeds = decodeRule(base).affectedFeeds;
                    ArrayList baseFeedValues = new ArrayList(CollectionUtils.sizeOrDefault(baseFeeds, 10));
                    Iterator it = baseFeeds.iterator();
                    while (it.hasNext()) {
                        baseFeedValues.add(JsonValues.ofString((String) it.next()));
                    }
                    // Keep the base feeds unless this rule removed them.
                    ArrayList kept = new ArrayList();
                    int size = baseFeedValues.size();
                    int index = 0;
                    while (index < size) {
                        Object next = baseFeedValues.get(index);
                        index++;
                        JsonScalar feedValue = (JsonScalar) next;
                        if (!oldFeeds.contains(feedValue) || newFeeds.contains(feedValue)) {
                            kept.add(next);
                        }
                    }
                    // Append the feeds this rule added that the base does not have yet.
                    ArrayList added = new ArrayList();
                    for (Object next2 : newFeeds.items) {
                        JsonValue feedValue2 = (JsonValue) next2;
                        if (!oldFeeds.contains(feedValue2) && !ListUtils.contains(baseFeedValues, feedValue2)) {
                            added.add(next2);
                        }
                    }
                    // Example: raw feeds [a,b], rule feeds [b,c] and base feeds [a,b,d] give kept
                    // [b,d] and added [c], so the result is [b,d,c].
                    result.put(key, new JsonList(ListUtils.plus(kept, added)));
                }
                String renamedKey = (String) keyRenames.get(key);
                // A changed key that has a torrentParams name is mirrored there. A JSON null
                // removes that entry instead of storing null.
                if (torrentParams != null && renamedKey != null) {
                    if (KtUtils.areEqual(value, JsonNullValue.INSTANCE)) {
                        torrentParams.remove(renamedKey);
                    } else {
                        torrentParams.put(renamedKey, value);
                    }
                }
                // createSubfolder is updated only when already present. It becomes true unless the
                // layout is NoSubfolder, and null when the layout is null.
                if (KtUtils.areEqual(key, "torrentContentLayout") && result.containsKey("createSubfolder")) {
                    result.put("createSubfolder", KtUtils.areEqual(value, JsonNullValue.INSTANCE) ? value : JsonValues.ofBoolean(!KtUtils.areEqual(value, JsonValues.ofString("NoSubfolder"))));
                }
            }
        }
        if (torrentParams != null) {
            result.put("torrentParams", new JsonMap(torrentParams));
        }
        return new JsonMap(result);
    }

    /**
     * Turns stored JSON into an RssRule, normalising the alternative key layouts before decoding.
     */
    public static final RssRule decodeRule(JsonMap jsonMap) {
        jsonMap.getClass();
        LinkedHashMap result = new LinkedHashMap(jsonMap);
        Object paramsObject = jsonMap.get("torrentParams");
        JsonMap params = paramsObject instanceof JsonMap ? (JsonMap) paramsObject : null;
        if (params == null) {
            // Without torrentParams the layout is derived from the createSubfolder flag.
            if (!result.containsKey("torrentContentLayout")) {
                Object subfolderObject = result.get("createSubfolder");
                JsonScalar subfolder = subfolderObject instanceof JsonScalar ? (JsonScalar) subfolderObject : null;
                if (subfolder != null) {
                    Boolean createSubfolder = JsonValues.toBooleanOrNull(subfolder);
                    if (createSubfolder != null) {
                        // Example: createSubfolder true gives Original and false gives
                        // NoSubfolder. A non-boolean value leaves the layout unset.
                        result.put("torrentContentLayout", JsonValues.ofString(createSubfolder.booleanValue() ? "Original" : "NoSubfolder"));
                    }
                }
            }
        } else {
            // Values under torrentParams replace the top-level keys they map to.
            for (Map.Entry entry : (Set<Map.Entry>) keyRenames.entrySet()) {
                String key = (String) entry.getKey();
                String renamedKey = (String) entry.getValue();
                // The top-level value is dropped even when torrentParams lacks the key, so that
                // key then decodes as absent.
                result.remove(key);
                JsonValue value = (JsonValue) params.get(renamedKey);
                if (value != null) {
                    result.put(key, value);
                }
            }
        }
        // A single feed given as a string becomes a one-element list.
        Object feedsObject = result.get("affectedFeeds");
        JsonScalar feeds = feedsObject instanceof JsonScalar ? (JsonScalar) feedsObject : null;
        if (feeds != null) {
            // A non-string scalar is left in place unchanged.
            if (!feeds.isString()) {
                feeds = null;
            }
            if (feeds != null) {
                result.put("affectedFeeds", new JsonList(KtUtils.listOf(feeds)));
            }
        }
        return (RssRule) mapper.decodeFromElement(descriptor, new JsonMap(result));
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonMap json = (JsonMap) JsonMap.Companion.serializer().deserialize(decoder);
        // The decoded rule keeps the exact input JSON as rawJson, which serialize later merges
        // into.
        return RssRule.copyWith(decodeRule(json), false, null, null, false, null, false, 0, null, null, null, null, null, json, 4095);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        RssRule rule = (RssRule) value;
        rule.getClass();
        JsonMap.Companion.serializer().serialize(encoder, encodeRule(rule, rule.rawJson));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return jsonObjectDescriptor;
    }
}
