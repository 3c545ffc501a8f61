/*
 * Implements five three-argument callbacks selected by $type, with state, source and editable
 * carrying what each one needs. Type 0 lays out a row that filters a tracker list and counts
 * working and failed entries into a TrackerSummary; when editable is false, it also adds a zk0.a
 * element wired to a cached StateAction. Type 1 measures and places a child using sizes from two
 * h53 values, type 2 forwards its captured values to hi4.a.a, and type 3 builds and returns a zn2
 * through xg4.g0. The default type lays out a column describing one tracker, with info rows,
 * stats, a status message and, when allowed, two action items.
 */
package unnamed;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.TrackerStatus;

import java.util.ArrayList;
import java.util.List;

public final class TrackerItemUi implements wg1 {
    /**
     * Meaning depends on $type: the tracker list for 0, an h53 for 1, a jq2 for 2, a zw4 for 3 and
     * a TrackerItemHolder for the default type.
     */
    public final Object state;
    /**
     * Also depends on $type: a kr2 for 0 and the default type, an h53 for 1, an ai4 for 2 and a
     * jq2 for 3.
     */
    public final Object source;

    /**
     * In type 1 this flag fixes the width, and in type 3 it gates the flag passed to xg4.g0. In
     * type 0 and the default type, true leaves out the action elements.
     */
    public final boolean editable;
    public final byte $type;

    /**
     * Takes $type from the caller; the two constructors below fix it at 2 and 1.
     */
    public TrackerItemUi(Object state, boolean editable, Object source, byte type) {
        $type = type;
        this.state = state;
        this.editable = editable;
        this.source = source;
    }

    public TrackerItemUi(jq2 state, ai4 source, boolean editable) {
        $type = 2;
        this.state = state;
        this.source = source;
        this.editable = editable;
    }

