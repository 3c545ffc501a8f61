/*
 * Animation specs that start after a delay, whose total length is the delay plus the play time, in
 * nanoseconds.
 */
package unnamed;

public interface DelayedSpec extends VectorizedSpec {
    @Override
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        int delayMillis = getDelayMillis();
        // For example, a 100 ms delay plus 300 ms of play gives 400000000 ns; the sum is widened
        // to long before the multiply.
        return (getDurationMillis() + delayMillis) * 1000000L;
    }

    int getDelayMillis();

    int getDurationMillis();
}
