/*
 * Picks the color for one item from a DragController's drag state and returns it wrapped in a w20.
 * Each call reads the controller's observable values afresh, so the color follows the drag as it
 * moves.
 */
package unnamed;

public final class ColorSelector implements TypedTarget {
    public final DragController controller;
    public final long draggedColor;
    public final long activeColor;
    public final long idleColor;

    public ColorSelector(DragController dragController, long draggedColor, long activeColor, long idleColor) {
        this.controller = dragController;
        this.draggedColor = draggedColor;
        this.activeColor = activeColor;
        this.idleColor = idleColor;
    }

    @Override // unnamed.TypedTarget
    public final Object evaluate(Object receiver, Object composerArg, Object changed) {
        ItemScope service = (ItemScope) receiver;
        u51 compose = (u51) composerArg;
        ((Number) changed).intValue();
        compose.X(2146037463);
        DragController viewModel = this.controller;
        ItemState asTuple = viewModel.draggedItem;
        // Three cases in order. If this item equals the dragged one, it gets draggedColor.
        // Otherwise, while some item is dragged and targetIndex equals this item's key, it gets
        // activeColor if isDragging is true, else idleColor. Any other item gets w20.h. For
        // example, with no item dragged, the first test fails and the second test stops at the
        // null check.
        long color = OidMatcher.equalsNullSafe((DragItem) asTuple.getValue(), service.item())
                ? this.draggedColor

                : ((DragItem) asTuple.getValue() != null) && OidMatcher.equalsNullSafe((String) viewModel.targetIndex.getValue(), ((DragItem) service.item()).key())
                ? ((Boolean) viewModel.isDragging.getValue()).booleanValue() ? this.activeColor : this.idleColor
                : w20.h;
        compose.p(false);
        return new w20(color);
    }
}
