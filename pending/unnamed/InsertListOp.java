/*
 * A shared operation that inserts a list of nodes into the applier at consecutive positions. The
 * start index comes from data slot 0 and the list from data slot 1.
 */
package unnamed;

import java.util.List;

public final class InsertListOp extends Operation {
    public static final InsertListOp INSTANCE = new InsertListOp(0, 2, 1);

    public InsertListOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SelectionInfo selectionInfo, NodeApplier applier, SlotWriter writer, RememberManager rememberManager, OperationContext context) {
        int start = ((IntBox) selectionInfo.getDataAt(0)).value;
        List list = (List) selectionInfo.getDataAt(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            int index = i + start;
            // Each node goes to both insertTopDown and insertBottomUp at the same index; with a
            // start of 3 and three nodes, the positions are 3, 4 and 5.
            applier.insertTopDown(index, obj);
            applier.insertBottomUp(index, obj);
        }
    }
}
