/*
 * Measures its child at a width taken from the selected entry of items and places it at an x
 * offset from the same entry, animating both values when they change. currentOffset and
 * endAnimation follow the width target, while previousOffset and startAnimation follow the offset
 * target. The first measure only records the targets. Later measures create the animators lazily
 * and launch an IndicatorAnimation whenever an animator's value differs from its new target. Size
 * and placement read the animators' current values whenever the animators exist.
 */
package unnamed;

import java.util.List;

public final class SliderOffsetNode extends ModifierNode implements MeasuringNode {
    public DpValue currentOffset;
    public DpValue previousOffset;
    public MutableValue items;
    public int selectedIndex;
    public boolean animate;
    public OffsetAnimator endAnimation;
    public OffsetAnimator startAnimation;
    public NodeScope scope;

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        AnimationSpec animationSpec = AnimationSpecs.defaultSpec;
        List list = (List) items.getValue();
        // With no items the node lays out at 0 by 0 and leaves the offsets and animators
        // untouched.
        if (list.isEmpty()) {
            return $this$measure.layout(0, 0, EmptyLines.INSTANCE, new EmptyPlacement((byte) 19));
        }
        // Check if we need to animate the current offset
        float currentTarget;
        // animate picks contentWidth over the full width. selectedIndex must be a valid index into
        // items, or get throws.
        if (animate) {
            currentTarget = ((TabBounds) ((List) items.getValue()).get(selectedIndex)).contentWidth;
        } else {
            currentTarget = ((TabBounds) ((List) items.getValue()).get(selectedIndex)).width;
        }
        if (currentOffset != null) {
            // Already has initial value, so we'll reuse the old and animate.
            OffsetAnimator anim = endAnimation;
            if (anim == null) {
                // The animator starts from the first recorded value and is reused on every later
                // measure.
                anim = new OffsetAnimator(currentOffset, animationSpec, null, 12);
                endAnimation = anim;
            }
            DpValue currentValue = (DpValue) anim.value.getValue();
            float currentFloat = currentValue.value;
            if (!DpValue.equal(currentTarget, currentFloat)) {
                // The launch happens in any measure where the animator's value has not yet reached
                // the target.
                WidgetComposeKt.launch(coroutineScope(), null, null, new IndicatorAnimation(anim, currentTarget, this, null, (byte) 0), 3);
            }
        } else {
            currentOffset = new DpValue(currentTarget);
        }
        // Now check if we need to animate the previous offset
        float prevTarget = ((TabBounds) ((List) items.getValue()).get(selectedIndex)).offset;
        if (previousOffset != null) {
            // Already has initial value, so we'll reuse the old and animate.
            OffsetAnimator anim = startAnimation;
            if (anim == null) {
                anim = new OffsetAnimator(previousOffset, animationSpec, null, 12);
                startAnimation = anim;
            }
            DpValue currentValue = (DpValue) anim.value.getValue();
            float currentFloat = currentValue.value;
            if (!DpValue.equal(prevTarget, currentFloat)) {
                WidgetComposeKt.launch(coroutineScope(), null, null, new IndicatorAnimation(anim, prevTarget, this, null, (byte) 1), 3);
            }
        } else {
            previousOffset = new DpValue(prevTarget);
        }
        LayoutDirection layoutDirection = $this$measure.getLayoutDirection();
        LayoutDirection ltr = LayoutDirection.Ltr;
        OffsetAnimator anim = startAnimation;
        // In right-to-left layouts the offset is negated. For example, an offset of 40 becomes
        // -40, or the animator's current value is negated when startAnimation exists.
        float startValue = layoutDirection == ltr ? (anim == null ? prevTarget : ((DpValue) anim.getCurrentValue()).value) : -(anim == null ? prevTarget : ((DpValue) anim.getCurrentValue()).value);
        OffsetAnimator anim2 = endAnimation;
        float endValue = anim2 == null ? currentTarget : ((DpValue) anim2.getCurrentValue()).value;
        int thumbWidth = $this$measure.roundToPx(endValue);
        int height = $this$measure.roundToPx(endValue);
        // The child is measured with constraints copied from the incoming ones using the rounded
        // value. The node then takes the child's measured size and places it at startValue.
        Placeable p = measurable.measure(ConstraintsKt.copy(constraints, thumbWidth, height, 0, 0, 12));
        int width = p.width;
        int height2 = p.height;
        return $this$measure.layout(width, height2, EmptyLines.INSTANCE, new OffsetPlacement(p, startValue, (byte) 3));
    }
}
