/*
 * Supplies accessibility semantics for a scrollable node. It publishes a scroll action, an axis
 * range under the vertical or horizontal key depending on orientation, a scroll-to-index action,
 * collection info, and a scroll-by action when reverseScrolling is set. The constructor stores the
 * scroll state, owner and flags, then builds the derived handlers through initScrollState, which
 * applySemantics relies on.
 */
package unnamed;

public final class ScrollSemanticsNode extends ModifierNode implements SemanticsModifier {
    public ScrollStateProvider scrollState;
    public ScrollOwner scrollOwner;
    public Orientation orientation;
    public boolean reverseScrolling;
    public final ClickHandler scrollAction;
    public ScrollAxisRange scrollAxisRange;
    public ClickHandler clickHandler;

    public ScrollSemanticsNode(ScrollStateProvider scrollState, ScrollOwner scrollOwner, Orientation orientation, boolean reverseScrolling) {
        this.scrollState = scrollState;
        this.scrollOwner = scrollOwner;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        this.scrollAction = new ClickHandler(this, (byte) 0);
        initScrollState();
    }

    /**
     * Builds the axis range from two range functions and a scroll-by handler only when
     * reverseScrolling is set. It must be rerun after reverseScrolling changes, or the published
     * actions stay stale.
     */
    public final void initScrollState() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollFunction(this, (byte) 0), new ScrollFunction(this, (byte) 1));
        this.clickHandler = this.reverseScrolling ? new ClickHandler(this, (byte) 1) : null;
    }

    @Override
    public final boolean isPrimaryHost() {
        return false;
    }

    @Override
    public final void applySemantics(DatabaseHandle semanticsPropertyReceiver) {
        HandleUtils.applyDefaults(semanticsPropertyReceiver);
        // The index action is set first and is shared by every applySemantics call, since
        // scrollAction is built once in the constructor.
        semanticsPropertyReceiver.set(SemanticsKeys.IndexForKey, this.scrollAction);
        PropertyRef[] properties;
        if (this.orientation == Orientation.Vertical) {
            ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
            // Throws when initScrollState has not set the range; the constructor always sets it.
            if (scrollAxisRange == null) {
                FlowUtils2.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey verticalKey = SemanticsKeys.VerticalScrollAxisRange;
            properties = HandleUtils.properties;
            PropertyRef verticalProperty = properties[13];
            semanticsPropertyReceiver.set(verticalKey, scrollAxisRange);
        } else {
            ScrollAxisRange scrollAxisRange2 = this.scrollAxisRange;
            if (scrollAxisRange2 == null) {
                FlowUtils2.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey horizontalKey = SemanticsKeys.HorizontalScrollAxisRange;
            properties = HandleUtils.properties;
            PropertyRef horizontalProperty = properties[12];
            semanticsPropertyReceiver.set(horizontalKey, scrollAxisRange2);
        }
        ClickHandler clickHandler = this.clickHandler;
        // The scroll-by action is published only when reverseScrolling was true at the last
        // initScrollState call.
        if (clickHandler != null) {
            semanticsPropertyReceiver.set(ContentKeys.ScrollBy, new Handler1(null, clickHandler));
        }
        semanticsPropertyReceiver.set(ContentKeys.ScrollToIndex, new Handler1(null, new Handler6(new ScrollFunction(this, (byte) 2), (byte) 22)));
        // Collection info is fetched from the owner on every call, so it reflects the owner's
        // current state.
        ScrollCollectionInfo collectionInfo = this.scrollOwner.collectionInfo();
        SemanticsKey collectionKey = SemanticsKeys.CollectionInfo;
        PropertyRef collectionProperty = properties[24];
        semanticsPropertyReceiver.set(collectionKey, collectionInfo);
    }
}
