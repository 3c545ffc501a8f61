/*
 * Reports item counts and visible-index bounds for a lazy grid. Each call reads the grid's current
 * layout info rather than caching it.
 */
package unnamed;

public final class SlotCountProvider implements LazyLayoutCounts {
    public final GridState state;

    public SlotCountProvider(GridState state) {
        this.state = state;
    }

    @Override
    public final int itemCount() {
        return this.state.layoutInfo().totalItemsCount;
    }

    @Override
    public final int lastVisibleIndex() {
        // The last visible item's index is capped at itemCount - 1.
        return Math.min(this.itemCount() - 1, ((SlotInfo) ListUtil.last(this.state.layoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int firstVisibleIndex() {
        // Negative first indexes are clamped to 0.
        return Math.max(0, this.state.firstVisibleItemIndex());
    }

    @Override
    public final int itemsPerViewport() {
        GridState state = this.state;
        if (state.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        AxisSize info = state.layoutInfo();
        // The viewport size packs width in the high and height in the low 32 bits
        int viewport = (int) (info.orientation == DayPreview.Vertical ? info.viewportSize() & 0xffffffffL : info.viewportSize() >> 32);
        int averageSize = DatabaseUtils.averageItemSize(state.layoutInfo());
        // A viewport of 1000 with an average item size of 300 gives 3. A zero average or a
        // quotient below 1 falls back to 1, so a grid with visible items always reports at least
        // one per viewport.
        if (averageSize != 0) {
            int count = viewport / averageSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }
}
