/*
 * Picks the scrollable node for a scroll capture and hands Android a ScrollCaptureTarget for it.
 * Candidates are collected from the semantics tree into a growable array, sorted with two
 * selectors, and the last one after sorting is used; with no candidates the consumer receives
 * nothing. The capturing flag is a mutable state that starts false.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureRegistrar {
    public final MutableStateValue capturing = StateFactory.mutableStateOf(Boolean.FALSE);

    public final void startCapture(ComposeHostView capture, SemanticsRoot confidence, CoroutineContext node, Consumer consumer) {
        // The array starts with room for 16 candidates.
        GrowableArray bundle = new GrowableArray(new ScrollCandidate[16]);
        // Each scrollable node found is appended through a bound reference to the array's add
        // method.
        ScrollCaptureSearch.visitScrollableNodes(confidence.getRootNode(), 0, new BoundMethodReference(1, bundle, GrowableArray.class, "add", "add(Ljava/lang/Object;)Z", 8, (byte) 0));
        CoroutineFunction1[] selectors = {new CandidateSelector((byte) 23), new CandidateSelector((byte) 24)};
        SelectorComparator comparator = new SelectorComparator(selectors, (byte) 0);
        // Only the first size entries are sorted, so empty slots at the end are left out.
        Arrays.sort(bundle.items, 0, bundle.size, comparator);
        int size = bundle.size;
        // The last candidate after sorting is the preferred one
        ScrollCandidate nodeInfo = (ScrollCandidate) (size == 0 ? null : bundle.items[size - 1]);
        if (nodeInfo == null) {
            return;
        }
        AnchorBounds anchorBounds = nodeInfo.bounds;
        CaptureScope captureScope = BuilderKt.createScope(node);
        ThumbnailManager thumbnailManager = new ThumbnailManager(nodeInfo.depth, anchorBounds, captureScope, this, capture);
        ListScopeImpl listScopeImpl = nodeInfo.coordinates;
        FloatBounds floatBounds = BuilderKt.findRoot(listScopeImpl).localBoundsOf(listScopeImpl, true);
        // The anchor's left and top are packed into one long, left high and top low, and unpacked
        // into the Point; e.g. left 10 and top 20 give Point(10, 20).
        long l = (long) anchorBounds.left << 32 | anchorBounds.top & 0xffffffffL;
        // The node's bounds relative to the root are rounded to whole pixels for the target rect.
        Rect rect2 = RectConversions.toAndroidRect(BoundsRounding.roundToBounds(floatBounds));
        Point point = new Point((int) (l >> 32), (int) (l & 0xffffffffL));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(capture, rect2, point, thumbnailManager);
        scrollCaptureTarget.setScrollBounds(RectConversions.toAndroidRect(anchorBounds));
        // The consumer receives a single target per call.
        consumer.accept(scrollCaptureTarget);
    }
}
