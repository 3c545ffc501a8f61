/*
 * Produces an offset from a clock reading. Each call records the time, asks decay for a value from
 * itemSize and density, and adds both to the packed bounds.
 */
package unnamed;

public final class OffsetAnimator implements DeltaSource {
    public final Clock clock;
    public final DecaySpec decay;
    public long lastTime;

    public OffsetAnimator(DecaySpec decay, Clock clock) {
        this.decay = decay;
        this.clock = clock;
        this.lastTime = 0;
    }

    @Override
    public final long computeDelta(PointOffset bounds, long totalSize, rp1 density, long itemSize) {
        long now = this.clock.now();
        // the sentinel value falls back to the previously seen one
        if ((now & 9223372034707292159L) == 9205357640488583168L) {
            now = this.lastTime;
        }
        this.lastTime = now;
        long aligned = this.decay.calculate(itemSize, 0L, density);
        // high goes into the upper 32 bits and low into the lower 32; masking low keeps a negative
        // low from overwriting high.
        return OffsetMath.add(OffsetMath.add((bounds.low & 4294967295L) | (long) bounds.high << 32, FormatListNumberedIconCache.bitsToOffset(now)), aligned);
    }
}
