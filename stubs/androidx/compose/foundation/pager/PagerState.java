// Stand-in for foundation's PagerState: the current page, in snapshot state; a scroll to a page
// makes it current at once (nothing is animated).
package androidx.compose.foundation.pager;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PagerState {
    private final MutableIntState currentPage;

    PagerState(int initialPage) {
        currentPage = SnapshotIntStateKt.mutableIntStateOf(initialPage);
    }

    public int getCurrentPage() {
        return currentPage.getIntValue();
    }

    public Object animateScrollToPage(int page, Continuation<? super Unit> continuation) {
        currentPage.setIntValue(page);
        return Unit.INSTANCE;
    }
}
