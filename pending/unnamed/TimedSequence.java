/*
 * Contract for a time-based animation: its value and vector at a play time in nanoseconds, plus
 * its duration and initial value.
 */
package unnamed;

public interface TimedSequence {


    boolean isFinished();

    Object valueAt(long playTimeNanos);

    long durationNanos();

    /**
     * Finished once time reaches the duration, inclusive.
     */
    default boolean hasFinishedAt(long time) {
        return time >= this.durationNanos();
    }

    MeasurePolicyPair interpolator();

    Object initialValue();

    VectorValue vectorAt(long timeNanos);
}
