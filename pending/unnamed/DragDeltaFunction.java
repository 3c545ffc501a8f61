/*
 * Function object whose tag, given at construction, picks one of two paths. Tag 0 applies a float
 * drag delta to the ek2 state, shifting its layout or its scroll offset, and returns the amount
 * used. Any other tag runs a cs1 callback on the state's e field inside a switched snapshot.
 */
package unnamed;

public final class DragDeltaFunction implements u41 {
    public final byte tag;
    public final ek2 state;

    public DragDeltaFunction(ek2 ek2Value, byte b) {
        this.tag = b;
        this.state = ek2Value;
    }

    @Override
    public final Object j(Object obj) {
        byte tag = this.tag;
        uc4 unit = uc4.a;
        u41 readObserver = null;
        vj2 shiftedResult = null;
        ek2 state = this.state;
        switch (tag) {
            case 0: {
                Float deltaValue = (Float) obj;
                Number originalDelta = deltaValue;
                float delta = deltaValue;
                long currentPosition = ChannelUtils.k(state);
                // Adds the fraction carried from earlier calls; the long from u22.a0 is the amount
                // that moves and the leftover goes back into state.i, e.g. a carry of 0.5 plus a
                // delta of 0.7 gives 1.2, and if a0 yields 1 then 0.2 is carried.
                float accumulated = state.i + delta;
                long roundedDelta = u22.a0(accumulated);
                state.i = accumulated - roundedDelta;
                // A delta under 0.0001 in magnitude skips all movement and is returned unchanged,
                // although the carry above has already been updated.
                if (!(Math.abs(delta) < 0.0001F)) {
                    long target = currentPosition + roundedDelta;
                    // The target goes through p with the state's h and g fields; if p changes it,
                    // wasClamped makes the method return only the consumed distance.
                    long clamped = FormatListNumberedIconCache.p(target, state.h, state.g);
                    boolean wasClamped = target != clamped;
                    long consumed = clamped - currentPosition;
                    float consumedFloat = consumed;
                    state.j = consumedFloat;
                    // The two direction flags are rewritten only when something moved, so a zero
                    // move leaves the last direction in place.
                    if (Math.abs(consumed) != 0L) {
                        state.D.setValue(consumedFloat > 0.0F);
                        state.E.setValue(consumedFloat < 0.0F);
                    }
                    vj2 layout = (vj2) state.m.getValue();
                    // consumed is narrowed to int and negated, so a move of +3 asks the layout for
                    // f(-3).
                    int consumedInt = (int) consumed;
                    int negated = -consumedInt;
                    vj2 shifted = layout.f(negated);
                    // Both the current and the previous layout must accept the shift
                    if (shifted != null) {
                        vj2 previous = state.b;
                        if (previous != null) {
                            vj2 previousShifted = previous.f(negated);
                            if (previousShifted != null) {
                                state.b = previousShifted;
                                shiftedResult = shifted;
                            }
                        } else {
                            shiftedResult = shifted;
                        }
                    }
                    if (shiftedResult != null) {
                        state.h(shiftedResult, state.a, true);
                        state.z.setValue(unit);
                    } else {
                        // With no shifted layout, the move is added to the scroll offset as a
                        // fraction of owner.p(), e.g. 10 over 200 adds 0.05, with 0 used when p()
                        // is 0; w's value, when present, then gets l().
                        xj2 scrollPosition = state.d;
                        ek2 owner = scrollPosition.a;
                        ParcelableMutableFloatState offset = scrollPosition.c;
                        float fraction = owner.p() != 0 ? (float) consumedInt / owner.p() : 0.0F;
                        offset.setFloatValue(offset.getFloatValue() + fraction);
                        hq1 remeasurement = (hq1) state.w.getValue();
                        if (remeasurement != null) {
                            remeasurement.l();
                        }
                    }
                    // Returns consumed when p altered the target and the original delta otherwise,
                    // so callers get back less than they passed when p changed the target.
                    delta = (wasClamped ? Long.valueOf(consumed) : originalDelta).floatValue();
                }
                return delta;
            }
            default: {
                cs1 target = (cs1) obj;
                // The current snapshot's read observer is kept so that jj3.r in the finally block
                // can restore the prior snapshot even when target.a throws.
                no3 snapshot = jj3.c();
                if (snapshot != null) {
                    readObserver = snapshot.e();
                }
                no3 previousSnapshot = jj3.m(snapshot);
                try {
                    target.a(state.e);
                } finally {
                    jj3.r(snapshot, previousSnapshot, readObserver);
                }
                return unit;
            }
        }
    }
}
