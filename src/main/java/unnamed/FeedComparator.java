/*
 * The cast requires every element to be an RssEntry; any other element makes the sort throw
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Orders the feeds and folders of one RSS level by name, ignoring case. */
public final class FeedComparator {
    public static final Comparator<Object> BY_NAME = Comparator.comparing(entry -> ((RssEntry) entry).getName(), String.CASE_INSENSITIVE_ORDER);
}