    public TrackerItemUi(boolean editable, h53 state, h53 source) {
        $type = 1;
        this.editable = editable;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        m02 createNode = f52.U;
        lc5 unit = lc5.a;
        // se0.a is compared against what M() returns; a match triggers building a new object and
        // handing it to j0.
        ol empty = se0.a;
        switch ($type) {
            case 0: {
                final List trackers = (List) this.state;
                final kr2 onDismiss = (kr2) this.source;
                final h72 listScope = (h72) first;
                final rh1 composerValue = (rh1) second;
                final int bitMask = (Integer) third;
                listScope.getClass();
                // The test combines bit 0 of bitMask with whether bits 0 and 4 together equal
                // exactly 16. When P returns false, S is called and nothing is laid out.
                if (!composerValue.P(bitMask & 1, (bitMask & 17) != 16)) {
                    composerValue.S();
                    return unit;
                }

                final zn2 tabPadding = xg4.Z(
                        rh4.a, 0f, 0f, 0f, 12f, 7);

                final qr3 rowLayout = pr3.a(
                        new zn(
                                8f,
                                true,
                                new vn((byte) 0)
                        ),
                        v11.r,
                        composerValue,
                        54
                );

                // Long.hashCode folds the 64-bit U into an int by xoring its high and low halves.
                final int parentId = Long.hashCode(composerValue.U);
                final w73 snapshot = composerValue.l();
                final zn2 mod = zk3.i0(composerValue, tabPadding);

                le0.c.getClass();

                // If a is null, ex.T() runs, and throw null raises a NullPointerException if T
                // returns.
                if (composerValue.a == null) {
                    ex.T();
                    throw null;
                }

                composerValue.d0();
                // When T is set, a node is created with k and f52.U; otherwise m0 is called
                // instead.
                if (composerValue.T) {
                    composerValue.k(createNode);
                } else {
                    composerValue.m0();
                }

                // The layout, snapshot, id and modifier go to qx3.n under yq1.p, o, q and n in
                // that order, with qx3.k called between the id and the modifier.
                qx3.n(yq1.p, composerValue, rowLayout);
                qx3.n(yq1.o, composerValue, snapshot);
                Integer boxedId = parentId;
                qx3.n(yq1.q, composerValue, boxedId);
                qx3.k(composerValue);
                qx3.n(yq1.n, composerValue, mod);

                // Entries for which ey3.l returns true are excluded from the total and from both
                // counts.
                final List nonEmptyTrackers = new ArrayList();
                for (final Object entry : trackers) {
                    if (!ey3.l((TrackerEntry) entry)) {
                        nonEmptyTrackers.add(entry);
                    }
                }

                int totalTrackers = nonEmptyTrackers.size();
                int activeCount = 0;
                for (final Object element : nonEmptyTrackers) {
                    final TrackerEntry activeTrackerEntry = (TrackerEntry) element;
                    TrackerStatusCompanion companion = TrackerStatus.Companion;
                    int status = activeTrackerEntry.status;
                    companion.getClass();
                    // The < 0 test is true only if the counter wraps past Integer.MAX_VALUE; in
                    // that case iy1.M() runs and the method throws.
                    if (TrackerStatusCompanion.fromValue(status) == TrackerStatus.CONTACTED_WORKING
                            && ++activeCount < 0) {
                        iy1.M();
                        throw null;
                    }
                }

                int failedCount = 0;
                for (final Object element : nonEmptyTrackers) {
                    final TrackerEntry trackerStateEntry = (TrackerEntry) element;
                    TrackerStatusCompanion companion = TrackerStatus.Companion;
                    int status = trackerStateEntry.status;
                    companion.getClass();
                    if (TrackerStatusCompanion.fromValue(status) == TrackerStatus.CONTACTED_NOT_WORKING
                            && ++failedCount < 0) {
                        iy1.M();
                        throw null;
                    }
                }
                // For example, take four entries where one is excluded by ey3.l, two are
                // CONTACTED_WORKING and one is CONTACTED_NOT_WORKING. They give a summary of 3, 2
                // and 1, and any other status counts only toward the total.
                final TrackerSummary summary = new TrackerSummary(
                        totalTrackers,
                        activeCount,
                        failedCount
                );

                iy1.h(
                        summary,
                        new a72(1f, true),
                        composerValue,
                        0
                );

                // Both branches open with Z under their own constant and close with p(false), so
                // the pairing stays the same whichever path runs.
                if (!this.editable) {
                    composerValue.Z(-1445622381);
                    Object handlerRef = composerValue.M();
                    // The StateAction wrapping onDismiss is built only when M() returns the
                    // marker; any other object from M() is used as the handler directly.
                    if (handlerRef == empty) {
                        handlerRef = new StateAction(onDismiss, (byte) 10);
                        composerValue.j0(handlerRef);
                    }

                    final gg1 onDeleteClick = (gg1) handlerRef;
                    zk0.a(
                            onDeleteClick,
                            null,
                            false,
                            null,
                            null,
                            ia.w,
                            composerValue,
                            1_572_870
                    );
                    composerValue.p(false);
                } else {
                    composerValue.Z(-1445306212);
                    composerValue.p(false);
                }

                // p(true) ends the sequence begun with d0() above.
                composerValue.p(true);
                return unit;
            }
            case 1: {
                h53 widthSource = (h53) state;
                h53 heightSource = (h53) source;
                jl2 scope = (jl2) first;
                al2 measurable = (al2) second;
                li0 constraints = (li0) third;
                long value = constraints.a;
                // The width comes from mi0.g applied to widthSource.j() and the packed value
                // constraints.a, and the height bound comes likewise from mi0.f.
                int minWidth = mi0.g(widthSource.j(), value);
                long current = constraints.a;
                int maxHeight = mi0.f(heightSource.j(), current);
                int maxWidth;
                // With editable true, the minimum and maximum width are both the computed width.
                // Otherwise both come from the incoming constraints through li0.k and li0.i, and
                // the computed width is dropped.
                if (editable) {
                    maxWidth = minWidth;
                } else {
                    minWidth = li0.k(current);
                    maxWidth = li0.i(current);
                }
                // The minimum height passed is 0 and the maximum is the computed height bound.
                f93 placeable = measurable.e(li0.b(constraints.a, minWidth, maxWidth, 0, maxHeight, 4));
                int width = placeable.f;
                int height = placeable.g;
                r9 placeBlock = new r9(placeable, (byte) 6);
                // The layout takes the placeable's f and g as its width and height, and r9 carries
                // the placeable into the placement step.
                return scope.l0(width, height, u31.f, placeBlock);
            }
            case 2: {
                jq2 itemState = (jq2) state;
                ai4 itemSource = (ai4) source;
                ri4 scope = (ri4) first;
                rh1 composer = (rh1) second;
                ((Integer) third).getClass();
                // Only the type of the third argument is checked before the captured state, source
                // and editable flag are forwarded with the composer.
                hi4.a
                        .a(itemState, null, itemSource, this.editable, 0L, composer, 196608);
                return unit;
            }
            case 3: {
                zw4 tab = (zw4) state;
                k53 scrollState = tab.f;
                boolean isMirrored = editable;
                jq2 state2 = (jq2) source;
                zn2 modifierIn = (zn2) first;
                rh1 composer = (rh1) second;
                ((Integer) third).getClass();
                composer.Z(-2137546592);
                // isRtl compares the value read through of0.j with k42.Rtl.
                boolean isRtl = composer.j(of0.j) == k42.Rtl;
                // verticalOrLtr is false only for a non-vertical orientation under right-to-left.
                boolean verticalOrLtr = (z13) scrollState.getValue() == z13.Vertical || !isRtl;
                boolean modifierChanged = composer.f(tab);
                Object nestedScrollCallback = composer.M();
                // The callback is rebuilt when f reports a change in tab, as well as when M()
                // returns the marker.
                if (modifierChanged || nestedScrollCallback == empty) {
                    nestedScrollCallback = new jv4(tab, (byte) 2);
                    composer.j0(nestedScrollCallback);
                }
                kr2 slotTable = ey3.q(
                        (rg1) nestedScrollCallback,
                        composer
                );
                Object connectionRef = composer.M();
                // The at0 wrapper is created only on the marker, not when tab changes, while the
                // yw4 below is rebuilt when either connection or tab changes.
                if (connectionRef == empty) {
                    tu3 scrollWrapper = new tu3(slotTable, (byte) 4);
                    at0 wrapper = new at0(scrollWrapper);
                    composer.j0(wrapper);
                    connectionRef = wrapper;
                }
                qz3 connection = (qz3) connectionRef;
                boolean keyChanged = composer.f(connection) | composer.f(tab);
                Object modifierRef = composer.M();
                if (keyChanged || modifierRef == empty) {
                    modifierRef = new yw4(connection, tab);
                    composer.j0(modifierRef);
                }
                // The mirroring flag is true only when editable is set and tab.b.j() is nonzero.
                zn2 modifier = xg4.g0((yw4) modifierRef, (z13) scrollState.getValue(),
                        isMirrored && tab.b.j() != 0F, verticalOrLtr, state2);
                composer.p(false);
                // Unlike types 0, 2 and the default type, this type returns the modifier rather
                // than the unit value.
                return modifier;
            }
            default: {
                TrackerItemHolder holder = (TrackerItemHolder) state;
                final kr2 actionState = (kr2) source;
                final kb0 column = (kb0) first;
                final rh1 tab = (rh1) second;
                final int changed = (Integer) third;

                column.getClass();

                if (!tab.P(changed & 1, (changed & 17) != 16)) {
                    tab.S();
                    return unit;
                }

                TrackerEntry tracker = holder.tracker;
                TrackerStatusCompanion companion = TrackerStatus.Companion;
                int statusValue = tracker.status;
                final int tierValue = tracker.tier;
                companion.getClass();

                // The status text comes from the resource that iy1.C gives for the parsed status.
                // message may be null, and then the message text below is left out.
                String statusText = a14.v(iy1.C(TrackerStatusCompanion.fromValue(statusValue)), tab);
                String message = ey3.a(tracker, statusText);
                // Resolved once and reused for every negative stat in the loop below.
                String unknownValue = a14.v(R.string.search_unknown_value, tab);

                wn2 fill = wn2.a;
                zn2 labelRowModifier = xg4.X(
                        fill,
                        24f,
                        0f,
                        2
                );

                final ib0 tabsBias = gb0.a(ia.d, v11.t, tab, 0);

                final int parentId = Long.hashCode(tab.U);
                final w73 snapshot = tab.l();
                final zn2 mod = zk3.i0(tab, labelRowModifier);

                le0.c.getClass();

                if (tab.a == null) {
                    ex.T();
                    throw null;
                }

                // The column is opened with the same d0, k or m0 and qx3 sequence used in type 0,
                // here with tabsBias as the layout.
                tab.d0();
                if (tab.T) {
                    tab.k(createNode);
                } else {
                    tab.m0();
                }

                qx3.n(yq1.p, tab, tabsBias);
                qx3.n(yq1.o, tab, snapshot);
                Integer boxedId = parentId;
                qx3.n(yq1.q, tab, boxedId);
                qx3.k(tab);
                qx3.n(yq1.n, tab, mod);

                // The address row appears only for trackers where ey3.l is false, while the status
                // row after it is always shown.
                if (!ey3.l(tracker)) {
                    tab.Z(2_122_125_771);
                    String labelText = a14.v(
                            R.string.tracker_address_label,
                            tab
                    );
                    GlanceIdUtil.infoRow(labelText, tracker.address, tab, 0);
                } else {
                    tab.Z(1_361_462_499);
                }

                tab.p(false);

                GlanceIdUtil.infoRow(
                        a14.v(R.string.status_section_title, tab),
                        statusText,
                        tab,
                        0
                );

                // Only negative tiers are skipped, so a tier of 0 is still shown, formatted
                // through a14.w with the tier as its argument.
                if (tierValue >= 0) {
                    tab.Z(2_122_135_839);
                    by4.b(
                            a14.w(
                                    R.string.tracker_tier,
                                    new Object[]{tierValue},
                                    tab
                            ),
                            xg4.X(
                                    fill,
                                    0f,
                                    8f,
                                    1
                            ),
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            tab,
                            48,
                            0,
                            262_140
                    );
                    tab.p(false);
                } else {
                    tab.Z(1_361_886_083);
                    tab.p(false);
                }

                tab.Z(2_122_154_431);

                // Each t43 pairs a string resource with one of the tracker's counts; the loop
                // reads f back as the resource id and g as the count.
                t43[] stats = new t43[4];
                stats[0] = new t43(R.string.seeds, tracker.seeds);
                stats[1] = new t43(R.string.tracker_stat_leeches, tracker.leeches);
                stats[2] = new t43(R.string.peers, tracker.peers);
                stats[3] = new t43(R.string.downloaded, tracker.downloaded);

                // Negative counts are shown as the "unknown" text
                for (t43 stat : (List<t43>) iy1.F(stats)) {
                    int labelRes = ((Number) stat.f).intValue();
                    int count = ((Number) stat.g).intValue();
                    String label = a14.v(labelRes, tab);
                    // For example, seeds of 12 shows 12, while leeches of -1 falls through to
                    // unknownValue.
                    String statValue = count >= 0 ? String.valueOf(count) : null;
                    if (statValue == null) {
                        statValue = unknownValue;
                    }

                    GlanceIdUtil.infoRow(label, statValue, tab, 0);
                }

                tab.p(false);

                if (message != null) {
                    tab.Z(2_122_164_961);

                    long textColor;
                    TrackerStatusCompanion companion2 = TrackerStatus.Companion;
                    int statusCode = tracker.status;
                    companion2.getClass();

                    // CONTACTED_NOT_WORKING uses field w for the message colour, and every other
                    // status uses field s, both read from tab.j(xk2.b).
                    if (TrackerStatusCompanion.fromValue(statusCode) == TrackerStatus.CONTACTED_NOT_WORKING) {
                        tab.Z(1_362_894_172);
                        textColor = ((uk2) tab.j(xk2.b)).a.w;
                        tab.p(false);
                    } else {
                        tab.Z(2_122_178_543);
                        textColor = ((uk2) tab.j(xk2.b)).a.s;
                        tab.p(false);
                    }

                    by4.b(
                            message,
                            null,
                            textColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            tab,
                            0,
                            0,
                            262_138
                    );
                    tab.p(false);
                } else {
                    tab.Z(1_363_067_555);
                    tab.p(false);
                }

                tab.p(true);

                // Both action items appear only when editable is false and ey3.l(tracker) is
                // false, the same check that shows the address row.
                if (!this.editable && !ey3.l(tracker)) {
                    tab.Z(1_090_630_032);

                    String editTitle = a14.v(
                            R.string.edit_tracker_label,
                            tab
                    );

                    zs1 editIcon = vk0.a;

                    // The icon is built once and stored in the static vk0.a, so later calls and
                    // other instances reuse it.
                    if (editIcon == null) {
                        ys1 iconBuilder = new ys1(
                                "Filled.Edit", 24f,
                                24f, 24f, 24f, 0L, 0, false,
                                96
                        );

                        wk4 fillColor = new wk4(-72_057_594_037_927_936L);
                        je1 pathBuilder = new je1((byte) 2);
                        pathBuilder.j(3f, 17.25F);
                        pathBuilder.n(21f);
                        pathBuilder.g(3.75F);
                        pathBuilder.h(17.81F, 9.94F);
                        pathBuilder.i(-3.75F, -3.75F);
                        pathBuilder.h(3f, 17.25F);
                        pathBuilder.c();
                        pathBuilder.j(20.71F, 7.04F);
                        pathBuilder.e(0.39F, -0.39F, 0.39F, -1.02F, 0f, -1.41F);
                        pathBuilder.i(-2.34F, -2.34F);
                        pathBuilder.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0f);
                        pathBuilder.i(-1.83F, 1.83F);
                        pathBuilder.i(3.75F, 3.75F);
                        pathBuilder.i(1.83F, -1.83F);
                        pathBuilder.c();
                        ys1.a(iconBuilder, pathBuilder.a, fillColor);

                        zs1 editIcon2 = iconBuilder.b();
                        vk0.a = editIcon2;
                        editIcon = editIcon2;
                    }

                    // Each handler is rebuilt when h reports holder changed or when M() returns
                    // the marker, so it captures the current holder and actionState; byte 0 goes
                    // to the first item and byte 1 to the second.
                    boolean holderChanged = tab.h(holder);
                    Object handler = tab.M();
                    if (holderChanged || handler == empty) {
                        handler = new TrackerAction(
                                holder,
                                actionState,
                                (byte) 0
                        );

                        tab.j0(handler);
                    }

                    ComposeSurfaces.actionItem(
                            0,
                            (gg1) handler,
                            tab,
                            editIcon,
                            editTitle
                    );

                    String removeTitle = a14.v(
                            R.string.remove_tracker_label,
                            tab
                    );

                    // The second icon comes from tk0.y() rather than being built here.
                    zs1 removeIcon2 = tk0.y();

                    boolean holderChanged2 = tab.h(holder);

                    Object otherHandler = tab.M();
                    if (holderChanged2 || otherHandler == empty) {
                        otherHandler = new TrackerAction(
                                holder,
                                actionState,
                                (byte) 1
                        );

                        tab.j0(otherHandler);
                    }

                    ComposeSurfaces.actionItem(
                            0,
                            (gg1) otherHandler,
                            tab,
                            removeIcon2,
                            removeTitle
                    );

                    tab.p(false);

                } else {
                    tab.Z(1_091_180_685);
                    tab.p(false);
                }

                return unit;
            }
        }
    }
}
