package unnamed;

public final class TimingStats {
    public long startTime;

    public long endTime;

    public long duration;

    public long averageDuration;

    public int sampleCount;

    // Weights the new value by three quarters against the current one
    public static final long blendWeighted(long current, long time) {
        if (time == 0) {
            return current;
        }
        return ((time / 4) * 3) + (current / 4);
    }
}
