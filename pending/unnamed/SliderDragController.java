/*
 * Drag controller that maps float deltas through a supplied converter function. It tracks
 * dragging, focus and seeking as boolean states, all starting false. Drag content runs as a
 * SuspendTask with a given priority.
 */
package unnamed;

public final class SliderDragController implements cb3 {
    public final u41 converter;
    public final SignTrackingFloatMapper dragHandler;
    public final cl2 isDragging;
    public final cl2 isFocused;
    public final cl2 isSeeking;
    public final k82 mutex;

    public SliderDragController(u41 f) {
        this.converter = f;
        // The handler receives this controller while the mutex and the three flags are still
        // unset.
        this.dragHandler = new SignTrackingFloatMapper(this);
        this.mutex = new k82();
        this.isDragging = BooleanBox.y(false);
        this.isFocused = BooleanBox.y(false);
        this.isSeeking = BooleanBox.y(false);
    }

    @Override
    public final boolean b() {
        return ((Boolean) this.isDragging.getValue()).booleanValue();
    }

    @Override
    public final Object d(c82 priority, ContentLambda contentLambda, Continuation2 continuation) {
        // Returns COROUTINE_SUSPENDED when ChannelUtils.i suspends, and the unit value when it
        // finishes without suspending.
        Object result = ChannelUtils.i(new SuspendTask(this, priority, contentLambda, null, (byte) 10), continuation);
        return result == ye0.COROUTINE_SUSPENDED ? result : uc4.a;
    }

    @Override
    public final float e(float f) {
        return ((Number) this.converter.j(Float.valueOf(f))).floatValue();
    }
}
