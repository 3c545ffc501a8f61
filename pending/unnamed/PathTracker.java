/*
 * Tracks pointer position state and reports whether it changed. setState compares stored offsets,
 * the transform matrix and a packed pointer key with new values and returns true if any was
 * replaced; update skips a TrackedPointer whose timestamp has not advanced.
 */
package unnamed;

public final class PathTracker {
    public TrackedPointer listener;
    public long lastKey;
    public float[] matrix;
    public final TrackedSet tracker;
    public long lastTime = -1L;
    public long offsetX = 0L;
    public long offsetY = 0L;

    public PathTracker() {
        TrackedSet empty = TrackedSets.EMPTY;
        this.tracker = new TrackedSet();
    }

    public final void update(TrackedPointer $dstr$v$m, long timeNanos, long pointerId, float[] localToScreen, long timestamp) {
        // The update is skipped when the timestamp is not newer than lastUpdate, unless lastUpdate
        // is Long.MIN_VALUE, which lets the first call through; e.g. lastUpdate 100 and timestamp
        // 100 return early.
        boolean bl = timestamp - $dstr$v$m.lastUpdate <= 0L && $dstr$v$m.lastUpdate != Long.MIN_VALUE;
        if (bl) {
            return;
        }
        $dstr$v$m.lastUpdate = timestamp;
        $dstr$v$m.recalculate($dstr$v$m.startValue, $dstr$v$m.endValue, timeNanos, pointerId, localToScreen);
    }

    public final boolean setState(long timeNanos, long offset, float[] localToScreen, int pointerId, int inputSource) {
        boolean changed = false;
        if (!PackedValues.areEqual(offset, this.offsetX)) {
            this.offsetX = offset;
            changed = true;
        }
        // The timeNanos argument is the value compared with and stored in offsetY.
        if (!PackedValues.areEqual(timeNanos, this.offsetY)) {
            this.offsetY = timeNanos;
            changed = true;
        }
        // Any non-null matrix counts as a change, even one holding the same values.
        if (localToScreen != null) {
            this.matrix = localToScreen;
            changed = true;
        }
        // pointerId fills the upper 32 bits and inputSource the lower 32, e.g. id 2 and source 3
        // give 0x0000000200000003; the mask stops a negative source from filling the upper half.
        long pointerKey = (long) pointerId << 32 | inputSource & 0xffffffffL;
        if (pointerKey != this.lastKey) {
            this.lastKey = pointerKey;
            changed = true;
        }
        return changed;
    }
}
