package unnamed;

import java.util.ArrayList;

/**
 * Tracks an item drag in a lazy list and turns pixel offsets into a fractional item position.
 */
public final class DragController {
    public ItemTree tree;
    public ScrollJob scrollJob;
    public final ListState lazyListState;
    public final TaskScope coroutineScope;
    public final StateCell draggedItem = BooleanBox.stateOf(null);
    public final FloatStateHolder animatedOffset = new FloatStateHolder(0.0f);
    public final DensityInfo density;
    public final Invokable2 onPositionChange;
    public final StateCell targetIndex = BooleanBox.stateOf(null);
    public final StateCell isDragging = BooleanBox.stateOf(Boolean.FALSE);
    public float dragOffset;
    public int startIndex = -1;
    public int endIndex = -1;

    public DragController(ListState lazyListState, TaskScope coroutineScope, DensityInfo density, Invokable2 onPositionChange) {
        this.lazyListState = lazyListState;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.onPositionChange = onPositionChange;
    }

    public final float getCurrentPosition() {
        // This is the last valid index; an empty tree gives -1 and the position falls back to 0.
        int pendingActionsCount = getTree().children.size() - 1;
        if (pendingActionsCount < 0) {
            return 0.0f;
        }
        Iterable iterable = this.lazyListState.layoutInfo().visibleItemsInfo;
        ArrayList sizes = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (ItemInfo item : (Iterable<ItemInfo>) iterable) {
            sizes.add(Integer.valueOf(item.size));
        }
        int size = sizes.size();
        int displacement = 0;
        int position = 0;
        double sizeSum = 0.0;
        Double positiveAverage;
        while (true) {
            positiveAverage = null;
            if (position >= size) {
                break;
            }
            Object element = sizes.get(position);
            position++;
            sizeSum += (double) ((Number) element).intValue();
            if (++displacement < 0) {
                ListFactory.throwCountOverflow();
                throw null;
            }
        }
        double average;
        // With no visible items the average is NaN; NaN fails the > 0 test, so the item size falls
        // back to 1.0.
        if (displacement == 0) {
            average = Double.NaN;
        } else {
            average = sizeSum / displacement;
        }
        Double boxedAverage = average;
        if (average > 0.0) {
            positiveAverage = boxedAverage;
        }
        double itemSize = positiveAverage != null ? positiveAverage.doubleValue() : 1.0;
        double start = startIndex;
        // Example: an offset of 150 px with 100 px items from startIndex 2 gives 3.5. The upper
        // bound of last+0.999 keeps the floor at the last index.
        return RangeUtils.coerceFloat((float) ((this.animatedOffset.floatValue() + this.dragOffset) / itemSize + start), 0.0f, pendingActionsCount + 0.999f);
    }

    public final ItemTree getTree() {
        ItemTree tree = this.tree;
        if (tree == null) {
            // The tree must be assigned before any position query, or this throws.
            OidMatcher.throwUninitialized("tree");
            throw null;
        }
        return tree;
    }

    public final int getCurrentIndex() {
        int floor = (int) (float) Math.floor(getCurrentPosition());
        int pendingActionsCount = getTree().children.size() - 1;
        // The clamp keeps the result at 0 or above even when the tree is empty.
        return RangeUtils.coerceInt(floor, 0, pendingActionsCount < 0 ? 0 : pendingActionsCount);
    }
}
