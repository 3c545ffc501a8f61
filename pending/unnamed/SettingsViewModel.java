/*
 * View model that creates mutable states with starting values and exposes each through le0.j. It
 * also holds read-only values derived from the repository's d flow. Seven FlowEmitter coroutines,
 * selected 0 to 6, and one xh0 coroutine, selected 4, are launched in its own scope while the
 * constructor is still running. The TorrentRepository is only stored.
 */
package unnamed;

public final class SettingsViewModel extends gg4 {
    public final vg0 repository;
    public final hr3 scrollX;
    public final hr3 cursorEnd;
    public final hr3 selectedIndex;
    public final hr3 maxItems;
    public final hr3 scrollY;
    public final hr3 scrollThreshold;
    public final hr3 cursorStart;
    public final hr3 isMuted;
    public final hr3 isPlaying;
    public final hr3 isSyncing;
    public final hr3 isEnabled;
    public final TorrentRepository dispatcher;
    public final iy2 retryCount;
    public final iy2 hasError;
    public final iy2 selectedIndexFlow;
    public final iy2 maxItemsFlow;
    public final iy2 scrollXFlow;
    public final iy2 scrollYFlow;
    public final iy2 scrollThresholdFlow;
    public final iy2 cursorStartFlow;
    public final iy2 cursorEndFlow;
    public final iy2 isDarkTheme;
    public final iy2 isPlayingFlow;
    public final iy2 isCompact;
    public final iy2 isSyncingFlow;
    public final iy2 isVisible;
    public final iy2 intervalMillis;
    public final iy2 isLoading;
    public final iy2 isEnabledFlow;
    public final iy2 delayMillis;
    public final iy2 isMutedFlow;
    public final iy2 timeoutMillis;

    public SettingsViewModel(vg0 vg0Value, TorrentRepository repository) {
        super();
        // Throws NullPointerException for a null vg0Value before any state or coroutine is
        // created.
        vg0Value.getClass();
        this.repository = vg0Value;
        this.dispatcher = repository;
        // This FALSE is the starting value for isPlaying, isSyncing, isEnabled and isMuted, and
        // for four of the derived values below.
        Boolean initial = Boolean.FALSE;
        this.isPlaying = ir3.a(initial);
        this.isPlayingFlow = le0.j(isPlaying);
        // Each FlowEmitter receives this while fields assigned later are still null, so moving
        // these lines changes which fields exist when a launched body first runs.
        nd4.b0(jg4.a(this), null, null, new FlowEmitter(this, null, (byte) 0), 3);
        // Non-Boolean starting values: scrollThreshold 30, maxItems 50, and 0 for selectedIndex
        // and the cursor and scroll states.
        this.scrollThreshold = ir3.a(30);
        this.scrollThresholdFlow = le0.j(scrollThreshold);
        nd4.b0(jg4.a(this), null, null, new FlowEmitter(this, null, (byte) 1), 3);
        this.maxItems = ir3.a(50);
        this.maxItemsFlow = le0.j(maxItems);
        nd4.b0(jg4.a(this), null, null, new FlowEmitter(this, null, (byte) 2), 3);
        this.isSyncing = ir3.a(initial);
        this.isSyncingFlow = le0.j(isSyncing);
        nd4.b0(jg4.a(this), null, null, new FlowEmitter(this, null, (byte) 3), 3);
        this.isEnabled = ir3.a(initial);
        this.isEnabledFlow = le0.j(isEnabled);
        nd4.b0(jg4.a(this), null, null, new FlowEmitter(this, null, (byte) 4), 3);
        this.isMuted = ir3.a(initial);
        this.isMutedFlow = le0.j(isMuted);
        nd4.b0(jg4.a(this), null, null, new FlowEmitter(this, null, (byte) 5), 3);
        this.selectedIndex = ir3.a(0);
        this.selectedIndexFlow = le0.j(selectedIndex);
        nd4.b0(jg4.a(this), null, null, new FlowEmitter(this, null, (byte) 6), 3);
        // The two cursor states and two scroll states are all created before their flows and
        // before the single xh0 coroutine is launched.
        this.cursorStart = ir3.a(0);
        this.cursorEnd = ir3.a(0);
        this.scrollX = ir3.a(0);
        this.scrollY = ir3.a(0);
        this.cursorStartFlow = le0.j(cursorStart);
        this.cursorEndFlow = le0.j(cursorEnd);
        this.scrollXFlow = le0.j(scrollX);
        this.scrollYFlow = le0.j(scrollY);
        nd4.b0(jg4.a(this), null, null, new xh0(this, null, (byte) 4), 3);
        // The cast to qh0 throws ClassCastException for any other vg0 implementation; its d flow
        // feeds the nine q10 mappings, selected 13 to 21.
        dh0 flow = ((qh0) vg0Value).d;
        // Each derived value is built by le0.R in this view model's scope with lm3.a, and its last
        // argument is the starting value: false, 2, TRUE, false, false, false, then 5000 three
        // times.
        this.isLoading = le0.R(new q10(flow, (byte) 13), jg4.a(this), lm3.a, initial);
        this.retryCount = le0.R(new q10(flow, (byte) 14), jg4.a(this), lm3.a, 2);
        this.hasError = le0.R(new q10(flow, (byte) 15), jg4.a(this), lm3.a, Boolean.TRUE);
        this.isDarkTheme = le0.R(new q10(flow, (byte) 16), jg4.a(this), lm3.a, initial);
        this.isCompact = le0.R(new q10(flow, (byte) 17), jg4.a(this), lm3.a, initial);
        this.isVisible = le0.R(new q10(flow, (byte) 18), jg4.a(this), lm3.a, initial);
        this.timeoutMillis = le0.R(new q10(flow, (byte) 19), jg4.a(this), lm3.a, Long.valueOf(5000L));
        this.delayMillis = le0.R(new q10(flow, (byte) 20), jg4.a(this), lm3.a, Long.valueOf(5000L));
        this.intervalMillis = le0.R(new q10(flow, (byte) 21), jg4.a(this), lm3.a, Long.valueOf(5000L));
    }
}
