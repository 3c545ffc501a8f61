/*
 * Measures a string's text layout inside a mutable snapshot taken from the current one, then
 * applies that snapshot's changes. run copies its fields to locals, opens a trace section, takes
 * the snapshot, enters it while measuring, and restores the previous snapshot. After a successful
 * measurement it applies the snapshot's record and then disposes it. On any failure it disposes
 * the snapshot and rethrows, so nothing is applied.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final Density density;
    public final FontLoader fontLoader;

    public BackgroundMeasureTask(TextStyle sty, LayoutDirection ldir, String txt,
                                 Density dens, FontLoader fontLdr) {
        this.style = sty;
        this.layoutDirection = ldir;
        this.text = txt;
        this.density = dens;
        this.fontLoader = fontLdr;
    }

    @Override
    public final void run()
    {
        TextStyle style = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        String text = this.text;
        Density density = this.density;
        FontLoader fontLoader = this.fontLoader;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            BaseTimeline timeline;
            Snapshot currentSnapshot = SnapshotManager.currentSnapshot();
            // A current snapshot that is not a BaseTimeline counts as absent, so that case ends in
            // the IllegalStateException below.
            if (!(currentSnapshot instanceof BaseTimeline)) {
                currentSnapshot = null;
            }
            timeline = (BaseTimeline) currentSnapshot;
            if (timeline == null || (timeline = timeline.takeMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            BaseTimeline baseTimeline = timeline;
            try {
                // The value enter returns is handed to restore in the finally block, whether or
                // not measuring throws.
                Snapshot baseTimelineLocal = baseTimeline.enter();
                try {
                    TextStyle mergedStyle = TextStyleDefaults.mergeTextStyle(style, layoutDirection);
                    MeasureConfig measureConfig = MeasureConfig.DEFAULT;
                    TextMeasurer measurer = new TextMeasurer(text, mergedStyle, measureConfig, measureConfig, fontLoader, density);
                    measurer.measure();
                    measurer.release();
                } finally {
                    Snapshot.restore(baseTimelineLocal);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    baseTimeline.dispose();
                }
            }
            baseTimeline.getRecord().apply();
            baseTimeline.dispose();
        } finally {
            // endSection pairs with beginSection on every path, including the
            // IllegalStateException thrown while creating the snapshot.
            Trace.endSection();
        }
    }
}
