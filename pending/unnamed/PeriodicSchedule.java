/*
 * Repeats a DelayedSpec forever. Each play time is shifted by a start offset and wrapped into one
 * period, the spec's duration plus its delay, before it goes to the spec. Both frame getters give
 * the spec the wrapped time and a fourth argument chosen by tailFrame, which depends on whether
 * the shifted clock is past the first period.
 */
package unnamed;

public final class PeriodicSchedule implements Schedule {
    public final long offset;
    public final long period;
    public final DelayedSpec schedule;

    public PeriodicSchedule(DelayedSpec spec, long offsetMillis) {
        this.schedule = spec;
        int delayMillis = spec.getDelayMillis();
        // Period and offset are kept in nanoseconds, as milliseconds times 1,000,000, and the
        // spec's delay counts toward each period.
        this.period = (spec.getDurationMillis() + delayMillis) * 1000000L;
        this.offset = offsetMillis * 1000000L;
    }

    // Position inside the current repetition, shifted by the start offset.
    public final long wrapTime(long playTimeNanos) {
        long shifted = playTimeNanos + this.offset;
        if (shifted <= 0) {
            return 0L;
        }
        long period = this.period;
        // Takes the remainder of shifted over period. Example: duration 300 ms, delay 100 ms and
        // offset 50 ms give a period of 400,000,000 ns. A play time of 1,000,000,000 ns shifts to
        // 1,050,000,000, which holds 2 whole periods and leaves 250,000,000. A zero period makes
        // this division throw ArithmeticException.
        return shifted - ((shifted / period) * period);
    }

    // Once the first repetition is over, later repetitions start from its final frame.
    public final FloatArray tailFrame(long playTimeNanos, FloatArray targetColors, FloatArray targetAlphas, FloatArray targetTextColors) {
        long offset = this.offset;
        long period = this.period;
        if (playTimeNanos + offset > period) {
            return this.schedule.getInFrame(period - offset, targetColors, targetTextColors, targetAlphas);
        }
        return targetAlphas;
    }

    @Override
    public final FloatArray getOutFrame(long playTimeNanos, FloatArray targetColors, FloatArray targetAlphas, FloatArray targetTextColors) {
        return this.schedule.getOutFrame(wrapTime(playTimeNanos), targetColors, targetAlphas, tailFrame(playTimeNanos, targetColors, targetTextColors, targetAlphas));
    }

    @Override
    public final boolean isFinite() {
        return true;
    }

    @Override
    public final long maxDuration(FloatArray targetColors, FloatArray targetAlphas, FloatArray targetTextColors) {
        return Long.MAX_VALUE;
    }

    @Override
    public final FloatArray getInFrame(long playTimeNanos, FloatArray targetColors, FloatArray targetAlphas, FloatArray targetTextColors) {
        return this.schedule.getInFrame(wrapTime(playTimeNanos), targetColors, targetAlphas, tailFrame(playTimeNanos, targetColors, targetTextColors, targetAlphas));
    }
}
