/*
 * A List that also exposes a second List through backingList.
 */
package unnamed;

import java.util.List;

public interface TrackedList extends List {
    List backingList();
}
