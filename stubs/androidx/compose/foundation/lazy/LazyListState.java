// Stand-in for foundation's LazyListState. Nothing scrolls: the list stays at its first item.
package androidx.compose.foundation.lazy;

public final class LazyListState {
    public int getFirstVisibleItemIndex() {
        return 0;
    }
}
