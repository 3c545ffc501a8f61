/*
 * Holds the observable state for one animated transition. It keeps two boolean states, fixed at
 * true and false, plus a progress float starting at 0, a scale float starting at 1 and a long
 * frame time starting at 0. It also keeps a labeled source and target, and four nanosecond
 * timestamps.
 */
package unnamed;

public final class AnimatableTransitionState {
    public final ObservableState visible = BooleanBox.stateOf(Boolean.TRUE);
    public final ObservableState hidden = BooleanBox.stateOf(Boolean.FALSE);
    public final ParcelableMutableFloatState progress = new ParcelableMutableFloatState(0.0f);
    public final LongStateHolder lastFrameTime = new LongStateHolder(0L);
    public final ParcelableMutableFloatState scale = new ParcelableMutableFloatState(1.0f);
    public final LabeledValue source;
    public final LabeledValue target;
    public long firstTimeNanos;
    public long lastTimeNanos;
    public long previousTimeNanos;
    public long sampleTimeNanos;

    /**
     * Both labels are the given string plus a suffix, so "fade" gives "fade source" and "fade
     * target". Every timestamp starts at -1, not 0.
     */
    public AnimatableTransitionState(String str) {
        this.source = new LabeledValue(str.concat(" source"));
        this.target = new LabeledValue(str.concat(" target"));
        this.firstTimeNanos = -1L;
        this.lastTimeNanos = -1L;
        this.previousTimeNanos = -1L;
        this.sampleTimeNanos = -1L;
    }
}
