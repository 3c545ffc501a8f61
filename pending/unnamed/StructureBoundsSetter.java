/*
 * Turns four edge coordinates into a ViewStructure's bounds.
 */
package unnamed;

import android.view.ViewStructure;

public final class StructureBoundsSetter extends AbstractLambda implements ActionCallback {
    public final ViewStructure structure;

    public StructureBoundsSetter(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int leftValue = ((Number) left).intValue();
        int topValue = ((Number) top).intValue();
        int rightValue = ((Number) right).intValue();
        int bottomValue = ((Number) bottom).intValue();
        // Scroll offsets are fixed at 0 and the size comes from edge differences: left 10, top 20,
        // right 110, bottom 70 give width 100 and height 50.
        this.structure.setDimens(leftValue, topValue, 0, 0, rightValue - leftValue, bottomValue - topValue);
        return UnitValue.INSTANCE;
    }
}
