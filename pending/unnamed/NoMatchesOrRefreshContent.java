/*
 * Supplies a three-argument content body whose branch is fixed by kind and index at construction.
 * Kind 0 reads primary as a LinkedHashMap and secondary as a List, and inside the box scope passed
 * as p1 it shows either a no-matches message or an fk0.c call fed a k92 built from both. Any other
 * kind reads primary as an AddTorrentViewModel and secondary as state, and for index 0 calls zk3.T
 * with the refresh label and a reference to the view model's refresh(). Every path returns lc5.a.
 */
package unnamed;

import dev.acamol.qbit.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class NoMatchesOrRefreshContent implements wg1 {
    /**
     * Selects the branch in d: 0 takes case 0, and every other value takes the default branch.
     */
    public final byte kind;
    /**
     * Only compared with 0. In kind 0 it picks the message (0) or the fk0.c call (anything else);
     * in the default kind it picks the refresh action (0) or a branch that calls only Z and
     * p(false).
     */
    public final int index;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            default: {
                AddTorrentViewModel viewModel = (AddTorrentViewModel) primary;
                nm4 state = (kr2) secondary;
                rr3 SwipeRefresh = (rr3) p1;
                rh1 composer = (rh1) p2;
                int changed = (Integer) p3;
                // getClass() on the cast p1 throws NullPointerException when p1 is null, so a null
                // scope stops here.
                SwipeRefresh.getClass();
                // The test receives changed's low bit and whether changed & 0x11 differs from 16.
                // For changed = 16 that second value is false; for 0, 1 or 17 it is true.
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    if (this.index == 0) {
                        composer.Z(-2008930024);
                        String progressIndicator = a14.v(R.string.refresh_action, composer);
                        zs1 refresh = hl0.J();
                        // The action is enabled only while the state value's b field is false.
                        boolean enabled = !((ServerScreenState) state.getValue()).b;
                        boolean changedInstance = composer.h(viewModel);
                        Object it = composer.M();
                        // A new m14 is built only when composer.h(viewModel) reports true or M()
                        // returns se0.a; otherwise the object M() returned is reused.
                        if (changedInstance || it == se0.a) {
                            // The m14 receives viewModel, the class, and the name and JVM
                            // signature of refresh(). It is then stored with j0 and passed as
                            // zk3.T's callback.
                            m14 reference = new m14(
                                    0,
                                    viewModel,
                                    AddTorrentViewModel.class,
                                    "refresh",
                                    "refresh()V",
                                    0,
                                    (byte) 1);
                            composer.j0(reference);
                            it = reference;
                        }
                        // The cached object must be castable to both gh1 and gg1, or the double
                        // cast throws ClassCastException.
                        zk3.T(progressIndicator, refresh, (gg1) (gh1) it, null, 0, enabled, composer, 0,
                                24);
                        composer.p(false);
                    } else {
                        composer.Z(-2008619900);
                        composer.p(false);
                    }
                } else {
                    composer.S();
                }
                return lc5.a;
            }
            case 0: {
                LinkedHashMap rules = (LinkedHashMap) primary;
                List onMoveRule = (List) secondary;
                l33 BoxWithConstraints = (l33) p1;
                rh1 composer = (rh1) p2;
                int changed = (Integer) p3;
                BoxWithConstraints.getClass();
                // changed is amended only when bits 6 are clear: bit 4 is set if composer.f
                // accepts the scope, bit 2 otherwise. Example: changed = 0 with f true becomes 4,
                // so changed & 0x13 is 0, not 18, and the test's second value is true.
                if ((changed & 6) == 0) {
                    changed |= composer.f(BoxWithConstraints) ? 4 : 2;
                }
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    if (this.index == 0) {
                        composer.Z(-1236948492);
                        by4.b(
                                a14.v(R.string.rule_no_matches_message, composer),
                                xg4.V(xg4.U(wn2.a, BoxWithConstraints), 24.0F), 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262140);
                        composer.p(false);
                    } else {
                        composer.Z(-1236739986);
                        // The list branch adapts rh4.c with the scope through xg4.U. The message
                        // branch used wn2.a and then xg4.V with 24.0F.
                        zn2 forward = xg4.U(rh4.c, BoxWithConstraints);
                        zn horizontalArrangement = new zn(
                                4.0F, true, new vn((byte) 0));
                        // The | operator runs both h checks every time. The k92 is rebuilt when
                        // either check reports true or M() returns se0.a.
                        boolean changedInstance = composer.h(rules) | composer.h(onMoveRule);
                        Object it = composer.M();
                        if (changedInstance || it == se0.a) {
                            it = new k92(rules, onMoveRule, (byte) 21);
                            composer.j0(it);
                        }
                        fk0.c(
                                forward,
                                null,
                                null,
                                horizontalArrangement,
                                null,
                                null,
                                false,
                                null,
                                null,
                                (rg1) it,
                                composer,
                                24576,
                                1006);
                        composer.p(false);
                    }
                } else {
                    composer.S();
                }
                return lc5.a;
            }
        }
    }

    public NoMatchesOrRefreshContent(int index, Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }
}
