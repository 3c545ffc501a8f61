/*
 * Holds header name/value pairs in one flat string array and answers lookups over it. Each name
 * sits at an even index and its value at the index right after. get scans pairs from the end, so
 * the latest entry for a name wins, while values collects every match in index order. Iteration
 * and toString walk the pairs through HeaderHelpers. Name matching is case-insensitive, but equals
 * and hashCode compare the raw array, so order and case both count there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, MappedMarker {
    public static final Headers EMPTY = new Headers(new String[0]);

    /**
     * Kept as passed in, not copied, so a caller that changes the array afterwards changes these
     * headers.
     */
    public final String[] data;

    public Headers(String[] strArr) {
        this.data = strArr;
    }

    public final String get(String str) {
        String[] strArr = this.data;
        // Starts at the last name slot and steps back two at a time; for ["A","1","a","2"] it
        // tests index 2 first and returns "2".
        int i = strArr.length - 2;
        int last = DatabaseUtils.progressionLastElement(i, 0, -2);
        if (last <= i) {
            while (!str.equalsIgnoreCase(strArr[i])) {
                if (i == last) {
                    return null;
                }
                i -= 2;
            }
            return strArr[i + 1];
        }
        return null;
    }

    public final List values(String str) {
        int size = size();
        ArrayList arrayList = null;
        for (int i = 0; i < size; i++) {
            if (str.equalsIgnoreCase(HeaderHelpers.name(this, i))) {
                if (arrayList == null) {
                    arrayList = new ArrayList(2);
                }
                arrayList.add(HeaderHelpers.value(this, i));
            }
        }
        // No match yields the shared empty list instead of null.
        List listUnmodifiableList = arrayList != null ? Collections.unmodifiableList(arrayList) : null;
        if (listUnmodifiableList != null) {
            return listUnmodifiableList;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Headers) && Arrays.equals(this.data, ((Headers) obj).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        Pair[] pairArr = new Pair[size];
        for (int i = 0; i < size; i++) {
            String name = HeaderHelpers.name(this, i);
            String value = HeaderHelpers.value(this, i);
            pairArr[i] = new Pair(name, value);
        }
        return new ArrayIterator(pairArr, (byte) 1);
    }

    public final int size() {
        return this.data.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = HeaderHelpers.name(this, i);
            String value = HeaderHelpers.value(this, i);
            sb.append(name);
            sb.append(": ");
            // Masks the value of any header that HeaderRedaction marks as sensitive, so the real
            // value is never printed.
            if (HeaderRedaction.isSensitiveHeader(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
