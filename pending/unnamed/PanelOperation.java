/*
 * Four slot-table operations share one class, and a kind byte selects what execute does with the
 * selection's data and offsets, the node applier, the slot writer and the remember dispatcher.
 * Kind 0 builds a node from a supplier, records it at an anchored group, inserts it top-down and
 * descends into it. Kind 1 climbs back up and inserts the anchored node bottom-up. Kinds 2 and 3
 * overwrite a slot and hand the displaced value on to be forgotten or released. getResult reports
 * the anchor location for kinds 0 and 1 and defers to the superclass otherwise.
 */
package unnamed;

public final class PanelOperation extends SlotOperation {
    public static final PanelOperation ADD_PANEL;
    public static final PanelOperation REMOVE_PANEL;
    public static final PanelOperation SWAP_PANEL;
    public static final PanelOperation MOVE_PANEL;

    static {
        // The two ints go unchanged to the superclass; only the kind byte decides which branch
        // execute and getResult take.
        ADD_PANEL = new PanelOperation(1, 2, (byte) 0);
        REMOVE_PANEL = new PanelOperation(1, 1, (byte) 1);
        MOVE_PANEL = new PanelOperation(1, 2, (byte) 2);
        SWAP_PANEL = new PanelOperation(1, 1, (byte) 3);
    }

    public final byte kind;

    public PanelOperation(int i, int i2, byte kind) {
        super(i, i2);
        this.kind = kind;
    }

    @Override
    public final void execute(SelectionInfo selectionInfo, NodeApplier applier, SlotTableWriter slots,
                              RememberDispatcher rememberDispatcher, OperationContext command) {
        switch (this.kind) {
            case 0: {
                // Data slot 0 holds a supplier that is invoked here to create the node, and data
                // slot 1 holds the anchor that the node is recorded under.
                Object data = ((ContentSupplier) selectionInfo.getDataAt(0)).invoke();
                SourceLocation location = (SourceLocation) selectionInfo.getDataAt(1);
                int offset = selectionInfo.getOffsetAt(0);
                // Dereferencing the anchor makes a null location fail here, before the slot table
                // is written.
                location.getClass();
                // The node is stored at the anchor's group first, then inserted at the offset, and
                // down moves the applier into it so that later operations target its children.
                slots.updateNode(slots.anchorIndex(location), data);
                applier.insertTopDown(offset, data);
                applier.down(data);
                break;
            }
            case 1: {
                SourceLocation location2 = (SourceLocation) selectionInfo.getDataAt(0);
                int offset = selectionInfo.getOffsetAt(0);
                // The applier returns to the parent first, so the anchored node is inserted as the
                // parent's child at the offset.
                applier.up();
                location2.getClass();
                applier.insertBottomUp(offset, slots.nodeAt(slots.anchorIndex(location2)));
                break;
            }
            case 2: {
                Object data = selectionInfo.getDataAt(0);
                SourceLocation location = (SourceLocation) selectionInfo.getDataAt(1);
                int offset = selectionInfo.getOffsetAt(0);
                // A holder that is being stored again is removed from the dispatcher's abandoning
                // and remembering collections before it goes into the slot.
                if (data instanceof RememberedHolder) {
                    RememberedHolder holder = (RememberedHolder) data;
                    ((HolderSet) (rememberDispatcher.abandoning)).remove(holder);
                    ((HolderList) (rememberDispatcher.remembering)).remove(holder);
                }
                // setSlot returns the slot's previous value. A holder is passed to forgetting, a
                // releasable slot is released, and any other value is dropped.
                Object obj = slots.setSlot(slots.anchorIndex(location), offset, data);
                if (obj instanceof RememberedHolder) {
                    rememberDispatcher.forgetting((RememberedHolder) obj);
                } else if (obj instanceof ReleasableSlot) {
                    ((ReleasableSlot) obj).release();
                }
                break;
            }
            default: {
                Object data = selectionInfo.getDataAt(0);
                int offset = selectionInfo.getOffsetAt(0);
                if (data instanceof RememberedHolder) {
                    RememberedHolder holder = (RememberedHolder) data;
                    ((HolderSet) (rememberDispatcher.abandoning)).remove(holder);
                    ((HolderList) (rememberDispatcher.remembering)).remove(holder);
                }
                // This is the same replacement as kind 2, but it writes into the writer's current
                // group instead of a group resolved from an anchor.
                Object obj = slots.setSlot(slots.currentGroup, offset, data);
                if (obj instanceof RememberedHolder) {
                    rememberDispatcher.forgetting((RememberedHolder) obj);
                } else if (obj instanceof ReleasableSlot) {
                    ((ReleasableSlot) obj).release();
                }
            }
        }
    }

    @Override
    public SourceLocation getResult(SelectionInfo selectionInfo) {
        // Kinds 0 and 1 return the anchor location stored in the selection; kinds 2 and 3 use the
        // superclass result.
        switch (this.kind) {
            case 0:
                return (SourceLocation) selectionInfo.getDataAt(1);
            case 1:
                return (SourceLocation) selectionInfo.getDataAt(0);
            default:
                return super.getResult(selectionInfo);
        }
    }
}
