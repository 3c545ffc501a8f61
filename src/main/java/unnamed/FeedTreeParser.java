/*
 * Turns a nested JSON object into a tree of RssFeed and RssFolder nodes, sorted by name at each
 * level. parseEntries looks at each key of an object: a child object holding a "url" key becomes a
 * feed built from its fields, and any other child becomes a folder filled by a recursive call on
 * that child. A backslash-joined path is carried down through the recursion, and articles are
 * decoded with the shared Json instance taken from JsonConfig.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class FeedTreeParser {
    public static final Json lazyParser = JsonConfig.json;

    /**
     * Every value in the object must itself be a JSON object, or getJsonObject throws. Pass an
     * empty string as the parent path at the root; an empty object yields an empty list.
     */
    public static final List parseEntries(JsonObject jsonObject, String str) {
        Iterable entries = (Iterable) jsonObject.entrySet();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String str2 = (String) entry.getKey();
            JsonObject child = JsonElementKt.getJsonObject((JsonElement) entry.getValue());
            // For example, at the root the key "news" gives the path news, and its child "tech"
            // gives news\tech, joined by a single backslash.
            String path = str.length() == 0 ? str2 : str + "\\" + str2;
            Object node;
            if (child.containsKey("url")) {
                JsonElement element = (JsonElement) child.get("uid");
                String content;
                if (element == null || (content = JsonElementKt.getJsonPrimitive(element).getContent()) == null) {
                    content = "";
                }
                element = (JsonElement) child.get("url");
                String str3;
                if (element == null || (str3 = JsonElementKt.getJsonPrimitive(element).getContent()) == null) {
                    str3 = "";
                }
                element = (JsonElement) child.get("title");
                String content2;
                // A missing title falls back to the entry's key, while a missing uid or url
                // becomes an empty string.
                if (element == null || (content2 = JsonElementKt.getJsonPrimitive(element).getContent()) == null) {
                    content2 = str2;
                }
                element = (JsonElement) child.get("lastBuildDate");
                // lastBuildDate is the only field left null when absent.
                String content3 = element != null ? JsonElementKt.getJsonPrimitive(element).getContent() : null;
                element = (JsonElement) child.get("isLoading");
                boolean bool2 = false;
                Boolean flag;
                boolean bool;
                // isLoading and hasError default to false when they are absent or their primitive
                // is not a boolean, because getBooleanOrNull returns null in that case.
                if (element != null && (flag = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(element))) != null) {
                    bool = flag;
                } else {
                    bool = false;
                }
                element = (JsonElement) child.get("hasError");
                if (element != null) {
                    Boolean flag2 = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(element));
                    if (flag2 != null) {
                        bool2 = flag2;
                    }
                }
                element = (JsonElement) child.get("articles");
                List articles;
                if (element != null) {
                    JsonArray jsonArray = JsonElementKt.getJsonArray(element);
                    ArrayList decoded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
                    articles = decoded;
                    for (JsonElement jsonElement : (List<JsonElement>) jsonArray) {
                        Json codec = lazyParser;
                        // Each article is decoded through RssArticle's serializer, so one
                        // malformed article throws and aborts the whole parse.
                        decoded.add((RssArticle) codec.decodeFromJsonElement((DeserializationStrategy) RssArticle.Companion.serializer(), jsonElement));
                    }
                } else {
                    articles = CollectionsKt.emptyList();
                }
                node = new RssFeed(str2, path, content, str3, content2, content3, bool, bool2, articles);
            } else {
                // The folder passes its own path down as the parent, so nested paths gain one
                // segment per level.
                node = new RssFolder(str2, path, parseEntries(child, path));
            }
            arrayList.add(node);
        }
        // Each recursive call sorts its own list before it is wrapped in a folder, so ordering
        // holds at every level of the tree.
        return CollectionsKt.sortedWith(arrayList, FeedComparator.BY_NAME);
    }
}
