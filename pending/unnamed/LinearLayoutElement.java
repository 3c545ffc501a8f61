/*
 * Describes a horizontal DraggableNode by its anchor state, expand flag and override value, so
 * equal descriptions compare and hash alike. create builds a new node from these values. update
 * copies them onto an existing node, touching only what differs and telling updateDraggable
 * whether anything changed.
 */
package unnamed;

final class LinearLayoutElement<T> extends AbstractKey {
    public final AnchoredState alignment;
    public final boolean expand;
    public final Boolean matchParent;

    public LinearLayoutElement(AnchoredState alignment, boolean expand, Boolean matchParent) {
        this.alignment = alignment;
        this.expand = expand;
        this.matchParent = matchParent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearLayoutElement)) {
            return false;
        }
        LinearLayoutElement linearLayoutElement = (LinearLayoutElement) other;
        return OidMatcher.areEqual(this.alignment, linearLayoutElement.alignment) && this.expand == linearLayoutElement.expand && this.matchParent.equals(linearLayoutElement.matchParent);
    }

    @Override
    public final ElementNode create() {
        DragAxis axis;
        // The axis is always Horizontal; it is not stored as a field but is still mixed into
        // hashCode.
        DraggableNode node = new DraggableNode(DragDefaults.DEFAULT, this.expand, null, axis = DragAxis.Horizontal);
        node.anchorState = this.alignment;
        node.axis = axis;
        node.overrideValue = this.matchParent;
        return node;
    }

    @Override
    public final int hashCode() {
        int alignmentHash = this.alignment.hashCode() * 31;
        int combined = HashUtils.combine((DragAxis.Horizontal.hashCode() + alignmentHash) * 31, 31, this.expand);
        return (this.matchParent.hashCode() + combined) * 923521;
    }

    @Override
    public final void update(ElementNode element) {
        DraggableNode node = (DraggableNode) element;
        boolean changed;
        AnchoredState alignment = this.alignment;
        // Changing the anchor also calls invalidateState, which the axis and override-value
        // changes do not.
        if (!OidMatcher.areEqual(node.anchorState, alignment)) {
            node.anchorState = alignment;
            node.invalidateState();
            changed = true;
        } else {
            changed = false;
        }
        if (node.axis != DragAxis.Horizontal) {
            node.axis = DragAxis.Horizontal;
            changed = true;
        }
        Boolean bool = this.matchParent;
        if (!OidMatcher.areEqual(node.overrideValue, bool)) {
            node.overrideValue = bool;
            changed = true;
        }
        // The node's own dragPredicate is passed back unchanged, and changed is true when any of
        // the three values differed.
        node.updateDraggable(node.dragPredicate, this.expand, null, DragAxis.Horizontal, changed);
    }
}
