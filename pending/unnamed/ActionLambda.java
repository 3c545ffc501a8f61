/*
 * Packs several small callbacks into one class: invoke switches on kind and casts target, state
 * and the receiver to the types that branch needs. Kind 0 draws the content and then an outline
 * shifted by value and rotated 45 degrees. Kind 1 feeds a clamped animation value into scrolling.
 * Kinds 2 and 3 place an item horizontally. Every other kind, including the 4 set by the third
 * constructor, moves a value toward zero by one frame and reports the change. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionLambda implements Invokable {
    /**
     * Selects the branch of invoke; the first two constructors take it from the caller and the
     * third fixes it at 4.
     */
    public final byte kind;

    /**
     * target and state are cast in invoke to whatever the chosen branch expects, so pairing a kind
     * with the wrong objects fails with ClassCastException.
     */
    public final Object target;
    /**
     * Meaning depends on the branch: an x translation, a scroll bound, a horizontal position, or a
     * divisor on elapsed frame time.
     */
    public final float value;
    public final Object state;

    @Override
    public final Object invoke(Object receiver) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ShapeOutline outline = (ShapeOutline) this.target;
                DrawBrush brush = (DrawBrush) this.state;
                DrawingScope drawScope = (DrawingScope) receiver;
                // drawContent runs before the canvas is saved, so the content is drawn without the
                // transform and the outline lands on top of it.
                drawScope.drawContent();
                DrawingContext context = drawScope.canvasScope.drawContext;
                // The size is captured before drawing so the finally block can pass it to
                // restoreCanvas, which runs even if drawOutline throws.
                long previousSize = context.getSize();
                context.getCanvas().save();
                try {
                    CanvasTransform transform = (CanvasTransform) context.transform;
                    transform.translate(this.value, 0.0F);
                    transform.rotate(45.0F, 0L);
                    DrawingUtils.drawOutline(drawScope, outline, brush);
                } finally {
                    HashCombiner.restoreCanvas(context, previousSize);
                }

                return result;
            }
            case 1: {
                ScrollProgress progress = (ScrollProgress) this.target;
                ScrollScope scrollScope = (ScrollScopeImpl) this.state;
                AnimationRun animation = (AnimationRun) receiver;
                // clamped stays 0 when value is 0; a positive value caps the animation value from
                // above and a negative one from below. Example: value 100 and current 130 gives
                // 100; value -50 and current -20 gives -20.
                float clamped = 0.0F;
                if (this.value > 0.0F) {
                    clamped = ((Number) animation.currentValue.getValue()).floatValue();
                    if (clamped > this.value) {
                        clamped = this.value;
                    }
                } else if (this.value < 0.0F) {
                    clamped = ((Number) animation.currentValue.getValue()).floatValue();
                    if (clamped < this.value) {
                        clamped = this.value;
                    }
                }
                // delta is taken from what was already consumed, e.g. consumed 40 and clamped 100
                // asks scrollBy for 60.
                float delta = clamped - progress.consumed;
                // Stop the animation once scrolling is cut short or the target is clamped
                if (delta != scrollScope.scrollBy(delta) || clamped != ((Number) animation.currentValue.getValue()).floatValue()) {
                    animation.cancelAnimation();
                }
                // consumed grows by the requested delta even when scrollBy used less of it.
                progress.consumed += delta;
                return result;
            }
            case 2: {
                PlaceableItem placeable = (PlaceableItem) this.target;
                DensityScope density = (LayoutMeasureScope) this.state;
                // roundToPx turns value into whole pixels through the density scope; the item is
                // placed at y 0.
                PlacementContext.place((PlacementContext) receiver, placeable, density.roundToPx(value), 0);
                return result;
            }
            case 3: {
                PlaceableItem placeable = (PlaceableItem) this.target;
                OffsetState offsetState = (OffsetState) this.state;
                PlacementContext placement = (PlacementContext) receiver;
                AnimatableValue anim = offsetState.animatedOffset;
                // Without an animated offset, value is cast to int, which truncates: 12.7 places
                // at 12 and -3.9 at -3.
                PlacementContext.placeRelative(placement, placeable, anim != null ? (int) ((Number) anim.getCurrent()).floatValue() : (int) this.value, 0);
                return result;
            }
            default: {
                AnimateToZeroHelper animateToZeroHelper = (AnimateToZeroHelper) this.target;
                Invokable invokable = (Invokable) this.state;

                final long frameTime = (Long) receiver;
                long previousTime = animateToZeroHelper.lastFrameTime;
                // Long.MIN_VALUE means no frame has been seen yet, so the first frame measures
                // zero elapsed time.
                if (previousTime == Long.MIN_VALUE) {
                    animateToZeroHelper.lastFrameTime = frameTime;
                    previousTime = frameTime;
                }
                float startValue;
                final FloatVector lastValue = new FloatVector(startValue = animateToZeroHelper.currentValue);
                final FloatVector zero = AnimateToZeroHelper.ZERO_VALUE;
                // With value 0 the play time is the full duration, so one call reaches the end;
                // otherwise elapsed nanos are divided by value, e.g. 16,000,000 ns with value 2
                // gives 8,000,000.
                final long playTime = this.value == 0.0F
                    ? animateToZeroHelper.animatable.getDurationNanos(new FloatVector(startValue), zero, animateToZeroHelper.velocity)
                    : MathUtils.roundToLong((frameTime - previousTime) / this.value);

                // Both the new value and the new velocity are computed from the velocity before
                // this frame, because the field is overwritten only after both calls.
                final float playTimeValue = ((FloatVector) animateToZeroHelper.animatable.getValueFromNanos(playTime, lastValue, zero, animateToZeroHelper.velocity)).value;

                animateToZeroHelper.velocity = (FloatVector) animateToZeroHelper.animatable.getVelocityFromNanos(playTime, lastValue, zero, animateToZeroHelper.velocity);
                animateToZeroHelper.lastFrameTime = frameTime;

                // delta is old minus new, e.g. 10 falling to 7 reports 3; currentValue is stored
                // before the callback runs.
                float delta = animateToZeroHelper.currentValue - playTimeValue;
                animateToZeroHelper.currentValue = playTimeValue;

                invokable.invoke(delta);

                return result;
            }
        }
    }

    public ActionLambda(PlaceableItem target, Object dp, float value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.state = dp;
        this.value = value;
    }

    /**
     * Takes value first, unlike the first constructor; the caller still picks kind.
     */
    public ActionLambda(float value, Object target, Object emojiSuggestion, byte kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.state = emojiSuggestion;
    }

    /**
     * Only constructor that fixes kind at 4, which invoke handles in its default branch.
     */
    public ActionLambda(AnimateToZeroHelper animateToZeroHelper, float max, Invokable onAbsoluteRemainingSpaceChanged) {
        this.kind = 4;
        this.target = animateToZeroHelper;
        this.value = max;
        this.state = onAbsoluteRemainingSpaceChanged;
    }
}
