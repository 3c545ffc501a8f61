// Stand-in for foundation's PagerState: the current page of a pager and its page count; a scroll
// moves straight to its page, nothing is animated.
package androidx.compose.foundation.pager

import androidx.compose.runtime.mutableIntStateOf

class PagerState internal constructor(initialPage: Int, private val pageCount: () -> Int) {
    private val page = mutableIntStateOf(initialPage)

    val currentPage: Int get() = page.intValue

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        // pageOffsetFraction is dropped, so the target is always the start of the page.
        this.page.intValue = page.coerceIn(0, maxOf(0, pageCount() - 1))
    }
}
