/*
 * Runnable layout step bound to one LayoutNode, where the byte kind picks one of three actions
 * when run() is called. Kind 0 runs a measure pass over the coordinator's root children: it saves
 * and resets each child's generation, clears dirty flags, copies the owner's lookahead needsUpdate
 * flag to the children, measures, and then clears that flag. After that it updates pass state for
 * children whose generation was not refreshed and snapshots their dirty flags. Kind 1 places the
 * root's lookahead delegate at the node's position inside a resolved placement scope. Any other
 * kind places the lookahead layer at the node's last placement, and every branch returns the
 * shared unit value.
 */
package unnamed;

public final class LayoutTask extends AbstractLambda implements Action {

    public final byte kind;

    public final LayoutNode layoutNode;

    public LayoutTask(LayoutNode layoutNode, byte kind) {
        super(0);
        this.kind = kind;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.value;
        LayoutNode layoutNode = this.layoutNode;
        switch (kind) {
            case 0:
                {
                    NodeCoordinator coordinator = layoutNode.coordinator;
                    coordinator.pass = 0;
                    NodeVector children = coordinator.root.getChildren();
                    Object[] content = children.content;
                    int size = children.size;
                    for (int i = 0; i < size; i++) {
                        LayoutNode childNode = ((LayoutEntity) content[i]).layoutInfo.layoutNode;
                        // getClass() throws NullPointerException when the child's layout node is
                        // null, before any field is touched.
                        childNode.getClass();
                        // Each child keeps its previous generation and takes the MAX_VALUE
                        // sentinel. If measuring assigns no new generation, the sentinel stays,
                        // and the loop after measuring detects it.
                        childNode.oldGeneration = childNode.newGeneration;
                        childNode.newGeneration = Integer.MAX_VALUE;
                        // Children marked as used inside the layout block go back to NotUsed
                        // before measuring.
                        if (childNode.usageState == UsageState.InLayoutBlock) {
                            childNode.usageState = UsageState.NotUsed;
                        }
                    }
                    LayoutEntity root1 = coordinator.root;
                    LayoutEntity root2 = coordinator.root;
                    NodeVector children1 = root1.getChildren();
                    Object[] content1 = children1.content;
                    int size1 = children1.size;
                    for (int i1 = 0; i1 < size1; i1++) {
                        LayoutNode childNode = ((LayoutEntity) content1[i1]).layoutInfo.layoutNode;
                        childNode.getClass();
                        childNode.passState.isDirty = false;
                    }
                    // The owner's needsUpdate flag is copied onto every child coordinator that has
                    // lookahead state, before measuring.
                    LookaheadState lookahead = layoutNode.getOwner().lookahead;
                    if (lookahead != null) {
                        boolean needsUpdate = lookahead.needsUpdate;
                        SwitchingList childList = (SwitchingList) root2.getChildrenList();
                        int childCount = ((NodeVector) childList.delegate).size;
                        for (int i1 = 0; i1 < childCount; i1++) {
                            LookaheadState childLookahead = ((LayoutEntity) childList.get(i1)).nodeDelegate.coordinator.getLookaheadOrNull();
                            if (childLookahead != null) {
                                childLookahead.needsUpdate = needsUpdate;
                            }
                        }
                    }
                    LookaheadDelegate lookaheadDelegate = layoutNode.getOwner().lookahead;
                    // This throws NullPointerException when the owner has no lookahead delegate,
                    // so measuring requires one.
                    lookaheadDelegate.getClass();
                    lookaheadDelegate.getChild().measure();
                    // After measuring, the children's needsUpdate flags are reset to false.
                    if (layoutNode.getOwner().lookahead != null) {
                        SwitchingList childList = (SwitchingList) root2.getChildrenList();
                        int childCount = ((NodeVector) childList.delegate).size;
                        for (int i1 = 0; i1 < childCount; i1++) {
                            LookaheadState childLookahead = ((LayoutEntity) childList.get(i1)).nodeDelegate.coordinator.getLookaheadOrNull();
                            if (childLookahead != null) {
                                childLookahead.needsUpdate = false;
                            }
                        }
                    }
                    NodeVector children2 = root2.getChildren();
                    Object[] content2 = children2.content;
                    int size2 = children2.size;
                    for (int i1 = 0; i1 < size2; i1++) {
                        LayoutNode childNode = ((LayoutEntity) content2[i1]).layoutInfo.layoutNode;
                        childNode.getClass();
                        int oldGeneration = childNode.oldGeneration;
                        int newGeneration = childNode.newGeneration;
                        // Only a child whose generation is still the sentinel and differs from its
                        // saved value gets updatePass(true). Example: old 3, new MAX_VALUE
                        // triggers it; old MAX_VALUE, new MAX_VALUE does not.
                        if (oldGeneration != newGeneration && newGeneration == Integer.MAX_VALUE) {
                            childNode.updatePass(true);
                        }
                    }
                    NodeVector children3 = root2.getChildren();
                    Object[] content3 = children3.content;
                    int size3 = children3.size;
                    for (int i1 = 0; i1 < size3; i1++) {
                        LayoutNode childNode = ((LayoutEntity) content3[i1]).layoutInfo.layoutNode;
                        childNode.getClass();
                        PassState passState = childNode.passState;
                        // wasDirty snapshots isDirty, which was cleared before measuring, so it
                        // records the dirty state reached during this pass.
                        passState.wasDirty = passState.isDirty;
                    }
                }
                return unit;

            case 1:
                {
                    NodeCoordinator coordinator = layoutNode.coordinator;
                    // A non-root coordinator without needsLookahead takes its scope from the
                    // lookahead of the root entity's event. Otherwise the scope is read from the
                    // root entity's event directly.
                    boolean isRoot = SerializationUtil.isRootNode(coordinator.root);
                    PlacementScope scope = null;
                    if (!isRoot && !coordinator.needsLookahead) {
                        EventArgs event = coordinator.getRootEntity().event;
                        if (event != null) {
                            LookaheadState lookahead = event.getLookaheadOrNull();
                            if (lookahead != null) {
                                scope = lookahead.placementScope;
                            }
                        }
                    } else {
                        LookaheadState event = coordinator.getRootEntity().event;
                        if (event != null) {
                            scope = event.placementScope;
                        }
                    }
                    // When neither lookup yields a scope, the placement scope of the owner node's
                    // scope holder is used instead.
                    PlacementScope scope1 = scope == null
                                            ? ((ScopeHolder) OwnerUtil.getOwnerNodeScope(coordinator.root))
                                                .getPlacementScope()
                                            : scope;
                    LookaheadDelegate lookaheadDelegate = coordinator.getRootEntity().getLookaheadOrNull();
                    // Placing requires a lookahead delegate on the root entity; without one,
                    // getClass() throws NullPointerException.
                    lookaheadDelegate.getClass();
                    PlacementScope.place(scope1, lookaheadDelegate, layoutNode.position);
                    return unit;
                }

            default:
                {
                    // Reached for every kind other than 0 and 1; it also throws if the root entity
                    // has no lookahead layer.
                    PlacementLayer layer = layoutNode.coordinator.getRootEntity().getLookaheadOrNull();
                    layer.getClass();
                    layer.placeAt(layoutNode.lastPlacement);
                    return unit;
                }
        }
    }
}
