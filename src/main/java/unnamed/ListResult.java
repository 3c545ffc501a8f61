/*
 * Pairs a raw list of items with a ready flag, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListResult {
    public final List items;
    public final boolean ready;

    public ListResult(List items, boolean ready) {
        this.items = items;
        this.ready = ready;
    }
}
