/*
 * invoke runs each time the LazyColumn content is built and adds rows in order: a header, an
 * optional empty row, then the keyed item rows, which get the same paddings, state and header flag
 * as this object.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a lazy column with a header row, an empty-state row when needed, and one row for each
 * item: the torrent details' tracker list (TorrentActionsKt.trackerList).
 */
public final class LazyListContent implements Function1 {
    public final boolean hasHeader;
    public final List items;
    public final MutableState itemContent;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;

    public LazyListContent(long j, long j2, long j3, MutableState composable, List items, boolean hasHeader) {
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
        // With a header the shared static row is used; otherwise a composable wrapping the
        // itemContent state is created on every invoke.
        if (hasHeader) {
            LazyColumn.item(null, null, TrackerListItems.headerItem);
        } else {
            LazyHeaderContent content = new LazyHeaderContent(this.itemContent, (byte)0);
            LazyColumn.item(null, null, ComposableLambdaKt.composableLambdaInstance(1782243466, true, content));
        }
        final List torrents = this.items;
        // The empty row is added in addition to the items call below, which then adds zero rows
        // for a size of 0.
        if (torrents.isEmpty()) {
            LazyColumn.item(null, null, TrackerListItems.emptyItem);
        }

        int size = torrents.size();
        List items = torrents;
        // The key object wraps the same list that supplies the row count, so keys and rows stay in
        // step.
        ListItemKey key = new ListItemKey(items, (byte) 6);
        long j = this.paddingStart;
        long j2 = this.paddingTop;
        long j3 = this.paddingEnd;
        MutableState composable = this.itemContent;
        TrackerStatusItem invokable2 = new TrackerStatusItem(j, j2, j3, composable, items, hasHeader);
        LazyColumn.items(size, key, null, ComposableLambdaKt.composableLambdaInstance(2039820996, true, invokable2));
        return Unit.INSTANCE;
    }
}
