/*
 * Turns each incoming long time into a scaled playback time for an AnimationTimeline, then seeks
 * it and reports the frame, but only while the timeline is not stopped.
 */
package unnamed;

public final class SeekListener implements Invokable {

    public final AnimationTimeline timeline;

    public final float scale;

    public SeekListener(final AnimationTimeline timeline, final float scale) {
        this.timeline = timeline;
        this.scale = scale;
    }

    @Override
    public final Object onValueChange(Object object) {
        final long it = (Long) object;
        final AnimationTimeline timeline = this.timeline;
        var currentTime = it;
        if(!timeline.isStopped()) {
            var clock = timeline.startTime;
            // The first frame records the start time.
            if(clock.getLong() == Long.MIN_VALUE) {
                clock.setLong(currentTime);
                ((MutableValueState) timeline.state.runningState).setValue(Boolean.TRUE);
            }
            // Example: start 1000, incoming 1500 and scale 2 give 500 elapsed, then 250 after
            // division.
            currentTime -= timeline.startTime.getLong();
            final var speed = scale;
            // A zero scale skips the division and reaches onFrame as true.
            if(speed != 0.0F) {
                currentTime = Conversions.roundToLong((double) currentTime / speed);
            }
            timeline.seekTo(currentTime);
            timeline.onFrame(currentTime, speed == 0.0F);
        }
        return UnitValue.INSTANCE;
    }
}
