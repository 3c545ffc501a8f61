// Stand-in for foundation's LazyListState. Nothing scrolls: the list stays at its first item, and
// nothing is measured, so no item is known to be visible.
package androidx.compose.foundation.lazy;

import java.util.Collections;
import java.util.List;

public final class LazyListState {
    public int getFirstVisibleItemIndex() {
        return 0;
    }

    public LazyListLayoutInfo getLayoutInfo() {
        return Collections::emptyList;
    }
}
