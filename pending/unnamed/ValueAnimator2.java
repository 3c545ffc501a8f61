/*
 * Keeps a scroll position in q7 state and derives from it two bracketing objects, startValue and
 * endValue. The current value held in state.g switches to one of them once the position has moved
 * half the gap between them. updateRange writes the position and the total, and on each call after
 * the first compares positions with the floats b().c returns for objects. setFraction passes a
 * total of 0.
 */
package unnamed;

public final class ValueAnimator2 {
    public final q7 state;
    public Object startValue;
    public Object endValue;
    public float fraction = Float.NaN;

    public ValueAnimator2(q7 state) {
        this.state = state;
    }

    public static void setFraction(ValueAnimator2 animator, float f) {
        animator.updateRange(f, 0.0f);
    }

    public final void updateRange(float from, float total) {
        q7 searchAnimator = this.state;
        cl2 value = searchAnimator.g;
        yk2 scroll = searchAnimator.j;
        // Read before the write below; comparing it with from gives the scroll direction, and an
        // equal position counts as up.
        float old = scroll.j();
        scroll.k(from);
        searchAnimator.k.k(total);
        // A NaN previous position gives no direction yet, so only the position and total are
        // stored.
        if (Float.isNaN(old)) {
            return;
        }
        boolean isScrollingUp = from >= old;
        float currentRoundedIndex = searchAnimator.b().c(value.getValue());
        // Position exactly at the current value's float: the bracket is the current value and the
        // b().b lookup one step away in the scroll direction, e.g. at 3.0 scrolling up, start is
        // the current value and end the lookup at 4.0.
        if (scroll.j() == currentRoundedIndex) {
            float nextIndex = scroll.j() + (isScrollingUp ? 1.0f : -1.0f);
            Object createdFor = searchAnimator.b().b(nextIndex, isScrollingUp);
            if (createdFor == null) {
                createdFor = value.getValue();
            }
            if (isScrollingUp) {
                startValue = value.getValue();
                endValue = createdFor;
            } else {
                startValue = createdFor;
                endValue = value.getValue();
            }
        } else {
            // Position between floats: look up on both sides of it; the current value stands in
            // for any null lookup.
            Object startValue = searchAnimator.b().b(scroll.j(), false);
            if (startValue == null) {
                startValue = value.getValue();
            }
            Object endValue = searchAnimator.b().b(scroll.j(), true);
            if (endValue == null) {
                endValue = value.getValue();
            }
            this.startValue = startValue;
            this.endValue = endValue;
        }
        ui0 interpolation = searchAnimator.b();
        Object rangeProgress = this.startValue;
        rangeProgress.getClass();
        float length = interpolation.c(rangeProgress);
        ui0 interpolation2 = searchAnimator.b();
        Object selected = this.endValue;
        selected.getClass();
        float length2 = interpolation2.c(selected);
        // Gap between the bracket's floats, e.g. 2.0 and 3.0 give 1.0.
        this.fraction = Math.abs(length - length2);
        // Example: current value at 2.0, fraction 1.0; position 2.5 gives distance 0.5, which
        // reaches half, so scrolling up switches to endValue.
        float distance = Math.abs(scroll.j() - searchAnimator.b().c(value.getValue()));
        // Past the midpoint, move the current value to the neighbour in the scroll direction.
        if (distance >= this.fraction / 2.0f) {
            Object finalValue;
            if (isScrollingUp) {
                finalValue = this.endValue;
            } else {
                finalValue = this.startValue;
            }
            if (finalValue == null) {
                finalValue = value.getValue();
            }
            // The value changes only when a.j returns true for the candidate.
            if (((Boolean) searchAnimator.a.j(finalValue)).booleanValue()) {
                value.setValue(finalValue);
            }
        }
    }

}
