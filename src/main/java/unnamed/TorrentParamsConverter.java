/*
 * Serializes an RssRule as a JSON object and keeps the raw JSON it was read from. decodeRule
 * normalizes raw JSON before decoding with the generated serializer: it lifts renamed keys out of
 * a nested torrentParams object, derives the content layout from createSubfolder and wraps a lone
 * feed string in a list. encodeRule encodes the rule and, when raw JSON is kept, compares each
 * field with the re-encoded raw rule. It writes only changed fields onto the base object and
 * mirrors them into torrentParams and createSubfolder. deserialize stores the input object as
 * rawJson, which serialize later passes to encodeRule as the base.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TorrentParamsConverter implements KSerializer<RssRule> {
    public static final TorrentParamsConverter INSTANCE = new TorrentParamsConverter();
    public static final SerialDescriptor jsonObjectDescriptor = JsonObject.Companion.serializer().getDescriptor();
    /**
     * Holds the generated RssRule serializer, not a SerialDescriptor; getDescriptor reports the
     * JsonObject descriptor instead.
     */
    public static final KSerializer<RssRule> descriptor;
    public static final Json mapper;
    /**
     * Maps top-level rule keys to their names inside torrentParams, and is used in both
     * directions.
     */
    public static final Map keyRenames;

    static {
        RssRule.Companion.getClass();
        descriptor = RssRule.Companion.generatedSerializer$app();
        // Encodes every field, nulls and defaults too, so that each one compares with the raw JSON's
        // value; keys this class lacks are skipped when decoding.
        mapper = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        keyRenames = MapsKt.mapOf(new Pair("addPaused", "stopped"), new Pair("assignedCategory", "category"), new Pair("savePath", "save_path"), new Pair("torrentContentLayout", "content_layout"));
    }

    // Writes only the values that differ from the decoded raw JSON, so keys this app does not know survive.
    public static final JsonObject encodeRule(RssRule rule, JsonObject base) {
        JsonObject original = base;
        rule.getClass();
        Json json = mapper;
        json.getClass();
        KSerializer<RssRule> serializer = descriptor;
        serializer.getClass();
        JsonObject encoded = JsonElementKt.getJsonObject(json.encodeToJsonElement(serializer, rule));
        JsonObject raw = rule.rawJson;
        // With no raw JSON there is nothing to merge, so the full encoding, nulls and defaults
        // included, is returned.
        if (raw == null) {
            return encoded;
        }
        // Re-encoding the decoded raw rule puts its values in the same form as encoded, so equal
        // fields compare equal even when the raw JSON held them under torrentParams.
        JsonObject rawEncoded = JsonElementKt.getJsonObject(json.encodeToJsonElement(serializer, decodeRule(raw)));
        // When base is given it receives the changes instead of raw; otherwise raw is copied.
        JsonObject source = base == null ? raw : original;
        LinkedHashMap result = new LinkedHashMap(source);
        Object paramsObject = result.get("torrentParams");
        JsonObject params = paramsObject instanceof JsonObject ? (JsonObject) paramsObject : null;
        LinkedHashMap torrentParams = params == null ? null : new LinkedHashMap(params);
        for (Map.Entry entry : (Set<Map.Entry>) (Set) encoded.entrySet()) {
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            if (!Intrinsics.areEqual(rawEncoded.get(key), value)) {
                result.put(key, value);
                // Feed lists are merged instead of overwritten only when the base's affectedFeeds
                // differ from the raw ones.
                if (Intrinsics.areEqual(key, "affectedFeeds") && base != null && !Intrinsics.areEqual(base.get(key), raw.get(key))) {
                    Object previous = MapsKt.getValue(rawEncoded, key);
                    previous.getClass();
                    JsonArray oldFeeds = (JsonArray) previous;
                    value.getClass();
                    JsonArray newFeeds = (JsonArray) value;
                    Iterable baseFeeds = decodeRule(base).affectedFeeds;
                    ArrayList baseFeedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(baseFeeds, 10));
                    Iterator it = baseFeeds.iterator();
                    while (it.hasNext()) {
                        baseFeedValues.add(JsonElementKt.JsonPrimitive((String) it.next()));
                    }
                    // Keep the base feeds unless this rule removed them.
                    ArrayList kept = new ArrayList();
                    int size = baseFeedValues.size();
                    int index = 0;
                    while (index < size) {
                        Object next = baseFeedValues.get(index);
                        index++;
                        JsonPrimitive feedValue = (JsonPrimitive) next;
                        if (!oldFeeds.contains(feedValue) || newFeeds.contains(feedValue)) {
                            kept.add(next);
                        }
                    }
                    // Append the feeds this rule added that the base does not have yet.
                    ArrayList added = new ArrayList();
                    for (Object next2 : newFeeds) {
                        JsonElement feedValue2 = (JsonElement) next2;
                        if (!oldFeeds.contains(feedValue2) && !CollectionsKt.contains(baseFeedValues, feedValue2)) {
                            added.add(next2);
                        }
                    }
                    // For example, raw feeds [A,B], rule feeds [B,C] and base feeds [A,B,D] give
                    // kept [B,D] and added [C], so the result is [B,D,C].
                    result.put(key, new JsonArray(CollectionsKt.plus(kept, added)));
                }
                String renamedKey = (String) keyRenames.get(key);
                // Changed fields that have a torrentParams name are mirrored there, and a null
                // value removes the nested key instead of storing null.
                if (torrentParams != null && renamedKey != null) {
                    if (Intrinsics.areEqual(value, JsonNull.INSTANCE)) {
                        torrentParams.remove(renamedKey);
                    } else {
                        torrentParams.put(renamedKey, value);
                    }
                }
                if (Intrinsics.areEqual(key, "torrentContentLayout") && result.containsKey("createSubfolder")) {
                    // createSubfolder is updated only if it is present: null stays null, and any
                    // other value gives true unless the layout is NoSubfolder.
                    result.put("createSubfolder", Intrinsics.areEqual(value, JsonNull.INSTANCE) ? value : JsonElementKt.JsonPrimitive(!Intrinsics.areEqual(value, JsonElementKt.JsonPrimitive("NoSubfolder"))));
                }
            }
        }
        if (torrentParams != null) {
            // The copied params map replaces the nested object only when the source had one.
            result.put("torrentParams", new JsonObject(torrentParams));
        }
        return new JsonObject(result);
    }

    public static final RssRule decodeRule(JsonObject jsonMap) {
        jsonMap.getClass();
        LinkedHashMap result = new LinkedHashMap(jsonMap);
        Object paramsObject = jsonMap.get("torrentParams");
        JsonObject params = paramsObject instanceof JsonObject ? (JsonObject) paramsObject : null;
        if (params == null) {
            // Without torrentParams the layout is derived from the createSubfolder flag.
            if (!result.containsKey("torrentContentLayout")) {
                Object subfolderObject = result.get("createSubfolder");
                JsonPrimitive subfolder = subfolderObject instanceof JsonPrimitive ? (JsonPrimitive) subfolderObject : null;
                if (subfolder != null) {
                    Boolean createSubfolder = JsonElementKt.getBooleanOrNull(subfolder);
                    if (createSubfolder != null) {
                        // true gives Original and false gives NoSubfolder; a non-boolean primitive
                        // or a non-primitive value leaves the layout unset.
                        result.put("torrentContentLayout", JsonElementKt.JsonPrimitive(createSubfolder.booleanValue() ? "Original" : "NoSubfolder"));
                    }
                }
            }
        } else {
            // Values under torrentParams replace the top-level keys they map to.
            for (Map.Entry entry : (Set<Map.Entry>) keyRenames.entrySet()) {
                String key = (String) entry.getKey();
                String renamedKey = (String) entry.getValue();
                // The top-level value is dropped whenever torrentParams exists, even if the nested
                // object lacks that key.
                result.remove(key);
                JsonElement value = (JsonElement) params.get(renamedKey);
                if (value != null) {
                    result.put(key, value);
                }
            }
        }
        // A single feed given as a string becomes a one-element list.
        Object feedsObject = result.get("affectedFeeds");
        JsonPrimitive feeds = feedsObject instanceof JsonPrimitive ? (JsonPrimitive) feedsObject : null;
        if (feeds != null) {
            // A numeric or boolean primitive is left as it is.
            if (!feeds.isString()) {
                feeds = null;
            }
            if (feeds != null) {
                result.put("affectedFeeds", new JsonArray(CollectionsKt.listOf(feeds)));
            }
        }
        // Keys that RssRule does not declare are ignored by mapper.
        return (RssRule) mapper.decodeFromJsonElement(descriptor, new JsonObject(result));
    }

    @Override
    public final RssRule deserialize(Decoder decoder) {
        JsonObject json = (JsonObject) JsonObject.Companion.serializer().deserialize(decoder);
        RssRule rule = decodeRule(json);
        // The copy keeps each decoded field and sets its raw JSON to the untouched input object,
        // so a later serialize can merge against it.
        return rule.copy(rule.enabled, rule.mustContain, rule.mustNotContain, rule.useRegex, rule.episodeFilter, rule.smartFilter, rule.ignoreDays, rule.addPaused, rule.assignedCategory, rule.savePath, rule.torrentContentLayout, rule.affectedFeeds, json);
    }

    @Override
    public final void serialize(Encoder encoder, RssRule value) {
        RssRule rule = (RssRule) value;
        rule.getClass();
        // The rule's own rawJson is the merge base, so only fields changed since decoding are
        // written over it.
        JsonObject.Companion.serializer().serialize(encoder, encodeRule(rule, rule.rawJson));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Reports a JsonObject shape, matching what serialize writes and deserialize reads.
        return jsonObjectDescriptor;
    }
}
