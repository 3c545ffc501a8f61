/*
 * A single function object whose behaviour is chosen by kind, with every case reading or changing
 * state on the shared PlaybackController. Kind 0 returns a dispose handle, and kind 1 maps layout
 * coordinates through the current anchor. Kinds 2, 3 and the default react to an item id by
 * resetting, clearing anchors or refreshing. Kind 4 records new coordinates, kind 5 mirrors a
 * loading state into the showing flag, and kinds 6 and 7 forward to setters. Kinds 2 to 7 and the
 * default return Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaybackLambda implements CoroutineFunction1 {
    public final PlaybackController owner;
    public final byte kind;

    public PlaybackLambda(PlaybackController playbackController, byte b) {
        this.kind = b;
        this.owner = playbackController;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue;
        Unit unit = Unit.INSTANCE;
        PlaybackController controller = this.owner;
        switch (this.kind) {
            case 0:
                // When disposed, the handle's kind 14 resets the controller and sets showingState
                // to false.
                return new TaskRunnable(controller, (byte) 14);
            case 1:
                NodeCoordinates layoutCoordinates = (NodeCoordinates) obj;
                Anchor anchor = (Anchor) controller.anchorState.getValue();
                // With no anchor there is nothing to place, so the result is null. Missing
                // controller coordinates, on the other hand, are treated as an error.
                if (anchor == null) {
                    return null;
                }
                NodeCoordinates layoutCoordinates2 = controller.coordinates;
                if (layoutCoordinates2 == null) {
                    Diagnostics.log("Required value was null.");
                    throw new NothingValueException();
                }
                return AnchorUtils.resolve(anchor, layoutCoordinates2, layoutCoordinates);
            case 2:
                longValue = ((Long) obj).longValue();
                // The selection ends only when the id is in the tracker's current set.
                if (controller.tracker.current().contains(longValue)) {
                    controller.reset();
                    controller.setSelection(null);
                }
                return unit;
            case 3:
                longValue = ((Long) obj).longValue();
                Selection selection = controller.getSelection();
                if (selection != null) {
                    Bound bound = selection.start;
                    // The start and end bounds are checked separately, so an id that matches both
                    // clears both anchor states.
                    if (bound != null && longValue == bound.id) {
                        controller.startAnchorState.setValue(null);
                    }
                }
                Selection selection2 = controller.getSelection();
                if (selection2 != null) {
                    Bound bound2 = selection2.end;
                    if (bound2 != null && longValue == bound2.id) {
                        controller.endAnchorState.setValue(null);
                    }
                }
                if (controller.tracker.current().contains(longValue)) {
                    controller.updateHandles();
                }
                // Any waiter registered under this id is removed and cancelled. If there is none,
                // this step does nothing.
                Waiter waiter = (Waiter) controller.waiters.remove(longValue);
                if (waiter != null) {
                    waiter.cancel();
                }
                return unit;
            case 4:
                NodeCoordinates layoutCoordinates3 = (NodeCoordinates) obj;
                Tracker tracker = controller.tracker;
                // The coordinates are stored even when they are null or detached.
                controller.coordinates = layoutCoordinates3;
                if (layoutCoordinates3 != null && layoutCoordinates3.isAttached()) {
                    Selection current = controller.getSelection();
                    // The selection is rebuilt only when one exists and the tracker currently
                    // counts zero items. The pending task is enqueued even when no visible items
                    // were found.
                    if (current != null && tracker.current().count == 0) {
                        ArrayList items = tracker.visibleItems(controller.containerCoordinates());
                        if (!items.isEmpty()) {
                            tracker.pendingState.setValue(FlowOps.build(current, items, new Mapper((byte) 1), new Reducer((byte) 20), new Combiner(current, (byte) 1)));
                        }
                        TaskQueue.enqueue(controller.pendingTask);
                    }
                }
                // The layout is refreshed only while showing, with a selection, and when the
                // window position differs from lastPosition. Null coordinates give a null
                // timestamp, which differs from any earlier non-null one.
                if (((Boolean) controller.showingState.getValue()).booleanValue() && controller.getSelection() != null) {
                    Timestamp timestamp = null;
                    if (layoutCoordinates3 != null) {
                        timestamp = new Timestamp(layoutCoordinates3.toWindowPosition(0L));
                    }
                    if (!RuntimeChecks.areEqual(controller.lastPosition, timestamp)) {
                        controller.lastPosition = timestamp;
                        controller.refreshLayout();
                        controller.updateHandles();
                    }
                }
                return unit;
            case 5:
                BooleanState booleanState = controller.showingState;
                LoadState loadState = (LoadState) obj;
                // A reset happens only when the state stops loading while the controller is
                // showing. For example, showing true with loading false resets the controller, and
                // then showingState is set to false.
                if (!loadState.isLoading() && ((Boolean) booleanState.getValue()).booleanValue()) {
                    controller.reset();
                }
                booleanState.setValue(Boolean.valueOf(loadState.isLoading()));
                return unit;
            case 6:
                controller.setShowing((Boolean) obj);
                return unit;
            case 7:
                controller.setSelection((Selection) obj);
                return unit;
            default:
                longValue = ((Long) obj).longValue();
                // Ids that are not in the tracker's current set are ignored.
                if (controller.tracker.current().contains(longValue)) {
                    controller.invalidationState.setValue(unit);
                    controller.refreshLayout();
                    controller.updateHandles();
                }
                return unit;
        }
    }
}
