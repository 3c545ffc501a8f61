/*
 * Presents an HTTP header collection through HeaderMap with case-insensitive names. entries
 * collects every value under its lowercased name in a case-insensitive sorted map. Repeated
 * headers, such as two Set-Cookie lines, therefore share one list and keep their original order.
 * names returns a sorted, read-only set in which names that differ only in case collapse to the
 * first one seen. getAll returns null instead of an empty list when a header is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class HeadersAdapter implements HeaderMap {
    public final Headers headers;

    public HeadersAdapter(Headers okhttpHeaders) {
        this.headers = okhttpHeaders;
    }

    @Override
    public final Set entries() {
        TreeMap treeMap = new TreeMap<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        Headers headersInternal = this.headers;
        int size = headersInternal.size();
        for (int i = 0; i < size; i++) {
            String name = HeaderFields.nameAt(headersInternal, i);
            Locale locale = Locale.US;
            locale.getClass();
            String lowerCase = name.toLowerCase(locale);
            lowerCase.getClass();
            // A name seen before gets its value appended to the existing list; a new name gets a
            // fresh list first.
            List list = (List) treeMap.get(lowerCase);
            if (list == null) {
                list = new ArrayList<>(2);
                treeMap.put(lowerCase, list);
            }
            list.add(HeaderFields.valueAt(headersInternal, i));
        }
        return treeMap.entrySet();
    }

    @Override
    public final List getAll(String str) {
        str.getClass();

        List values = this.headers.values(str);
        // An absent header gives null, not an empty list, so callers can tell a missing header
        // from a present one.
        if (values.isEmpty()) {
            return null;
        }
        return values;
    }

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final Set names() {
        TreeSet treeSet = new TreeSet<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        Headers headersInternal = this.headers;
        int size = headersInternal.size();
        for (int i = 0; i < size; i++) {
            treeSet.add(HeaderFields.nameAt(headersInternal, i));
        }
        Set unmodifiableSet = Collections.unmodifiableSet(treeSet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }
}
