/*
 * Presents a delegate timeline clipped to a start and an end position, each merged with the
 * delegate's own bounds, or with Timelines.root's bounds when there is no delegate. Reads and most
 * writes pass through delegateOrEmpty, so a null delegate behaves as the root timeline.
 * setModified, setInvalidIds, setId and the nested activation hooks are refused through
 * Failures.unsupported. Nested timelines go straight to the delegate when ascending is set;
 * otherwise the delegate's nested timeline is wrapped in a new ClippedTimeline that owns and
 * disposes it.
 */
package unnamed;

public final class ClippedTimeline extends BaseTimeline {
    public final boolean ascending;
    public final boolean closeDelegate;
    public final BaseTimeline delegate;
    public final long createdAt;
    public Invokable endPosition;
    public Invokable startPosition;

    public ClippedTimeline(BaseTimeline baseTimeline, Invokable startPosition, Invokable endPosition, boolean ascending, boolean closeDelegate) {
        Invokable parentStart;
        // Falls back to the root start bound when there is no delegate or the delegate reports no
        // effective start; the end bound below follows the same rule.
        if (baseTimeline == null || (parentStart = baseTimeline.getEffectiveStart()) == null) {
            parentStart = Timelines.root.startBound;
        }
        Invokable mergedStart = Timelines.mergeStart(startPosition, parentStart, ascending);
        Invokable parentEnd;
        if (baseTimeline == null || (parentEnd = baseTimeline.getEndPosition()) == null) {
            parentEnd = Timelines.root.endBound;
        }
        Invokable mergedEnd = Timelines.mergeEnd(endPosition, parentEnd);
        // Both merged bounds go to the superclass, which sets the startBound and endBound that the
        // position fields copy just after.
        super(0L, IdSet.EMPTY, mergedStart, mergedEnd);
        this.delegate = baseTimeline;
        this.ascending = ascending;
        this.closeDelegate = closeDelegate;
        this.startPosition = this.startBound;
        this.endPosition = this.endBound;
        this.createdAt = Threads.currentId();
    }

    public final BaseTimeline delegateOrEmpty() {
        BaseTimeline baseTimeline = this.delegate;
        return baseTimeline == null ? Timelines.root : baseTimeline;
    }

    @Override
    public final void setModified(ObjectSet modified) {
        // If Failures.unsupported returns, throw null raises a NullPointerException, so this
        // method never completes normally; the other refused methods use the same pattern.
        Failures.unsupported();
        throw null;
    }

    @Override
    public final BaseTimeline takeNested(Invokable start, Invokable end) {
        // The caller's start is always merged with ascending true here, whatever this timeline's
        // own flag is.
        Invokable mergedStart = Timelines.mergeStart(start, this.startPosition, true);
        Invokable mergedEnd = Timelines.mergeEnd(end, this.endPosition);
        if (this.ascending) {
            return delegateOrEmpty().takeNested(mergedStart, mergedEnd);
        }
        // Asks the delegate for a nested timeline bounded only at the end, then clips it to both
        // merged bounds with closeDelegate true, so disposing the returned wrapper disposes that
        // nested timeline too.
        return new ClippedTimeline(delegateOrEmpty().takeNested(null, mergedEnd), mergedStart, mergedEnd, false, true);
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The delegate is disposed only when this wrapper owns it; a null delegate is skipped
        // rather than replaced by the root.
        if (this.closeDelegate) {
            BaseTimeline baseTimeline = this.delegate;
            if (baseTimeline != null) {
                baseTimeline.dispose();
            }
        }
    }

    @Override
    public final IdSet getInvalidIds() {
        return delegateOrEmpty().getInvalidIds();
    }

    @Override
    public final Invokable getStartPosition() {
        return this.startPosition;
    }

    @Override
    public final boolean isReadOnly() {
        return delegateOrEmpty().isReadOnly();
    }

    @Override
    public final long getId() {
        return delegateOrEmpty().getId();
    }

    @Override
    public final int getWriteCount() {
        return delegateOrEmpty().getWriteCount();
    }

    @Override
    public final Invokable getEndPosition() {
        return this.endPosition;
    }

    @Override
    public final void setInvalidIds(IdSet ids) {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        delegateOrEmpty().setWriteCount(i);
    }

    @Override
    public final ReadOnlyTimeline takeNestedReadOnly(Invokable start) {
        Invokable mergedStart = Timelines.mergeStart(start, this.startPosition, true);
        return this.ascending ? delegateOrEmpty().takeNestedReadOnly(mergedStart) : Timelines.wrapReadOnly(delegateOrEmpty().takeNestedReadOnly(null), mergedStart, true);
    }

    @Override
    public final ApplyResult apply() {
        return delegateOrEmpty().apply();
    }

    @Override
    public final void onNestedActivated() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        delegateOrEmpty().notifyInitialized();
    }

    @Override
    public final void recordModified(TrackedObject view) {
        delegateOrEmpty().recordModified(view);
    }

    @Override
    public final ObjectSet getModified() {
        return delegateOrEmpty().getModified();
    }

    @Override
    public final Invokable getEffectiveStart() {
        return this.startPosition;
    }
}
