package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a nested JSON object into feeds and folders, keyed by member name.
 */
public abstract class FeedTreeParser {
    public static final LazyParser lazyParser = SearchIcons.lazy(new JsonConfigLambda((byte) 5));

    /**
     * Members holding a "url" key become feeds; all others are treated as folders and parsed
     * recursively. The resulting list at every level is sorted.
     */
    public static final List parseEntries(JsonObjectNode jsonObject, String str) {
        Iterable entries = (Iterable) jsonObject.members.entrySet();
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String str2 = (String) entry.getKey();
            JsonObjectNode child = JsonElements.asJsonObject((JsonItem) entry.getValue());
            // The path is the chain of keys joined by a backslash, for example "News\Tech". At the
            // top level an empty prefix yields just the key, with no leading separator.
            String path = str.length() == 0 ? str2 : HashCombiner.join(str, "\\", str2);
            Object node;
            if (child.containsKey("url")) {
                JsonItem element = (JsonItem) child.get("uid");
                String content;
                // A missing or null uid or url becomes an empty string, whereas a missing title
                // falls back to the member key.
                if (element == null || (content = JsonElements.asJsonPrimitive(element).content()) == null) {
                    content = "";
                }
                element = (JsonItem) child.get("url");
                String str3;
                if (element == null || (str3 = JsonElements.asJsonPrimitive(element).content()) == null) {
                    str3 = "";
                }
                element = (JsonItem) child.get("title");
                String content2;
                if (element == null || (content2 = JsonElements.asJsonPrimitive(element).content()) == null) {
                    content2 = str2;
                }
                element = (JsonItem) child.get("lastBuildDate");
                // The build date stays null when absent, with no default.
                String content3 = element != null ? JsonElements.asJsonPrimitive(element).content() : null;
                element = (JsonItem) child.get("isLoading");
                boolean bool2 = false;
                Boolean flag;
                boolean bool;
                // Flags default to false when missing or not readable as a boolean.
                if (element != null && (flag = JsonElements.asBooleanOrNull(JsonElements.asJsonPrimitive(element))) != null) {
                    bool = flag;
                } else {
                    bool = false;
                }
                element = (JsonItem) child.get("hasError");
                if (element != null) {
                    Boolean flag2 = JsonElements.asBooleanOrNull(JsonElements.asJsonPrimitive(element));
                    if (flag2 != null) {
                        bool2 = flag2;
                    }
                }
                element = (JsonItem) child.get("articles");
                List articles;
                if (element != null) {
                    JsonList jsonArray = JsonElements.asJsonArray(element);
                    ArrayList decoded = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(jsonArray, 10));
                    articles = decoded;
                    for (JsonItem jsonElement : (List<JsonItem>) jsonArray.items) {
                        JsonCodec codec = lazyParser;
                        // Each article is decoded through the shared lazily configured codec; a
                        // malformed element will make the decoder throw, which aborts the whole
                        // parse.
                        decoded.add((Article) codec.decodeFromJsonElement((DecodingStrategy) Article.Companion.serializer(), jsonElement));
                    }
                } else {
                    articles = EmptyItems.INSTANCE;
                }
                node = new RssFeed(str2, path, content, str3, content2, content3, bool, bool2, articles);
            } else {
                node = new RssFolder(str2, path, parseEntries(child, path));
            }
            arrayList.add(node);
        }
        return CollectionSorting.sortedWith(arrayList, new FeedComparator((byte) 15));
    }
}
