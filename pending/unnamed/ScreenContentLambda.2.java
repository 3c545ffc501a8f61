/*
 * Dispatches one three-argument invoke on the variant field to unrelated UI lambdas: content
 * bodies (0, 9, 11, 12, 22), layout measure policies (3, 4, 5) and icon painter producers (6, 7,
 * 8). Content bodies take a scope, the composer and a flags integer, and either emit their nodes
 * or call skipToGroupEnd depending on those flags. Measure policies take a measure context, one
 * measurable child and packed constraints, measure the child once and return the layout built from
 * it. Painter producers open a replace group, produce their value and close the group before
 * returning it.
 */
package unnamed;

// More of ScreenContentLambda (src/main/java/unnamed/ScreenContentLambda.java): the kinds that
// nothing in the build creates. 0, 9 and 11 are content of screens that are not in the build yet
// (a loading box, a progress indicator, an add button with its check icon); 22 takes a lazy-list item scope and does nothing; 3, 4 and 5 are layout
// measure policies and 6, 7, 8 and 12 icon painter and range lambdas, which the UI stand-in does
// not run.
public final class ScreenContentLambda {
    /**
     * Each branch casts obj, obj2 and obj3 to the types its variant expects. A caller must pair
     * the variant with matching arguments, or the first cast throws ClassCastException, and a null
     * obj3 throws NullPointerException on unboxing.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A variant with no case here falls through the switch without touching any argument.
        switch (this.variant) {
            case 0:
                BoxContentScope boxScope = (BoxContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                // obj3 is unboxed into a local so the changed bits can be ORed into it before the
                // skip test.
                int intValue = (Integer) obj3;
                // Bits 1-2 of the flags say whether the scope's change state is already known;
                // when they are 0 it is queried here, setting 4 for changed or 2 for unchanged, so
                // the skip test below sees a settled answer.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18, meaning the scope is known
                // unchanged and no forced recompose is requested; otherwise the previous output is
                // kept by skipping the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier is built inside out: symmetric padding on the base modifier,
                    // then full width, then a fixed ITEM_HEIGHT, then alignment from the scope's
                    // alignment with CENTER. The box gets the composer and a zero flags value and
                    // has no children of its own.
                    BoxLayouts.box(Alignments.align(Sizes.height(Paddings.paddingSymmetric(BaseModifier.INSTANCE, 0.0f, Dimens.ITEM_PADDING, 1).then(Sizes.FILL_MAX_WIDTH), Dimens.ITEM_HEIGHT), boxScope.alignment, Alignments.CENTER), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                MeasureContext density = (MeasureContext) obj;
                MeasurableNode measurable = (MeasurableNode) obj2;
                // value holds the constraints as a single long, the form that both measure and
                // ConstraintsMath.offset accept.
                ConstraintsValue constraints = (ConstraintsValue) obj3;
                // Converts a 10 dp inset to pixels once; for example, at density 2.0 that is 20
                // px, so doubled is 40.
                int roundToPx = density.roundToPx(10.0f);
                // The packed long is passed straight to ConstraintsMath.offset, so no constraint
                // field is unpacked here.
                long j = constraints.value;
                int doubled = roundToPx * 2;
                // The child is measured with the horizontal constraints widened by twice the
                // inset, then the reported width subtracts it again, so the child overhangs each
                // side by one inset without the parent growing. With 20 px and a 300 px max, the
                // child may be 340 px wide and this node reports 300.
                MeasuredPlaceable placeable = measurable.measure(ConstraintsMath.offset(doubled, 0, j));
                int height = placeable.height;
                // Byte 1 selects horizontal placement in the placing lambda, shifting the child
                // left by the inset.
                return density.layout(placeable.width - doubled, height, EmptyMapping.INSTANCE, new PlaceChildrenLambda(placeable, roundToPx, (byte) 1));
            case 4:
                MeasureContext density2 = (MeasureContext) obj;
                MeasurableNode measurable2 = (MeasurableNode) obj2;
                ConstraintsValue constraints2 = (ConstraintsValue) obj3;
                // Same 10 dp inset as the horizontal case; at density 1.5 it rounds to 15 px, so
                // doubled2 is 30.
                int roundToPx2 = density2.roundToPx(10.0f);
                long j2 = constraints2.value;
                int doubled2 = roundToPx2 * 2;
                // Same technique as the case above, but on the vertical axis: height is widened
                // for measuring and reduced for the reported size, with byte 0 selecting vertical
                // placement.
                MeasuredPlaceable placeable2 = measurable2.measure(ConstraintsMath.offset(0, doubled2, j2));
                // With a 20 px inset and a child measured 240 px tall, the node reports 200 px,
                // while the width passes through unchanged.
                int height2 = placeable2.height - doubled2;
                return density2.layout(placeable2.width, height2, EmptyMapping.INSTANCE, new PlaceChildrenLambda(placeable2, roundToPx2, (byte) 0));
            case 5:
                MeasureContext density3 = (MeasureContext) obj;
                // Measures the child with the incoming constraints unchanged and reports its exact
                // size, adding ruler values through the intrinsic lambda.
                MeasuredPlaceable placeable3 = ((MeasurableNode) obj2).measure(((ConstraintsValue) obj3).value);
                // Width and height are taken straight from the child, so this node is exactly as
                // large as what it wraps.
                int width = placeable3.width;
                int height3 = placeable3.height;
                IntrinsicLambda rulers = new IntrinsicLambda((byte) 15);
                PlaceLambda placement = new PlaceLambda(placeable3, (byte) 0);
                return density3.layoutWithRulers(width, height3, EmptyMapping.INSTANCE, rulers, placement);
            case 6:
                IconScope iconScope = (IconScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                // Group keys must stay unique and stable per call site; changing this number
                // resets any state the composer remembers inside the group.
                composer4.startReplaceGroup(502040388);
                VectorIcon chevronRight = ArrowBackIcons.chevronRight;
                // The icon is built lazily on first use and stored in a static field, so later
                // calls reuse it. Two threads racing here could each build one, which is harmless
                // because both produce the same path.
                if (chevronRight == null) {
                    // Build the icon path once and cache it for later calls
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                    // Relative commands are offsets from the current point: after LineTo(13.17,
                    // 12), RelativeLineTo(-4.58, 4.59) ends at (8.59, 16.59).
                    ArrayList path = new ArrayList<>(32);
                    path.add(new MoveTo(10.0f, 6.0f));
                    path.add(new LineTo(8.59f, 7.41f));
                    path.add(new LineTo(13.17f, 12.0f));
                    path.add(new RelativeLineTo(-4.58f, 4.59f));
                    path.add(new LineTo(10.0f, 18.0f));
                    // From (10, 18) this relative step of (6, -6) reaches (16, 12), and ClosePath
                    // returns to the start at (10, 6).
                    path.add(new RelativeLineTo(6.0f, -6.0f));
                    path.add(ClosePath.INSTANCE);
                    VectorIconBuilder.addPath(builder, path, brush);
                    chevronRight = builder.build();
                    ArrowBackIcons.chevronRight = chevronRight;
                }
                // The painter is obtained while the replace group is still open, between
                // startReplaceGroup and end.
                VectorPainterHandle rememberVectorPainter = VectorPainters.rememberPainter(chevronRight, composer4);
                // Ends the replace group opened above; every start must be matched before
                // returning or the composer's group stack goes out of balance.
                composer4.end(false);
                return rememberVectorPainter;
            case 7:
                IconScope iconScope2 = (IconScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                // Opens and closes an empty group and yields null, so this variant contributes
                // nothing but still keeps group structure consistent.
                composer5.startReplaceGroup(1539119651);
                composer5.end(false);
                return null;
            case 8:
                IconScope iconScope3 = (IconScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                // Like the empty variant above, but returns 0.0f, as a numeric result is expected
                // here.
                composer6.startReplaceGroup(685901500);
                composer6.end(false);
                return Float.valueOf(0.0f);
            case 9:
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                // Only bits 0 and 4 of the flags are tested here, and no changed query comes
                // first. The second argument is false for 16 and true for 0 or 17.
                if (composer7.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The indicator gets a colour read from a resource through the composer; its
                    // other arguments are null or zero.
                    ProgressIndicators.circular(null, BoltIconCache.colorResource(R.color.md_theme_dark_seed, composer7), 0L, 0, 0.0f, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 11:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                // Same 17/16 test as the progress content above. When it fails, neither the icon
                // nor the label is emitted and the composer skips to the group end.
                if (composer9.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Built once and cached statically, like the chevron above.
                    VectorIcon check = CheckIcons.check;
                    if (check == null) {
                        // Build the icon path once and cache it for later calls
                        VectorIconBuilder builder2 = new VectorIconBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = PathDefaults.FILL_TYPE;
                        SolidBrush brush2 = new SolidBrush(ColorValues.BLACK);
                        ArrayList path2 = new ArrayList<>(32);
                        path2.add(new MoveTo(9.0f, 16.17f));
                        path2.add(new LineTo(4.83f, 12.0f));
                        // From (4.83, 12) the relative step (-1.42, 1.41) reaches (3.41, 13.41);
                        // the tick then runs to (9, 19) and up to (21, 7).
                        path2.add(new RelativeLineTo(-1.42f, 1.41f));
                        path2.add(new LineTo(9.0f, 19.0f));
                        path2.add(new LineTo(21.0f, 7.0f));
                        path2.add(new RelativeLineTo(-1.41f, -1.41f));
                        path2.add(ClosePath.INSTANCE);
                        VectorIconBuilder.addPath(builder2, path2, brush2);
                        check = builder2.build();
                        CheckIcons.check = check;
                    }
                    // The icon is emitted before the label, so it leads the button content.
                    IconViews.icon(check, null, null, 0L, composer9, 48, 12);
                    // A 4 dp leading gap separates the label from the check icon.
                    Texts.text(ResourceStrings.stringResource(R.string.add, composer9), Paddings.paddingEdges(BaseModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 48, 0, 262140);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 12:
                RangeState rangeState = (RangeState) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                // Only the skip path does anything; when the body should run there is nothing to
                // emit.
                if (!composer10.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                }
                break;
            case 22:
                // Ignores all inputs and returns unit without touching the composer.
                ContentKeyItem item = (ContentKeyItem) obj;
                UiComposer composer21 = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                break;
        }
    }
}
