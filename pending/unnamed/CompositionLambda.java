/*
 * Holds the arguments of one of three calls, chosen by the constructor that built it, and replays
 * that call from e with the composer it receives. Each constructor stores its arguments in the
 * generic fields and sets stateIndex to 0, 1 or 2. e switches on stateIndex, casts the fields back
 * to their types and calls wv.c, m04.a or kc4.f with the stored changedFlags, returning lc5.a.
 */
package unnamed;

import java.util.List;

public final class CompositionLambda implements vg1 {
    public final byte stateIndex;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte changedFlags;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object sixth;

    /**
     * For stateIndex 1 the fields do not follow argument order: modifier goes to first, colors to
     * sixth and selected to changed, while ignored is not stored.
     */
    public CompositionLambda(String str, List list, int selected, rg1 onSelect, pl style, zn2 modifier, ty4 colors, int ignored, int flags) {
        this.stateIndex = (byte) 1;
        this.second = str;
        this.third = list;
        this.changed = selected;
        this.fourth = onSelect;
        this.fifth = style;
        this.first = modifier;
        this.sixth = colors;
        this.changedFlags = (byte) flags;
    }

    /**
     * For stateIndex 2, content is stored in sixth and secondContent and thirdContent in fourth
     * and fifth; e reads them back in that same order.
     */
    public CompositionLambda(String str, pl style, gj4 state, wc0 content, wc0 secondContent, wc0 thirdContent, int changed, int flags) {
        this.stateIndex = (byte) 2;
        this.first = str;
        this.second = style;
        this.third = state;
        this.fourth = secondContent;
        this.fifth = thirdContent;
        this.sixth = content;
        this.changed = changed;
        this.changedFlags = (byte) flags;
    }

    public CompositionLambda(zn2 modifier, bf4 shape, h30 style, i30 shadow, mw border, wc0 content, int changed, int flags) {
        this.stateIndex = (byte) 0;
        this.first = modifier;
        this.second = shape;
        this.third = style;
        this.fourth = shadow;
        this.fifth = border;
        this.sixth = content;
        this.changed = changed;
        this.changedFlags = (byte) flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        byte stateIndex = this.stateIndex;
        int i = 1;
        int changed = this.changed;
        lc5 unit = lc5.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        // Sets the low bit of changed: a changed of 6 gives 7, and 7 stays 7.
        int changedOrOne = changed | i;
        Object sixth = this.sixth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (stateIndex) {
            case 0:
                rh1 composer = (rh1) composerArg;
                ((Number) changedArg).intValue();
                wv.c((zn2) first, (bf4) second, (h30) third, (i30) fourth, (mw) fifth, (wc0) sixth, composer, kk0.R(changedOrOne), this.changedFlags);
                return unit;
            case 1:
                rh1 composer2 = (rh1) composerArg;
                ((Number) changedArg).intValue();
                // Passes kk0.R(1) instead of changedOrOne because in this case changed holds the
                // selected value, which m04.a takes as a plain argument.
                m04.a((String) second, (List) third, changed, (rg1) fourth, (pl) fifth, (zn2) first, (ty4) sixth, composer2, kk0.R(1), this.changedFlags);
                return unit;
            // Covers stateIndex 2, the only value the constructors set besides 0 and 1.
            default:
                rh1 composer3 = (rh1) composerArg;
                ((Number) changedArg).intValue();
                kc4.f((String) first, (pl) second, (gj4) third, (wc0) sixth, (wc0) fourth, (wc0) fifth, composer3, kk0.R(changedOrOne), this.changedFlags);
                return unit;
        }
    }
}
