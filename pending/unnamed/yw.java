/*
 * Emits one layout node as a vg1 body. Its modifier chain is built from f's result under rh4.a, g
 * via uw and the h state via xw, and its measure policy comes from gb0.a. Inside the node, when i
 * is non-null, it resolves the three m3c bottom-sheet labels, caches a qw click action and an rw
 * semantics object against h, j and k, and passes both, with i, to mg4.a. It then calls m.d with
 * kb0.a before closing. When composer.P declines, only composer.S runs.
 */
package unnamed;

import dev.acamol.qbit.R;

public final class yw implements vg1 {
    public final vg1 f;
    public final float g;
    public final pg4 h;
    public final wc0 i;
    public final gg1 j;
    public final dn0 k;
    public final boolean l;
    public final wc0 m;

    @Override
    public final Object e(Object p1, Object p2) {
        rh1 composer = (rh1) p1;
        int changed = (Integer) p2;
        // The test receives changed's low bit and whether changed & 3 differs from 2; changed = 2
        // gives a false second value.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            b81 ImeWithoutNavBars = rh4.a;
            zn2 modifier = wv.K(ia.f0(ImeWithoutNavBars, (qi5) this.f.e(composer, 0)), new uw(this.g, (byte) 0));
            int handleValue = mg4.a;
            pg4 bottomSheetState = this.h;
            zn2 modifier2 = wv.K(modifier, new xw(bottomSheetState, (byte) 2));
            ib0 measurePolicy = gb0.a(ia.d, v11.t, composer, 0);
            // Long.hashCode folds the long U to an int by XORing its two halves.
            int currentCompositeKeyHash = Long.hashCode(composer.U);
            w73 currentCompositionLocalMap = composer.l();
            zn2 materialized = zk3.i0(composer, modifier2);
            le0.c.getClass();
            // When composer.a is null the method cannot continue: ex.T() is called and then null
            // is thrown, which raises NullPointerException.
            if (composer.a == null) {
                ex.T();
                throw null;
            }
            composer.d0();
            // Exactly one of k(f52.U) or m0() runs, chosen by composer.T, before the qx3.n
            // bindings.
            if (composer.T) {
                composer.k(f52.U);
            } else {
                composer.m0();
            }
            // The values go to qx3.n in a fixed order: measure policy, local map, key hash, then
            // qx3.k(composer), then the modifier.
            qx3.n(yq1.p, composer, measurePolicy);
            qx3.n(yq1.o, composer, currentCompositionLocalMap);
            qx3.n(yq1.q, composer, Integer.valueOf(currentCompositeKeyHash));
            qx3.k(composer);
            qx3.n(yq1.n, composer, materialized);
            wc0 dragHandle = this.i;
            if (dragHandle != null) {
                composer.Z(-444181086);
                String collapseLabel = ey3.k(R.string.m3c_bottom_sheet_collapse_description, composer);
                String dismissLabel = ey3.k(R.string.m3c_bottom_sheet_dismiss_description, composer);
                String expandLabel = ey3.k(R.string.m3c_bottom_sheet_expand_description, composer);
                // The checks use | rather than ||, so every composer.f or composer.h call runs on
                // each pass. The qw is rebuilt only if one of them reports true or M() returns
                // se0.a.
                boolean stateChanged = composer.f(bottomSheetState);
                gg1 onDismiss = this.j;
                boolean changed1 = stateChanged | composer.f(onDismiss);
                dn0 scaffoldState = this.k;
                boolean changed2 = changed1 | composer.h(scaffoldState);
                Object fp = composer.M();
                ol empty = se0.a;
                if (changed2 || fp == empty) {
                    fp = new qw(bottomSheetState, onDismiss, scaffoldState);
                    composer.j0(fp);
                }
                gg1 onClick = (gg1) fp;
                zn2 clickable = ex.L(wn2.a, false, null, null, onClick, 15);
                boolean swipeEnabled = this.l;
                // Seven checks, covering swipeEnabled, the state, the three labels, onDismiss and
                // scaffoldState, decide whether rw is rebuilt. Any one reporting true, or M()
                // returning se0.a, is enough.
                boolean semanticsChanged = composer.g(swipeEnabled) | composer.f(bottomSheetState)
                        | composer.f(dismissLabel) | composer.f(onDismiss) | composer.f(expandLabel)
                        | composer.h(scaffoldState) | composer.f(collapseLabel);
                Object fp2 = composer.M();
                if (semanticsChanged || fp2 == empty) {
                    rw semantics = new rw(swipeEnabled, bottomSheetState, dismissLabel, expandLabel, collapseLabel,
                            onDismiss, scaffoldState);
                    composer.j0(semantics);
                    fp2 = semantics;
                }
                // x44.b extends the clickable modifier with true and the cached rw before mg4.a
                // receives it together with the drag handle.
                mg4.a(x44.b(clickable, true, (rg1) fp2), dragHandle, composer, 0);
                composer.p(false);
            } else {
                // With no drag handle, only the Z and p(false) pair runs and mg4.a is not called.
                composer.Z(-441815104);
                composer.p(false);
            }
            Integer arg = 6;
            // m.d runs whether or not a drag handle exists, and p(true) follows it.
            m.d(kb0.a, composer, arg);
            composer.p(true);
        } else {
            composer.S();
        }
        return lc5.a;
    }

    public yw(vg1 f, float g, pg4 h, wc0 i, gg1 j, dn0 k, boolean l, wc0 m) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
