/*
 * Draws a progress bar with a gap: the indicator runs from 0 to the current progress, the track
 * from past the gap to the end, and then the chained next drawing runs on the same scope.
 */
package unnamed;

public final class SegmentedProgressAnimator implements Invokable {
    public final boolean cappedStroke;
    public final float gapSize;
    public final ContentSupplier progressProvider;
    public final long trackColor;
    public final long indicatorColor;
    public final Invokable next;

    @Override
    public final Object invoke(Object context) {
        CanvasScope scope = (CanvasScope) context;
        // The packed size holds height in the low 32 bits and width in the high 32 bits.
        float height = Float.intBitsToFloat((int) (scope.size() & 0xFFFFFFFFL));
        int cap = this.cappedStroke ? 1 : 0;
        float gap = this.gapSize;
        // A capped stroke widens the gap unless the indicator is taller than wide.
        float gapFraction = (cap != 0
                && !(Float.intBitsToFloat((int) (scope.size() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int) (scope.size() >> 32)))
                ? gap + scope.toDp(height) : gap) / scope.toDp(Float.intBitsToFloat((int) (scope.size() >> 32)));
        float progress = ((Number) this.progressProvider.get()).floatValue();
        // The gap grows with progress until it reaches the full fraction, so zero progress leaves
        // no gap: a 4 dp gap, capped 4 dp height and 200 dp width give 0.04, so progress 0.02
        // starts the track at 0.04 and progress 0.5 at 0.54.
        float trackStart = Math.min(progress, gapFraction) + progress;
        if (trackStart <= 1f) {
            ProgressDrawing.drawSegment(scope, trackStart, 1f, this.trackColor, height, cap);
        }
        ProgressDrawing.drawSegment(scope, 0f, progress, this.indicatorColor, height, cap);
        this.next.invoke(scope);
        return UnitValue.INSTANCE;
    }

    public SegmentedProgressAnimator(int strokeCap, float gapSize, ContentSupplier progressProvider,
                                     long trackColor, long indicatorColor, Invokable next) {
        this.cappedStroke = strokeCap != 0;
        this.gapSize = gapSize;
        this.progressProvider = progressProvider;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.next = next;
    }
}
