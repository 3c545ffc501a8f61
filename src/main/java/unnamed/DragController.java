/*
 * Keeps drag state for a lazy list: the dragged item, target index and dragging flag are snapshot
 * states, while the pixel offsets and the start and end indices are plain fields.
 * getCurrentPosition divides the total drag offset by the average visible item size and adds the
 * start index, and getCurrentIndex floors that into a row index. tree must be set before either
 * method is called, since both read it through getTree.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Tracks an item drag in a lazy list and turns pixel offsets into a fractional item position. The
 * tree is the list's rows (the RSS feeds and folders, flattened in the order shown).
 */
public final class DragController {
    public List<RssEntry> tree;
    public Job dragJob;
    public final LazyListState lazyListState;
    public final CoroutineScope coroutineScope;
    /**
     * Structural equality means that writing a value equal to the current one does not count as a
     * change.
     */
    public final MutableState<Object> draggedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState animatedOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final Density density;
    public final Function2<Object, Object, Object> onPositionChange;
    public final MutableState<Object> targetIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Object> isDragging = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public float dragOffset;
    /**
     * At its default of -1, the position starts one row before the list and is then clamped up to
     * 0.
     */
    public int startIndex = -1;
    public int endIndex = -1;

    public DragController(LazyListState lazyListState, CoroutineScope coroutineScope, Density density, Function2<Object, Object, Object> onPositionChange) {
        this.lazyListState = lazyListState;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.onPositionChange = onPositionChange;
    }

    /**
     * Example: visible sizes 100, 120 and 80 average 100, so with startIndex 2, dragOffset 150 and
     * animatedOffset 0 the result is 3.5. An empty tree gives 0, and when no items are visible the
     * average is NaN.
     */
    public final float getCurrentPosition() {
        int pendingActionsCount = getTree().size() - 1;
        if (pendingActionsCount < 0) {
            return 0.0f;
        }
        Iterable<LazyListItemInfo> iterable = this.lazyListState.getLayoutInfo().getVisibleItemsInfo();
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LazyListItemInfo item : iterable) {
            sizes.add(Integer.valueOf(item.getSize()));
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
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        double average;
        if (displacement == 0) {
            average = Double.NaN;
        } else {
            average = sizeSum / displacement;
        }
        Double boxedAverage = average;
        if (average > 0.0) {
            positiveAverage = boxedAverage;
        }
        // NaN and non-positive averages both fail the > 0 test and fall back to 1.0, so the
        // divisor is never zero or NaN.
        double itemSize = positiveAverage != null ? positiveAverage.doubleValue() : 1.0;
        double start = startIndex;
        // The upper bound of last index + 0.999 keeps the floor of the result on the last row; for
        // example, 5 rows cap it at 4.999.
        return RangesKt.coerceIn((float) ((this.animatedOffset.getFloatValue() + this.dragOffset) / itemSize + start), 0.0f, pendingActionsCount + 0.999f);
    }

    /**
     * Throws UninitializedPropertyAccessException while tree is still null.
     */
    public final List<RssEntry> getTree() {
        List<RssEntry> tree = this.tree;
        if (tree == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tree");
            throw null;
        }
        return tree;
    }

    /**
     * Floors the position and clamps it to the valid rows: the 3.5 example gives 3, and an empty
     * tree gives 0.
     */
    public final int getCurrentIndex() {
        int floor = (int) (float) Math.floor(getCurrentPosition());
        int pendingActionsCount = getTree().size() - 1;
        return RangesKt.coerceIn(floor, 0, pendingActionsCount < 0 ? 0 : pendingActionsCount);
    }
}
