package unnamed;

import java.util.List;

/**
 * Fills a lazy column with a header row, an empty-state row when needed, and one row for each
 * item.
 */
public final class LazyListContent implements Invokable {
    public final boolean hasHeader;
    public final List items;
    public final StateHolder itemContent;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;

    public LazyListContent(long j, long j2, long j3, StateHolder composable, List items, boolean hasHeader) {
        this.hasHeader = hasHeader;
        this.items = items;
        this.itemContent = composable;
        this.paddingStart = j;
        this.paddingTop = j2;
        this.paddingEnd = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        final LazyListScope LazyColumn = (LazyListScope) obj;
        LazyColumn.getClass();

        final boolean hasHeader = this.hasHeader;
        // With a header flag the shared header item is used; otherwise a header is built from the
        // item content holder.
        if (hasHeader) {
            ContentBuilder builder = ChainCleanerBase.headerItem;
            LazyListScope.item(LazyColumn, builder);
        } else {
            LazyHeaderContent content = new LazyHeaderContent(this.itemContent, (byte)0);
            ContentBuilder builder = new ContentBuilder(1782243466, true, content);
            LazyListScope.item(LazyColumn, builder);
        }
        final List torrents = this.items;
        // An empty list adds a placeholder row; the items call below then adds zero rows.
        if (torrents.isEmpty()) {
            LazyListScope.item(LazyColumn, ChainCleanerBase.emptyItem);
        }

        int size = torrents.size();
        List items = torrents;
        // Row keys come from the item list, so rows keep their identity when the list changes.
        ListItemKey key = new ListItemKey(items, (byte) 6);
        long j = this.paddingStart;
        long j2 = this.paddingTop;
        long j3 = this.paddingEnd;
        StateHolder composable = this.itemContent;
        TrackerStatusItem invokable2 = new TrackerStatusItem(j, j2, j3, composable, items, hasHeader);
        ContentBuilder builder2 = new ContentBuilder(2039820996, true, invokable2);
        LazyColumn.items(size, null, key, builder2);
        return UnitValue.INSTANCE;
    }
}
