// Stand-in for foundation's LazyListState. Nothing scrolls: the list stays at its first item, and
// nothing is measured, so no item is known to be visible.
package androidx.compose.foundation.lazy

class LazyListState {
    val firstVisibleItemIndex: Int
        get() = 0

    val layoutInfo: LazyListLayoutInfo
        get() = LazyListLayoutInfo { emptyList() }

    /** The list is at its first item, the only place it can be; there is nothing to move. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
    }
}
