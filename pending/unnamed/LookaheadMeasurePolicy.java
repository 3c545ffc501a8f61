/*
 * Drives lookahead measurement, placement and intrinsics for a layout node by forwarding to the
 * node's lookahead pass delegate, measure policy and lookahead intrinsic policy. measure resets
 * each child's measuredByParent before the measure policy runs and returns this object as the
 * measured result. calculateAlignmentLine records whether the line was read during the parent's
 * measuring or layout. It then lays the children out with placingForAlignment set for the duration
 * and reads the line's value.
 */
package unnamed;

public final class LookaheadMeasurePolicy extends LookaheadDelegateBase {
    public LookaheadMeasurePolicy(Coordinator coordinator) {
        super(coordinator);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine line) {
        LookaheadPassDelegate passDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.getClass();
        AlignmentLinesState lines = passDelegate.alignmentLines;
        // Usage is not recorded while the delegate is itself querying alignment lines.
        if (!passDelegate.duringAlignmentLinesQuery) {
            DelegateState state = passDelegate.delegateState;
            if (state.layoutState == NodeLayoutState.LookaheadMeasuring) {
                lines.usedDuringParentMeasurement = true;
                // Dirty lines read during lookahead measuring mark lookahead layout as pending,
                // for alignment as well.
                if (lines.dirty) {
                    state.lookaheadLayoutPending = true;
                    state.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                lines.usedDuringParentLayout = true;
            }
        }
        LookaheadState lookahead = passDelegate.innerCoordinator().lookahead;
        // The previous flag is saved so layoutChildren cannot leave it changed; with no lookahead
        // state beforehand, it is restored to false.
        Boolean previousPlacing = lookahead == null ? null : Boolean.valueOf(lookahead.placingForAlignment);
        LookaheadState lookahead2 = passDelegate.innerCoordinator().lookahead;
        if (lookahead2 != null) {
            lookahead2.placingForAlignment = true;
        }
        passDelegate.layoutChildren();
        LookaheadState lookahead3 = passDelegate.innerCoordinator().lookahead;
        if (lookahead3 != null) {
            lookahead3.placingForAlignment = previousPlacing == null ? false : previousPlacing.booleanValue();
        }
        Integer num = (Integer) lines.lineValues.get(line);
        // A line the children did not provide yields Integer.MIN_VALUE, which is cached and
        // returned like any other value.
        int intValue = num != null ? num.intValue() : Integer.MIN_VALUE;
        alignmentLinesCache.put(intValue, line);
        return intValue;
    }

    @Override
    public final void placeChildren() {
        LookaheadPassDelegate passDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.getClass();
        // Placement is left entirely to the lookahead pass delegate.
        passDelegate.runPlacement();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicsHolder holder = this.coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = holder.lookaheadMeasurePolicy();
        UiNode node = (UiNode) holder.layoutNode;
        // All four intrinsic methods ask the lookahead intrinsic policy, passing the node's outer
        // coordinator, its child measurables and the given cross-axis size.
        return policy.minWidth((Coordinator) node.nodes.outerCoordinator, node.childMeasurables(), height);
    }

    @Override
    public final MeasuredPlaceable measure(long constraints) {
        setConstraints(constraints);
        Coordinator coordinator = this.coordinator;
        VectorList children = coordinator.layoutNode.childrenList();
        Object[] content = children.content;
        int size = children.size;
        // Each child's pass delegate is reset to NotUsed before the node's measure policy runs.
        for (int i = 0; i < size; i++) {
            LookaheadPassDelegate passDelegate = ((UiNode) content[i]).layoutDelegate.lookaheadPassDelegate;
            passDelegate.getClass();
            passDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        UiNode node = coordinator.layoutNode;
        setResult(node.measurePolicy.measure(this, node.childMeasurables(), constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicsHolder holder = this.coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = holder.lookaheadMeasurePolicy();
        UiNode node = (UiNode) holder.layoutNode;
        return policy.maxWidth((Coordinator) node.nodes.outerCoordinator, node.childMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsHolder holder = this.coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = holder.lookaheadMeasurePolicy();
        UiNode node = (UiNode) holder.layoutNode;
        return policy.minHeight((Coordinator) node.nodes.outerCoordinator, node.childMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicsHolder holder = this.coordinator.layoutNode.intrinsicsPolicy();
        IntrinsicPolicy policy = holder.lookaheadMeasurePolicy();
        UiNode node = (UiNode) holder.layoutNode;
        return policy.maxHeight((Coordinator) node.nodes.outerCoordinator, node.childMeasurables(), width);
    }
}
