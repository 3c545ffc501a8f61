/*
 * Placement step that positions five item groups on a receiver, each group passing its own
 * constant as the last argument of place. Start and end items sit at the origin, center items are
 * centered horizontally inside the padded width, top items line up with the anchor's left edge,
 * and bottom items sit on the baseline minus an optional offset. The lists are read by index, so
 * they must not change while invoke runs.
 */
package unnamed;

import java.util.ArrayList;

public final class DrawItemsAction implements CoroutineFunction1 {
    public final ArrayList startItems;
    public final ArrayList endItems;
    public final ArrayList centerItems;
    public final AnchorBox anchor;
    public final ArrayList bottomItems;
    public final int width;
    public final int offset;
    public final PaddingSpec measurer;
    public final LayoutContext density;
    public final int baseline;
    public final int gap;
    public final ArrayList topItems;
    public final Integer topOffset;
    public final Integer bottomOffset;

    public DrawItemsAction(ArrayList startItems, ArrayList endItems, ArrayList centerItems, AnchorBox anchor, ArrayList bottomItems, int width, int offset, PaddingSpec measurer, LayoutContext density, int baseline, int gap, ArrayList topItems, Integer topOffset, Integer bottomOffset) {
        this.startItems = startItems;
        this.endItems = endItems;
        this.centerItems = centerItems;
        this.anchor = anchor;
        this.bottomItems = bottomItems;
        this.width = width;
        this.offset = offset;
        this.measurer = measurer;
        this.density = density;
        this.baseline = baseline;
        this.gap = gap;
        this.topItems = topItems;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object invoke(Object input) {
        PlacementReceiver receiver = (PlacementReceiver) input;
        int startCount = this.startItems.size();
        for (int i = 0; i < startCount; i++) {
            PlaceableItem placeable = (PlaceableItem) this.startItems.get(i);
            // Start items pass 1.0 as the last argument of place and end items pass 0.0, both at
            // position (0, 0).
            receiver.place(placeable, 0, 0, 1.0f);
        }
        int endCount = this.endItems.size();
        for (int i = 0; i < endCount; i++) {
            PlaceableItem key = (PlaceableItem) this.endItems.get(i);
            receiver.place(key, 0, 0, 0.0f);
        }
        int centerCount = this.centerItems.size();
        for (int i = 0; i < centerCount; i++) {
            PlaceableItem centerItem = (PlaceableItem) this.centerItems.get(i);
            // x is (start padding + width - offset - end padding) / 2 in integer division; e.g.
            // start 16, width 200, offset 40 and end 8 give (16 + 160 - 8) / 2 = 84, and y is the
            // baseline minus the gap.
            receiver.place(
                    centerItem,
                    (this.measurer.calculateStart(this.density, this.density.getLayoutDirection()) + (this.width - this.offset) - this.measurer.calculateEnd(this.density, this.density.getLayoutDirection())) / 2,
                    this.baseline - this.gap,
                    2.0f);
        }
        // Top items are placed only when an anchor exists, and then topOffset is unboxed, so it
        // must not be null.
        if (this.anchor != null) {
            int topCount = this.topItems.size();
            for (int i = 0; i < topCount; i++) {
                PlaceableItem topItem = (PlaceableItem) this.topItems.get(i);
                receiver.place(
                        topItem,
                        this.anchor.left,
                        this.baseline - this.topOffset.intValue(),
                        4.0f);
            }
        }
        int bottomCount = this.bottomItems.size();
        for (int i = 0; i < bottomCount; i++) {
            PlaceableItem bottomItem = (PlaceableItem) this.bottomItems.get(i);
            receiver.place(
                    bottomItem,
                    0,
                    this.baseline - (this.bottomOffset == null ? 0 : this.bottomOffset.intValue()),
                    3.0f);
        }
        return Unit.INSTANCE;
    }
}
