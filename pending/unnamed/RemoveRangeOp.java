/*
 * Removes the last count slots of the writer's current parent group, with count read from offset
 * 0. It first lets go of what those slots hold: Remembered values are passed to the remember
 * manager's forget, and ReleasableScope values are released. It then checks that count is positive
 * and that the range stays inside the group, and removes the slots. Finally it moves the writer's
 * current slot back by count when that slot is at or after the group's first slot.
 */
package unnamed;

public final class RemoveRangeOp extends Operation {
    public static final RemoveRangeOp INSTANCE = new RemoveRangeOp(1, 0, 2);

    public RemoveRangeOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SelectionInfo selectionInfo, NodeApplier applier, SlotWriter writer, RememberManager rememberManager, OperationContext context) {
        int count = selectionInfo.getOffsetAt(0);
        int parent = writer.parent;
        int start = writer.slotIndex(writer.groups, writer.groupAddress(parent));
        int end = writer.dataIndex(writer.groups, writer.groupAddress(parent + 1));
        // release the trailing slots before they are removed
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object obj = writer.slots[writer.slotAddress(index)];
            if (obj instanceof Remembered) {
                rememberManager.forget((Remembered) obj);
            } else if (obj instanceof ReleasableScope) {
                ((ReleasableScope) obj).release();
            }
        }
        if (!(count > 0)) {
            Checks.fail("Check failed");
        }
        int currentParent = writer.parent;
        int groupStart = writer.slotIndex(writer.groups, writer.groupAddress(currentParent));
        // The data index of the group after the parent marks where the parent's own slots end, so
        // subtracting count gives the first slot to remove.
        int removeStart = writer.dataIndex(writer.groups, writer.groupAddress(currentParent + 1)) - count;
        if (removeStart < groupStart) {
            Checks.fail("Check failed");
        }
        writer.removeSlots(removeStart, count, currentParent);
        int current = writer.currentSlot;
        if (current >= groupStart) {
            // Keeps the cursor on the same slot once the gap closes; for example, a current slot
            // of 20 with count 3 becomes 17.
            writer.currentSlot = current - count;
        }
    }
}
