/*
 * Renders a colour choice list as a composable body: a none row, an auto row, one row per entry of
 * TonalPaletteUtils.TONES and a custom row, each drawn through BarrierUtils.renderBadgeContent in
 * that order. Each row's click action is kept in the composer between calls and rebuilt only when
 * an input it captures has changed or nothing is stored yet, then passed to composer.j0. The none,
 * auto and custom icons are built from path commands on first use and cached in static fields.
 * Which row is highlighted follows from the selected colour, the auto and custom flags and the
 * custom-picker slot that the constructor fills.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import dev.acamol.qbit.R;

// More of SettingsSections (src/main/java/unnamed/SettingsSections.java): variant 1, the category
// colour picker's choices (none, auto, the palette's tones, custom), with its constructor. It is
// the categories screen's content (categories-and-tags job), not the settings hub's; it waits
// for that screen's classes (BarrierUtils.renderBadgeContent, TonalPaletteUtils, the colour
// actions and icons).
public final class SettingsSections implements wg1 {
    /**
     * o is not read in this branch; o1 must be an rh1 and o2 an Integer, or the casts below throw.
     */
    @Override
    public final Object d(Object o, Object o1, Object o2) {
        switch (variant) {
            // The constructors only set variant to 0 or 1, so this branch handles variant 1. It
            // contains the colour choice list.
            default:
                {
                    // selectedColor may be null, meaning no colour is stored; only then can the
                    // none row be highlighted.
                    Integer selectedColor = (Integer) payload;
                    Callback onNone = (Callback) detail;
                    ValueHandler onAuto = (ValueHandler) action;
                    ValueHandler onColor = (ValueHandler) extra;
                    rh1 composer = (rh1) o1;
                    // A null o2 throws NullPointerException when unboxed.
                    int changed = (Integer) o2;
                    // This checks mask 0x11 against 16. Unlike variant 0, no bits are filled from
                    // composer checks first. Example: changed = 16 makes the second argument
                    // false, and changed = 17 makes it true.
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Titles are read from string resources through the composer on every call
                        // that runs the body.
                        String noneTitle = Strings.get(R.string.none_option, composer);
                        // The Block icon is read from a static field and built only while that
                        // field is still null.
                        VectorIcon blockIcon = BlockIcons.block;
                        if (blockIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Block", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            // Each icon builder gets a fresh SolidFill with the same colour
                            // constant for every path it adds.
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = Outlines.pathFrom(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            // Relative points are measured from the previous end point: from (2,
                            // 12) this curve ends at (12, 22), and the next one at (22, 12).
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            // After the first close, the path holds two more closed subpaths, each
                            // starting with moveTo, all filled by the same SolidFill.
                            path.moveTo(4.0F, 12.0F);
                            path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                            path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                            // After the two relative curves the point is (16.9, 5.69); lineTo then
                            // crosses to (5.69, 16.9), its mirror across the diagonal.
                            path.lineTo(5.69F, 16.9F);
                            path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                            // The second subpath mirrors the first: from (12, 20) the relative
                            // curve ends at (7.1, 18.31), and lineTo crosses to (18.31, 7.1).
                            path.lineTo(18.31F, 7.1F);
                            path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                            path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            // path.nodes, not the PathCommands object, is handed to the builder
                            // together with the fill.
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            blockIcon = builder.build();
                            BlockIcons.block = blockIcon;
                        }
                        // None is highlighted only when no colour is stored and the custom picker
                        // slot holds false. A null value in toggle throws NullPointerException
                        // when unboxed.
                        boolean noneSelected = selectedColor == null && !(Boolean) toggle.getValue();
                        // The single | makes both composer.f calls run every time. With || the
                        // second call would be skipped whenever the first returned true.
                        boolean noneChanged = composer.f(toggle) | composer.f(onNone);
                        // The object from composer.M() is reused as the click action unless it
                        // equals empty or an input changed.
                        Object onNoneClick = composer.M();
                        if (noneChanged || onNoneClick == empty) {
                            // SelectionAction captures onNone and toggle, which are the same two
                            // inputs checked above.
                            onNoneClick = new SelectionAction(onNone, toggle, (byte) 17);
                            // composer.j0 is called only with a freshly built action; a reused
                            // action skips that call.
                            composer.j0(onNoneClick);
                        }
                        // The none row gets no colour value, only its title, highlight state,
                        // action and Block icon.
                        BarrierUtils.renderBadgeContent(noneTitle, null, noneSelected, (Callback) onNoneClick,
                                blockIcon, composer, 48, 0);
                        String autoTitle = Strings.get(R.string.category_color_auto, composer);
                        // flag holds the constructor's autoSelected value.
                        boolean autoSelected = flag;
                        Integer autoTone;
                        // When autoSelected is true, selectedColor must be non-null, otherwise
                        // this throws NullPointerException. The none row above may already be
                        // rendered at that point.
                        if (autoSelected) {
                            Objects.requireNonNull(selectedColor);
                            // The tone from getTone, not selectedColor itself, is what
                            // renderBadgeContent receives for the auto row.
                            autoTone = TonalPaletteUtils.getTone(selectedColor);
                        } else {
                            autoTone = null;
                        }
                        VectorIcon autoIcon = SearchKt.autoAwesomeIcon;
                        if (autoIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.AutoAwesome", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 2);
                            // The first sparkle is traced by relative steps: from (19, 9), a step
                            // of (1.25, -2.75) reaches (20.25, 6.25), then (2.75, -1.25) reaches
                            // (23, 5).
                            path.moveTo(19.0F, 9.0F);
                            path.lineToRelative(1.25F, -2.75F);
                            path.lineToRelative(2.75F, -1.25F);
                            path.lineToRelative(-2.75F, -1.25F);
                            path.lineToRelative(-1.25F, -2.75F);
                            path.lineToRelative(-1.25F, 2.75F);
                            path.lineToRelative(-2.75F, 1.25F);
                            path.lineToRelative(2.75F, 1.25F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            // Each sparkle gets its own SolidFill and PathCommands, and all three
                            // are added to the same builder, so one icon holds three filled paths.
                            SolidFill secondFill = new SolidFill(-72057594037927936L);
                            PathCommands secondPath = new PathCommands((byte) 2);
                            secondPath.moveTo(19.0F, 15.0F);
                            secondPath.lineToRelative(-1.25F, 2.75F);
                            secondPath.lineToRelative(-2.75F, 1.25F);
                            secondPath.lineToRelative(2.75F, 1.25F);
                            secondPath.lineToRelative(1.25F, 2.75F);
                            secondPath.lineToRelative(1.25F, -2.75F);
                            secondPath.lineToRelative(2.75F, -1.25F);
                            secondPath.lineToRelative(-2.75F, -1.25F);
                            secondPath.close();
                            VectorBuilder.addPath(builder, secondPath.nodes, secondFill);
                            SolidFill thirdFill = new SolidFill(-72057594037927936L);
                            PathCommands thirdPath = new PathCommands((byte) 2);
                            // Unlike the first two, this path mixes absolute lineTo with relative
                            // lineToRelative and holds two closed subpaths, an outer and an inner
                            // outline.
                            thirdPath.moveTo(11.5F, 9.5F);
                            thirdPath.lineTo(9.0F, 4.0F);
                            thirdPath.lineTo(6.5F, 9.5F);
                            thirdPath.lineTo(1.0F, 12.0F);
                            thirdPath.lineToRelative(5.5F, 2.5F);
                            thirdPath.lineTo(9.0F, 20.0F);
                            thirdPath.lineToRelative(2.5F, -5.5F);
                            thirdPath.lineTo(17.0F, 12.0F);
                            thirdPath.lineTo(11.5F, 9.5F);
                            thirdPath.close();
                            thirdPath.moveTo(9.99F, 12.99F);
                            thirdPath.lineTo(9.0F, 15.17F);
                            thirdPath.lineToRelative(-0.99F, -2.18F);
                            thirdPath.lineTo(5.83F, 12.0F);
                            thirdPath.lineToRelative(2.18F, -0.99F);
                            thirdPath.lineTo(9.0F, 8.83F);
                            thirdPath.lineToRelative(0.99F, 2.18F);
                            thirdPath.lineTo(12.17F, 12.0F);
                            // The inner outline ends with an explicit lineTo back to (9.99, 12.99)
                            // before close, just as the outer one returns to (11.5, 9.5).
                            thirdPath.lineTo(9.99F, 12.99F);
                            thirdPath.close();
                            VectorBuilder.addPath(builder, thirdPath.nodes, thirdFill);
                            autoIcon = builder.build();
                            SearchKt.autoAwesomeIcon = autoIcon;
                        }
                        // An open custom picker turns the highlight off even when auto is the
                        // stored choice.
                        boolean autoHighlighted = autoSelected && !(Boolean) toggle.getValue();
                        // autoSelected is included in the check because AutoColorAction captures
                        // it. Without it, a change in the flag would keep the old callback.
                        boolean autoChanged = composer.f(toggle) | composer.g(autoSelected) | composer.f(onAuto);
                        Object onAutoClick = composer.M();
                        if (autoChanged || onAutoClick == empty) {
                            onAutoClick = new AutoColorAction(autoSelected, onAuto, toggle);
                            composer.j0(onAutoClick);
                        }
                        // autoTone is null whenever auto is not selected, so the auto row receives
                        // a colour only for a stored auto choice.
                        BarrierUtils.renderBadgeContent(autoTitle, autoTone, autoHighlighted, (Callback) onAutoClick,
                                autoIcon, composer, 0, 0);
                        // The loop over tones is wrapped in this composer.Z call and the
                        // composer.p(false) call that follows the loop.
                        composer.Z(436395962);
                        // TONES is a shared static list, so every call walks the same entries in
                        // the same order.
                        ArrayList tones = TonalPaletteUtils.TONES;
                        int size = tones.size();
                        int index = 0;
                        // size is read once before the loop, so the list must not change size
                        // while the rows are being emitted. An empty TONES emits no colour rows,
                        // and the custom row still follows. Each element must be a Number or the
                        // cast throws.
                        while (index < size) {
                            // index advances before the row is built, so the loop ends after
                            // exactly size rows.
                            Object tone = tones.get(index);
                            index++;
                            int color = ((Number) tone).intValue();
                            // The title string is fetched again on each pass of the loop, once per
                            // tone.
                            String colorTitle = Strings.get(R.string.category_color_title, composer);
                            // Each title joins the shared prefix, a single space and the tone's
                            // label from getToneLabel.
                            String title = Outlines.concat(colorTitle, " ", TonalPaletteUtils.getToneLabel(color));
                            Integer boxedColor = color;
                            // A tone row is highlighted only when auto is off, the picker is
                            // closed, and selectedColor equals this tone. Example: if
                            // selectedColor equals the second entry of TONES, auto is false and
                            // toggle holds false, then only that row is highlighted among the
                            // tones. Because the auto row needs autoSelected and this needs its
                            // negation, the two are never highlighted together.
                            boolean colorSelected = !autoSelected && !(Boolean) toggle.getValue()
                                    && selectedColor != null && selectedColor.intValue() == color;
                            // The color value joins the check because ColorChoiceAction captures
                            // it. Each tone row then keeps a callback for its own colour.
                            boolean colorChanged = composer.f(toggle) | composer.f(onColor) | composer.d(color);
                            // The kept action for this tone row is reused unless toggle, onColor
                            // or the colour changed, or nothing was kept.
                            Object onColorClick = composer.M();
                            if (colorChanged || onColorClick == empty) {
                                onColorClick = new ColorChoiceAction(onColor, color, toggle, (byte) 1);
                                composer.j0(onColorClick);
                            }
                            // Tone rows pass the tone as the colour value and no icon.
                            BarrierUtils.renderBadgeContent(title, boxedColor, colorSelected,
                                    (Callback) onColorClick, null, composer, 0, 16);
                        }
                        // composer.p(false) follows the last tone row, whether TONES had entries
                        // or not.
                        composer.p(false);
                        String customTitle = Strings.get(R.string.category_color_custom, composer);
                        Integer customTone;
                        // When customSelected is true, selectedColor must be non-null, otherwise
                        // this throws NullPointerException.
                        if (option) {
                            Objects.requireNonNull(selectedColor);
                            // customTone is derived the same way as autoTone, from the stored
                            // colour.
                            customTone = TonalPaletteUtils.getTone(selectedColor);
                        } else {
                            customTone = null;
                        }
                        // The Tune icon is cached in ComposeHelpers.sharedState, and that field
                        // holds it across calls.
                        VectorIcon tuneIcon = ComposeHelpers.sharedState;
                        if (tuneIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 2);
                            // From (3, 17) the steps reach (3, 19), (9, 19) and (9, 17), and
                            // lineTo returns to (3, 17), closing a 6 by 2 rectangle.
                            path.moveTo(3.0F, 17.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(3.0F, 17.0F);
                            path.close();
                            path.moveTo(3.0F, 5.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.lineTo(13.0F, 5.0F);
                            path.lineTo(3.0F, 5.0F);
                            path.close();
                            // Each later moveTo starts another closed subpath, six in all, and
                            // they share one SolidFill.
                            path.moveTo(13.0F, 21.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(7.0F, 9.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(3.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(9.0F, 9.0F);
                            path.lineTo(7.0F, 9.0F);
                            path.close();
                            path.moveTo(21.0F, 13.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(11.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.close();
                            path.moveTo(15.0F, 9.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(17.0F, 7.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(21.0F, 5.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(17.0F, 3.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            // The built Tune icon is stored in ComposeHelpers.sharedState, so any
                            // other icon placed in that field would be drawn here instead.
                            tuneIcon = builder.build();
                            ComposeHelpers.sharedState = tuneIcon;
                        }
                        // This row is highlighted either while the picker slot holds true or when
                        // the stored choice is custom. It can therefore be highlighted together
                        // with the none row, since option alone does not clear noneSelected.
                        boolean customHighlighted = (Boolean) toggle.getValue() || option;
                        boolean customChanged = composer.f(toggle);
                        Object onCustomClick = composer.M();
                        if (customChanged || onCustomClick == empty) {
                            // StateAction captures only toggle, so only toggle is checked before
                            // rebuilding it.
                            onCustomClick = new StateAction(toggle, (byte) 9);
                            composer.j0(onCustomClick);
                        }
                        // Because option feeds customHighlighted, a tone row and the custom row
                        // are both highlighted when option is true, auto is false, the picker slot
                        // holds false and the stored colour matches that tone.
                        BarrierUtils.renderBadgeContent(customTitle, customTone, customHighlighted,
                                (Callback) onCustomClick, tuneIcon, composer, 0, 0);
                    } else {
                        // When composer.P returns false, no row is emitted and composer.S() is
                        // called instead; both paths end at the same return.
                        composer.S();
                    }
                    return lc5.a;
                }
        }
    }

    /**
     * Variant 1. payload holds the selected colour (may be null), toggle the custom-picker slot,
     * detail the none callback and flag the auto choice. action holds the auto handler, option the
     * custom choice and extra the colour handler. If autoSelected or customSelected is true while
     * selectedColor is null, d throws NullPointerException.
     */
    public SettingsSections(Integer selectedColor, MutableStateSlot customPicker, Callback onNone,
            boolean autoSelected, ValueHandler onAuto, boolean customSelected, ValueHandler onColor) {
        // Every instance made here has variant 1, so d always takes the colour list branch for it.
        variant = 1;
        // payload keeps selectedColor as an Integer, so a null survives to d and means no stored
        // colour.
        this.payload = selectedColor;
        this.toggle = customPicker;
        this.detail = onNone;
        // flag and option hold the auto and custom choices that decide the auto and custom
        // highlights and whether d looks up a tone.
        flag = autoSelected;
        // These assignments must match the casts at the top of d, where payload, detail, action
        // and extra are read back as Integer, Callback and ValueHandler.
        this.action = onAuto;
        this.option = customSelected;
        this.extra = onColor;
    }
}
