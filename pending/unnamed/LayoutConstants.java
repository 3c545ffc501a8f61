/*
 * Holds shared timeline defaults and two helpers. One turns a scroll position into a pixel offset
 * clamped at zero; the other remembers a slot across recompositions.
 */
package unnamed;

public abstract class LayoutConstants {

    public static final TimelineAdapter DEFAULT_ADAPTER = new TimelineAdapter((byte) 1);

    public static final TimelineConfig DEFAULT_CONFIG = new TimelineConfig(0, 0, 0, 0, 0, 0, EventNotificationManager.tagTwentyFour, new TimelineLayout((byte) 1), BuilderKt.createState(TimelineFormat.DEFAULT), DEFAULT_ADAPTER, IntPacking.pack(0, 0, 0, 0, 15));


    public static final long computeOffset(TimelineConfig timelineConfig, int scrollPosition) {
        int itemExtent = timelineConfig.itemExtent;
        int spacing = timelineConfig.spacing;
        long startOffset = -timelineConfig.startOffset;
        long endPadding = timelineConfig.endPadding;

        // Items advance by extent plus spacing; the last spacing is dropped and startOffset is
        // subtracted. E.g. extent 100, spacing 10, position 3 and no offsets give 3*110-10 = 320.
        long scrollOffset = (long) scrollPosition * (itemExtent + spacing) + startOffset + endPadding - spacing;

        // The viewport size is packed: horizontal timelines take the high 32 bits, others the low
        // 32.
        int viewportLength = (int) (timelineConfig.orientation == Orientation.Horizontal ? timelineConfig.viewportSize() >> 32 : timelineConfig.viewportSize() & 4294967295L);

        long contentLength = scrollOffset - (viewportLength - MathUtils.coerceIn(0, 0, viewportLength));


        if (contentLength < 0L) {
            return 0L;
        }

        return contentLength;
    }


    public static final TimelineSlot rememberTimeline(DismissCallback callback, Composer composer) {

        Object[] elements = new Object[0];
        SlotSaver saver = TimelineSlot.SLOT_FACTORY;
        boolean changed = composer.changed(0) | composer.changed(0.0F) | composer.changed(callback);
        Object obj = composer.rememberedValue();

        // A new SlotCallback is made only when the callback changed or nothing was remembered yet.
        if (changed || obj == ComposerConstants.EMPTY) {
            obj = new SlotCallback(callback, (byte) 6);
            composer.updateRememberedValue(obj);
        }
        TimelineSlot slot = (TimelineSlot) ComposeUtilsKt.createComposable(elements, saver, (DismissCallback) obj, composer, 0);

        // The latest callback is written to the slot's state on every call, even when the
        // remembered one is reused.
        slot.callbackState.setValue(callback);


        return slot;
    }


}
