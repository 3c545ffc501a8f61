package unnamed

/** Scrolls a [Pager] to its previous or next page, or runs a default-priority scroll on it. */
class CursorScroller(
    private val kind: Byte,
    private val pager: Pager
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val target = pager.currentPage() - 1
                // At the first or last page there is no target, so the call does nothing, e.g.
                // previous on page 0.
                if (target >= 0) PagerScrollHelper.scrollToPage(pager, target)
            }
            1 -> {
                val target = pager.currentPage() + 1
                if (target < pager.pageCount()) PagerScrollHelper.scrollToPage(pager, target)
            }
            else -> PagerScrollHelper.scroll(pager, ScrollPriority.Default, ScrollAction(2, null, 4))
        }
    }
}
