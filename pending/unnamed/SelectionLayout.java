/*
 * Holds one of two shapes, chosen by kind. Kind 0 wraps a SelectionInfo with an anchor and a
 * start-handle flag. Kind 1 wraps a b04 manager. crossedState casts layout to SelectionInfo, while
 * releaseAnchor and updateSelection cast it to b04.
 */
package unnamed;

public final class SelectionLayout {
    public final byte kind;

    public Object selectionAnchor;

    public boolean isStartHandle;

    public final Object layout;

    public SelectionLayout(boolean z, jc3 anchor, SelectionInfo selectionInfo) {
        this.kind = (byte) 0;
        this.isStartHandle = z;
        this.selectionAnchor = anchor;
        this.layout = selectionInfo;
    }

    /**
     * A start below end gives NOT_CROSSED, above gives CROSSED, and equal gives COLLAPSED; e.g.
     * start 5 with end 2 is CROSSED.
     */
    public pf0 crossedState() {
        SelectionInfo selectionInfo = (SelectionInfo) this.layout;
        int start = selectionInfo.start;
        int end = selectionInfo.end;
        if (start < end) {
            return pf0.NOT_CROSSED;
        }
        return start > end ? pf0.CROSSED : pf0.COLLAPSED;
    }

    public void releaseAnchor() {
        // Hands the anchor back to the manager only while isStartHandle is still true.
        if (this.isStartHandle) {
            ((b04) this.layout).n((g14) this.selectionAnchor);
        }
    }

    public long updateSelection(k04 k04Value, long j, boolean z, p32 p32Value) {
        b04 manager = (b04) this.layout;
        long range = manager.v(k04Value, j, z, false, p32Value, false, null);
        // Any range that differs from the stored anchor clears isStartHandle, after which
        // releaseAnchor does nothing.
        if (!g14.a(range, (g14) this.selectionAnchor)) {
            this.isStartHandle = false;
        }
        // A range for which g14.c holds switches the manager to Cursor mode; any other range
        // switches it to Selection.
        manager.r(g14.c(range) ? SelectionMode2.Cursor : SelectionMode2.Selection);
        return range;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + crossedState() + ", info=\n\t" + ((SelectionInfo) this.layout) + ')';
            default:
                return super.toString();
        }
    }

    /**
     * Leaves selectionAnchor null until it is assigned from outside.
     */
    public SelectionLayout(b04 manager) {
        this.kind = (byte) 1;
        this.layout = manager;
        this.isStartHandle = true;
    }
}
